/*
 * Holds a library book row's views as public final fields, along with the book and click handler
 * that the concrete binding reads. The subclass finds each view in the inflated layout and passes
 * it to the constructor. It also implements the setters, which redraw the views. inflate builds
 * the row from item_library_book with either the default or a given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.LibraryBook;
import com.solranex.ui.library.LibraryActions;

/**
 * Abstract binding of item_library_book: one book of the library list with its cover, title,
 * authors, stats and discount badge; a click on the row goes to the library's actions.
 */
public abstract class ItemLibraryBookBinding extends ViewDataBinding {
    public final TextView authorsText;

    public final ImageView coverImageView;

    public final FrameLayout container;

    /**
     * The two guidelines carry no expression. They are exposed only so callers can reach them.
     */
    public final Guideline guideContentEnd;

    public final Guideline guideStartText;

    public final ImageView label;

    public final ImageView labelIcon;

    /**
     * Typed as a plain View, so callers must not assume a particular widget class.
     */
    public final View menuButton;

    /**
     * Its visibility follows the book's rental discount flag when the row is bound.
     */
    public final RelativeLayout discountBadge;

    public final TextView statsText;

    public final TextView titleText;

    public final View titleDivider;

    /**
     * Read by the subclass on each rebind and again at click time. It may be null, in which case
     * the views get default values and the click does nothing.
     */
    protected LibraryBook mBook;

    /**
     * Read only when the row is clicked, so a new handler takes effect without redrawing any view.
     */
    protected LibraryActions mClickHandler;

    protected ItemLibraryBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView authorsText,
            ImageView coverImageView,
            FrameLayout container,
            Guideline guideContentEnd,
            Guideline guideStartText,
            ImageView label,
            ImageView labelIcon,
            View menuButton,
            RelativeLayout discountBadge,
            TextView statsText,
            TextView titleText,
            View titleDivider) {
        // _localFieldCount tells ViewDataBinding how many observed objects the subclass may
        // register. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorsText = authorsText;
        this.coverImageView = coverImageView;
        this.container = container;
        this.guideContentEnd = guideContentEnd;
        this.guideStartText = guideStartText;
        this.label = label;
        this.labelIcon = labelIcon;
        this.menuButton = menuButton;
        this.discountBadge = discountBadge;
        this.statsText = statsText;
        this.titleText = titleText;
        this.titleDivider = titleDivider;
    }

    public abstract void setBook(LibraryBook book);

    public LibraryBook getBook() {
        return mBook;
    }

    public abstract void setListener(LibraryActions clickHandler);

    public LibraryActions getListener() {
        return mClickHandler;
    }

    public static ItemLibraryBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates item_library_book and returns its binding. attachToRoot decides
        // whether the row is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_library_book, root, attachToRoot, component);
    }
}
