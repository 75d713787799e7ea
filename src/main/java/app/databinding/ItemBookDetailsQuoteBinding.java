/*
 * Holds the quote string and shows it in the item's single text view. setQuote stores the value,
 * marks bit 0x1 and schedules a rebind. executeBindings then takes and clears the dirty bits under
 * the lock, and writes the text only when the quote bit or the full-rebind bit is set. The view
 * references come from the base constructor, filled from the slots that mapBindings returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_book_details_quote: the text shows the quote.
 */
public class ItemBookDetailsQuoteBinding extends QuoteItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * Dirty bits: 0x1 quote, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookDetailsQuoteBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root at 0 and the text at 1. No id table is given, so both are
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsQuoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quoteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by the
            // full-rebind bit, which the 0x3 mask in executeBindings still covers.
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
        if (144 == variableId) {
            setQuote((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuote(String quote) {
        this.mQuote = quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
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
            // Bits are copied and zeroed inside the lock, so a setter that runs during this pass
            // marks a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        String quote = this.mQuote;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quoteText, quote);
        }
    }
}
