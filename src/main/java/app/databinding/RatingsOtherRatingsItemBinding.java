/*
 * Declares the binding for one row in a ratings list: an icon plus name, value and count text
 * views inside a ConstraintLayout container. It has two bindable variables, a Rating and a
 * BookRankingsEventListener. Subclasses implement setRating and setViewModel, and the getters
 * return the protected mRating and mViewModel fields. inflate builds the row from
 * item_ratings_other_ratings_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.books.Rating;
import com.solranex.ui.bookrankings.BookRankingsEventListener;

public abstract class RatingsOtherRatingsItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    @Bindable
    protected Rating mRating;

    /**
     * The accessors are named for a view model, but this field's type is
     * BookRankingsEventListener.
     */
    @Bindable
    protected BookRankingsEventListener mViewModel;

    /**
     * nameText, valueText and countText share a type, so a subclass must keep this order; a swap
     * would still compile.
     */
    protected RatingsOtherRatingsItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, TextView nameText, ConstraintLayout container,
        TextView valueText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.container = container;
        this.valueText = valueText;
        this.countText = countText;
    }

    public abstract void setRating(@Nullable Rating rating);

    public Rating getRating() {
        return mRating;
    }

    public abstract void setViewModel(@Nullable BookRankingsEventListener ratingViewModel);

    public BookRankingsEventListener getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RatingsOtherRatingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingsOtherRatingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // The cast relies on item_ratings_other_ratings_item binding to a subclass of this type.
        return (RatingsOtherRatingsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ratings_other_ratings_item, parent, attachToParent, _bindingComponent);
    }
}
