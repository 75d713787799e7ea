/*
 * Holds the views of the book-details header and the Header data and event listener bound to them,
 * and inflates that layout into a concrete binding. The generated subclass implements both
 * setters, which store into mHeader and mEventListener. The getters return those fields as they
 * are, so each is null until its setter runs.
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
import com.solranex.ui.bookdetails.BookDetailsEventListener;
import com.solranex.ui.bookdetails.Header;

/**
 * Abstract binding of item_book_details_header: the top of the book details with the cover, title,
 * authors, the loyalty discount badge and the library, like and share buttons.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
    public final ImageView coverImage;

    public final TextView titleText;

    public final TextView authorsText;

    public final View loyaltyDiscountView;

    public final TextView loyaltyDiscountText;

    public final ImageView libraryButton;

    public final ImageView likeButton;

    public final ImageView shareButton;

    protected Header mHeader;

    protected BookDetailsEventListener mEventListener;

    /**
     * Views arrive in the order the concrete binding passes them. Each is stored once in a final
     * field, so none can be replaced after construction.
     */
    protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage,
            TextView titleText,
            TextView authorsText,
            View loyaltyDiscountView,
            TextView loyaltyDiscountText,
            ImageView libraryButton,
            ImageView likeButton,
            ImageView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorsText = authorsText;
        this.loyaltyDiscountView = loyaltyDiscountView;
        this.loyaltyDiscountText = loyaltyDiscountText;
        this.libraryButton = libraryButton;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
    }

    public abstract void setHeader(Header header);

    /**
     * Returns whatever setHeader last stored; no copy is made here.
     */
    public Header getHeader() {
        return mHeader;
    }

    public abstract void setEventListener(BookDetailsEventListener eventListener);

    public BookDetailsEventListener getEventListener() {
        return mEventListener;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated header is added
     * to root.
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument is passed through unchanged, and item_book_details_header is the
        // layout inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_details_header, root, attachToRoot, component);
    }
}
