/*
 * Binding base for one tile of a book-details series list: a cover, a book number and the item
 * view. The series book and the event listener are set through abstract setters and read back
 * through plain getters. Static factories inflate the tile layout and return it typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.books.BookDetails;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

public abstract class BookDetailsSeriesBinding extends ViewDataBinding {
    public final ImageView cover;
    public final TextView bookNumber;
    public final View viewItem;
    protected BookDetails.SeriesBook mSeriesBook;
    protected BookDetailsEventListener mViewModel;

    protected BookDetailsSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cover, TextView bookNumber, View viewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.bookNumber = bookNumber;
        this.viewItem = viewItem;
    }

    public abstract void setSeriesBook(BookDetails.SeriesBook seriesBook);

    /**
     * Returns mSeriesBook as stored, which is null until something assigns it.
     */
    public BookDetails.SeriesBook getSeriesBook() {
        return mSeriesBook;
    }

    public abstract void setViewModel(BookDetailsEventListener viewModel);

    /**
     * Same as getSeriesBook: returns the stored listener, or null before one is assigned.
     */
    public BookDetailsEventListener getViewModel() {
        return mViewModel;
    }

    public static BookDetailsSeriesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookDetailsSeriesBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a generic ViewDataBinding, so the cast relies on the binding
        // generated for this layout id being this class. As with LayoutInflater, a true
        // attachToRoot adds the tile to root.
        return (BookDetailsSeriesBinding)inflateInternal(inflater, R.layout.item_book_details_tiles_book, root, attachToRoot, bindingComponent);
    }
}
