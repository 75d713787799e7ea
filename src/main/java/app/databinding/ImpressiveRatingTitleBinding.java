/*
 * Holds the single title TextView of the impressive-ratings heading layout and inflates that
 * layout. It binds no variables, so the text comes from the layout or from code that writes
 * titleText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

/**
 * Abstract binding of item_ratings_impressive_rating_title: the title over the "most impressive"
 * rankings.
 */
public abstract class ImpressiveRatingTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    protected ImpressiveRatingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Delegates with the default binding component. When attachToRoot is true, the inflated title
     * is added to root.
     */
    public static ImpressiveRatingTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImpressiveRatingTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ratings_impressive_rating_title, root, attachToRoot, component);
    }
}
