/*
 * Gives typed access to the progress bar, error message and retry button of the reply-loading row,
 * and binds nothing itself. setVariable accepts no id, so setting any variable through it returns
 * false. Each binding pass only clears the dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_book_details_reply_loading. It declares no variables; the view holder sets the views'
 * state and the retry listener.
 */
public class ItemBookDetailsReplyLoadingBinding extends ReplyLoadingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.progress_bar, 1);
        sViewsWithIds.put(com.solranex.R.id.error_message, 2);
        sViewsWithIds.put(com.solranex.R.id.retry_button, 3);
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: , 0x1 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookDetailsReplyLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root comes from its binding tag at 0, and the three children are found
        // by their view ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsReplyLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the children were located by id, not by a
        // binding tag.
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
        // The result is false for every id, which tells callers of setVariable that this layout
        // declares no variable.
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
            // Nothing follows the reset, so after the first pass hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
