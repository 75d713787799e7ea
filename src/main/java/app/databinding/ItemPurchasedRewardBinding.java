/*
 * Abstract base for a purchased-reward item: it holds the reward variable and offers inflate
 * helpers. The subclass implements setReward, and getReward returns whatever mPurchasedReward
 * holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.PurchasedReward;

/**
 * Abstract binding of item_book_rewarders_purchased_reward: the thumbnail of one reward bought for
 * the book.
 */
public abstract class ItemPurchasedRewardBinding extends ViewDataBinding {
    protected PurchasedReward mPurchasedReward;

    protected ItemPurchasedRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReward(PurchasedReward purchasedReward);

    public PurchasedReward getReward() {
        return mPurchasedReward;
    }

    public static ItemPurchasedRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPurchasedRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The generic return type of inflateInternal is inferred as this class, so the layout must
        // produce a subclass of it or the assignment fails with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_book_rewarders_purchased_reward, root, attachToRoot, component);
    }
}
