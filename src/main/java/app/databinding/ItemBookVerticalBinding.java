/*
 * Declares the abstract base for a book list row binding: it keeps the seven views a subclass
 * passes in as public fields, and leaves binding of the book item to the subclass through
 * setBookItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.BookItemVO;

/**
 * Book list row. Four TextViews and two ImageViews share types, so constructor arguments must keep
 * this order to reach the matching fields.
 */
public abstract class ItemBookVerticalBinding extends ViewDataBinding {
    public final TextView advertisingLabel;
    public final TextView bookAuthor;
    public final ImageView bookCover;
    public final TextView bookLabels;
    public final ImageView bookReading;
    public final TextView bookTitle;
    public final RelativeLayout mainLayout;
    /**
     * Holds the bound item; subclasses assign it in setBookItem and read it when they bind views.
     */
    protected BookItemVO mBookItem;

    protected ItemBookVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView advertisingLabel, TextView bookAuthor, ImageView bookCover, TextView bookLabels,
        ImageView bookReading, TextView bookTitle, RelativeLayout mainLayout) {
        // _localFieldCount is the number of observed fields the subclass registers;
        // ItemBookVerticalBindingV21Impl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.advertisingLabel = advertisingLabel;
        this.bookAuthor = bookAuthor;
        this.bookCover = bookCover;
        this.bookLabels = bookLabels;
        this.bookReading = bookReading;
        this.bookTitle = bookTitle;
        this.mainLayout = mainLayout;
    }

    /**
     * Implementations register the item for change observation, mark it dirty and request a
     * rebind; a null item is accepted.
     */
    public abstract void setBookItem(BookItemVO bookItem);
}
