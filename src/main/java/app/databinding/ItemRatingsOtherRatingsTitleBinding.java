/*
 * Binding for the "other ratings" title row, holding only its TextView; inflate creates it from
 * R.layout.item_ratings_other_ratings_title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

public abstract class ItemRatingsOtherRatingsTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    protected ItemRatingsOtherRatingsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Delegates to the deprecated four-argument overload, passing DataBindingUtil's default
     * component.
     */
    public static ItemRatingsOtherRatingsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRatingsOtherRatingsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal producing the binding for this exact layout id.
        return ((ItemRatingsOtherRatingsTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ratings_other_ratings_title, root, attachToRoot, bindingComponent));
    }
}
