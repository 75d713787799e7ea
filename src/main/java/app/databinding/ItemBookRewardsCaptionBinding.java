/*
 * Concrete binding that writes a caption string into a TextView inside a FrameLayout root.
 * setCaption, reached directly or through setVariable, stores the string, sets dirty bit 0x1,
 * notifies observers and schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock and writes the caption when either bit is set, passing
 * a null caption to the adapter unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_book_rewards_caption: the text shows the caption.
 */
public class ItemBookRewardsCaptionBinding extends com.solranex.databinding.ItemBookRewardsCaptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 caption, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public static ItemBookRewardsCaptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The base inflate is declared to return the base type, so this cast holds only when the
        // layout produces this subclass.
        return (ItemBookRewardsCaptionBinding) com.solranex.databinding.ItemBookRewardsCaptionBinding.inflate(inflater, root, attachToRoot);
    }

    public ItemBookRewardsCaptionBinding(DataBindingComponent bindingComponent, View root) {
        // No view needs an id lookup, so both tables are null, and the count 2 covers the root and
        // the caption TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBookRewardsCaptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 315 is accepted. A non-null value that is not a String makes the cast
        // throw ClassCastException, and any other id returns false.
        if (315 == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCaption(String caption) {
        this.mCaption = caption;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 full rebind stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        String caption = this.mCaption;
        // The mask 0x3 covers both the caption bit and the full-rebind bit, so invalidateAll also
        // rewrites the text. For example, after setCaption the flags are 0x1, 0x1 & 0x3 = 0x1, and
        // the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, caption);
        }
    }
}
