/*
 * Ties the visibility of the replies counter button to a LiveData flag. setSingleThreadMode
 * registers the LiveData in observer slot 0, stores it and marks bit 0x2. Later value changes come
 * back through onFieldChange, which marks the same bit. executeBindings reads the current value
 * and shows the button only when the flag is not true. The count is stored and marks bit 0x1, but
 * the pass writes only the button's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_book_details_replies_count: the counter button is hidden in single-thread mode. The
 * count text and the button's listener are set by the view holder.
 */
public class ItemBookDetailsRepliesCountBinding extends RepliesCountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.replies_count_text, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 count, 0x2 singleThreadMode, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookDetailsRepliesCountBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the button are found by binding tags at 0 and 1, and the count
        // text is found by its id at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsRepliesCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, the slot that holds the singleThreadMode LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (Button) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repliesCounterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (192 == variableId) {
            setCount((Integer) variable);
        }
        else if (281 == variableId) {
            setSingleThreadMode((androidx.lifecycle.LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setSingleThreadMode(androidx.lifecycle.LiveData<Boolean> singleThreadMode) {
        // Registering before storing keeps observer slot 0 in step with the field that
        // executeBindings reads. LiveData changes are observed only while the binding has a
        // lifecycle owner.
        updateLiveDataRegistration(0, singleThreadMode);
        this.mSingleThreadMode = singleThreadMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the singleThreadMode LiveData: a new value rebinds the button.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.mCount;
        // A null LiveData, or one with no value, gives null here, and safeUnbox turns null into
        // false, so the button is then shown. Example: a value of true gives a visibility argument
        // of false, so the button is gone.
        Boolean singleThreadMode = this.mSingleThreadMode == null ? null : this.mSingleThreadMode.getValue();
        if ((dirtyFlags & 0x7L) != 0) {
            com.solranex.util.BindingAdaptersKt.setVisibleOrGone(this.repliesCounterButton, !safeUnbox(singleThreadMode));
        }
    }
}
