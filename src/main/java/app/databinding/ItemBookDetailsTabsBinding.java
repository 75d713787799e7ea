/*
 * Exposes the tab strip and the ViewPager2 of the book-details tabs row, and binds nothing itself.
 * setVariable rejects every id, and each pass only clears the full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds item_book_details_tabs: the tabs and the pager, which the view holder fills.
 */
public class ItemBookDetailsTabsBinding extends BookDetailsTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.tabs, 1);
        sViewsWithIds.put(com.solranex.R.id.view_pager, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * Dirty bits: , 0x1 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookDetailsTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root comes from its binding tag at 0, then the tabs and the pager are
        // found by id at 1 and 2. The constructor casts them in that order for the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment replaces any earlier bits. With no variables, 0x1 is the only bit
            // this binding uses.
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
        variableSet = false;
        // Always false, since this layout declares no variable.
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
            // With no view to update, clearing the bits under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
