/*
 * Declares the views and the two variables of the rating row, and leaves how they are bound to a
 * concrete subclass. The inflate methods return the binding that the data-binding library creates
 * for the rating layout, cast to this type. The getters only read the fields that the subclass
 * setters write.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.books.Rating;
import com.solranex.ui.bookdetails.BookDetailsEventListener;

/**
 * Base for the book-details rating row. It exposes the button, icon, title and caption views, and
 * subclasses implement the rating and handler setters.
 */
public abstract class ItemBookDetailsRatingBinding extends androidx.databinding.ViewDataBinding {
    protected BookDetailsEventListener handler;
    protected Rating rating;
    public final Button button;
    public final ImageView ratingIcon;
    public final TextView titleText;
    public final TextView captionText;

    /**
     * The four views arrive already resolved by the subclass. The local field count is passed to
     * the base so it can size its slots for observed fields.
     */
    protected ItemBookDetailsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ImageView ratingIcon, TextView titleText, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.ratingIcon = ratingIcon;
        this.titleText = titleText;
        this.captionText = captionText;
    }

    public abstract void setRating(Rating rating);

    public Rating getRating() {
        return rating;
    }

    public abstract void setHandler(BookDetailsEventListener handler);

    public BookDetailsEventListener getHandler() {
        return handler;
    }

    /**
     * Inflates item_book_details_rating using the default binding component from DataBindingUtil.
     */
    public static ItemBookDetailsRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookDetailsRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id picks which binding is created. When attachToRoot is true, the inflated
        // view is added to root.
        return (ItemBookDetailsRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_rating, root, attachToRoot, component);
    }

}
