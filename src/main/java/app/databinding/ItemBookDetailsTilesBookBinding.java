/*
 * Holds a series book and an event listener for one tile of the series row, and exposes the cover,
 * the number text and the clickable item view. Each setter stores its value, marks its own dirty
 * bit, notifies the property change and requests a rebind. executeBindings clears the bits and
 * reads both values but writes neither to a view, so the views show only what other code puts in
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solranex.model.books.BookDetails;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

/**
 * Binds item_book_details_tiles_book, one book of the series row. The view holder loads the cover
 * and writes the book's number; the book and the listener are stored for the layout.
 */
public class ItemBookDetailsTilesBookBinding extends BookDetailsSeriesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solranex.R.id.cover, 1);
        sViewsWithIds.put(com.solranex.R.id.book_number, 2);
        sViewsWithIds.put(com.solranex.R.id.view_item, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 seriesBook, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBookDetailsTilesBookBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root comes from its binding tag at 0, then the cover, the number text
        // and the item view are found by id at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBookDetailsTilesBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with the full-rebind bit. The constructor calls this, so
            // the starting value of -1 never reaches a pass.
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
        // Two ids are accepted, each sent to its own setter. Any other id leaves both fields
        // untouched and returns false.
        if (144 == variableId) {
            setSeriesBook((BookDetails.SeriesBook) variable);
        }
        else if (349 == variableId) {
            setViewModel((BookDetailsEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeriesBook(BookDetails.SeriesBook seriesBook) {
        this.mSeriesBook = seriesBook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BookDetailsEventListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        // Each call schedules a pass even when the same listener is set again, since nothing
        // compares it with the old value.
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
        BookDetails.SeriesBook seriesBook = this.mSeriesBook;
        // Both fields are read after the bits are cleared, but no branch tests the bits, so
        // setting either variable changes no view.
        BookDetailsEventListener viewModel = this.mViewModel;
    }
}
