/*
 * Binds item_library_empty to its views. The constructor maps the root FrameLayout and the
 * empty_text view, then marks the binding dirty and requests a rebind. There are no variables or
 * observed fields, so the bind pass only clears the dirty flags, and hasPendingBindings returns
 * false once it has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_library_empty, the row shown when a library tab has no books. It declares no
 * variables.
 */
public class ItemLibraryEmptyBindingImpl extends ItemLibraryEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds empty_text and mapBindings puts the root in slot 0, which is why the
        // constructor asks for an array of size 2.
        sViewsWithIds.put(com.solranex.R.id.empty_text, 1);
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: , 0x1 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemLibraryEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLibraryEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected, so setVariable always returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing here binds to a view, so the copied flags go unused. Zeroing mDirtyFlags is
            // what ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
