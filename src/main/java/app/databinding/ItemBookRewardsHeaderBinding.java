/*
 * Abstract binding base that holds the two views of item_book_rewards_header as public final
 * fields and keeps two bindable values in protected fields. A subclass passes the views to the
 * constructor and implements both setters. The getters only read the fields back, so they return
 * null until something assigns them. The static inflate methods load the layout through
 * ViewDataBinding and hand back the resulting binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel;

/**
 * Binding for item_book_rewards_header: a close button and a title, with header text and handler
 * as separate variables.
 */
public abstract class ItemBookRewardsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected String headerText;

    @Bindable
    protected BookRewardsAfterLikeViewModel mHandler;

    protected ItemBookRewardsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, TextView titleText) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setHeaderText(@Nullable String headerText);

    public String getHeaderText() {
        return headerText;
    }

    public abstract void setHandler(@Nullable BookRewardsAfterLikeViewModel handler);

    public BookRewardsAfterLikeViewModel getHandler() {
        return mHandler;
    }

    /**
     * Delegates using the default binding component.
     */
    @NonNull
    public static ItemBookRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one has been set, and it is passed
        // through as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on item_book_rewards_header producing this binding type.
     */
    @NonNull
    @Deprecated
    public static ItemBookRewardsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, adding the view to parent
        // when attachToParent is true, as LayoutInflater does.
        return (ItemBookRewardsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_rewards_header, parent, attachToParent, _bindingComponent);
    }
}
