/*
 * Binds a layout with no bindable variables: a FrameLayout root holding a progress bar and a retry
 * button. The binding only tracks whether a rebind is pending. The constructor maps the three
 * views by position, tags the root, then marks everything dirty. executeBindings later just takes
 * and clears that flag, because no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_book_rewarders_loading, the loading and retry footer of the rewarders list. The layout
 * declares no variables; its views are found by id.
 */
public class ItemBookRewardersLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array: progress_bar to 1 and retry_button
        // to 2, while slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.progress_bar, 1);
        sViewsWithIds.put(com.solranex.R.id.retry_button, 2);
    }

    private final FrameLayout mboundView0;
    private final ProgressBar progressBar;
    private final Button retryButton;
    /**
     * Dirty bits: , 0x1 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookRewardersLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookRewardersLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.retryButton = (Button) bindings[2];
        // setRootTag stores this binding on the root view, after the root's own tag was cleared
        // above.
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
            // Any nonzero value, which is 0x1 once invalidateAll has run, means executeBindings
            // has not consumed the flags since.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so an invalidateAll racing with this call
        // sets them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
