/*
 * Holds the views of one impressive-rating row and the Rating and event listener bound to them,
 * and inflates the row layout into a concrete binding. The subclass implements setViewModel and
 * setRating, which store into mPresenter and mRating. getViewModel and getRating return those
 * fields as they were set, and null before that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.books.Rating;
import com.solranex.ui.bookrankings.BookRankingsEventListener;

/**
 * Abstract binding of item_ratings_impressive_rating: one "most impressive" ranking row with its
 * position, name and book count; a click on the row goes to the event listener.
 */
public abstract class ImpressiveRatingBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final ImageView chevronImage;

    public final ImageView starImage;

    public final TextView nameText;

    public final TextView countText;

    public final TextView positionText;

    protected BookRankingsEventListener mPresenter;

    protected Rating mRating;

    /**
     * Six views, in the order the concrete binding passes them, each kept in a final field.
     */
    protected ImpressiveRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container,
            ImageView chevronImage,
            ImageView starImage,
            TextView nameText,
            TextView countText,
            TextView positionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.chevronImage = chevronImage;
        this.starImage = starImage;
        this.nameText = nameText;
        this.countText = countText;
        this.positionText = positionText;
    }

    /**
     * The listener passed here ends up in mPresenter, the field that getViewModel returns.
     */
    public abstract void setViewModel(BookRankingsEventListener presenter);

    public BookRankingsEventListener getViewModel() {
        return mPresenter;
    }

    public abstract void setRating(Rating rating);

    public Rating getRating() {
        return mRating;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the row is added to root.
     */
    public static ImpressiveRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImpressiveRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component argument is passed through unchanged to inflate
        // item_ratings_impressive_rating.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ratings_impressive_rating, root, attachToRoot, component);
    }
}
