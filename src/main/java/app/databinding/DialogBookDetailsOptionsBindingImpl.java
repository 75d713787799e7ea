/*
 * Binding for a layout with no variables. The constructor maps ten views, of which slot 0 is the
 * root and slots 1 to 9 fill the nine view fields. It clears their tags and schedules one full
 * rebind. executeBindings then only clears the dirty flags, because no expression is bound.
 * setVariable refuses every id and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_book_details_options: three option rows with their icons and texts. The layout has
 * no variables; ActionsDialogFragment sets the rows' click listeners.
 */
public class DialogBookDetailsOptionsBindingImpl extends DialogBookDetailsOptionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: , 0x1 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogBookDetailsOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 10 covers indexes 0 to 9. sViewsWithIds is null because every view is found
        // through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogBookDetailsOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[9]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until executeBindings runs once.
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
        // Every variable id is refused, so any caller of setVariable gets false and nothing is
        // stored.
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
            // Clearing the flags under the lock is the whole work of a pass. Afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
