/*
 * Exposes typed references to the views of one reward item: name, price, rating, donation and
 * thumbnail views, plus five constraint guidelines. It also carries two bindable values, a
 * RewardsDialog.Reward and a BookRewardsAfterLikeViewModel. Both setters are abstract, so the
 * concrete subclass decides how either value reaches the views, while the getters only return the
 * protected fields. Instances come from inflate, which inflates R.layout.item_book_rewards_reward
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.model.RewardsDialog;
import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel;

public abstract class ItemBookRewardsRewardBinding extends ViewDataBinding {
    public final TextView donateLabel;
    public final ImageView donateIcon;
    public final TextView donateView;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final Guideline guidelineCenter;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView ratingLabel;
    public final ImageView ratingStar;
    public final TextView ratingView;
    public final ImageView thumbnailView;
    /**
     * Returned by getReward. Nothing here assigns it, so it stays null until a setReward
     * implementation stores a value.
     */
    protected RewardsDialog.Reward reward;
    /**
     * Returned by getViewModel. Like reward, it is filled only by the subclass's setter.
     */
    protected BookRewardsAfterLikeViewModel afterLikeViewModel;

    /**
     * Only stores the view references handed in by the binding machinery. _localFieldCount is
     * passed to the superclass unchanged.
     */
    protected ItemBookRewardsRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView donateLabel, ImageView donateIcon, TextView donateView, Guideline guidelineStart
        , Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom
        , Guideline guidelineCenter, TextView nameView, TextView priceView
        , TextView ratingLabel, ImageView ratingStar, TextView ratingView, ImageView thumbnailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateLabel = donateLabel;
        this.donateIcon = donateIcon;
        this.donateView = donateView;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.nameView = nameView;
        this.priceView = priceView;
        this.ratingLabel = ratingLabel;
        this.ratingStar = ratingStar;
        this.ratingView = ratingView;
        this.thumbnailView = thumbnailView;
    }
    public abstract void setReward(RewardsDialog.Reward Reward);

    public RewardsDialog.Reward getReward() {
        return reward;
    }

    public abstract void setViewModel(BookRewardsAfterLikeViewModel ViewModel);

    public BookRewardsAfterLikeViewModel getViewModel() {
        return afterLikeViewModel;
    }

    /**
     * Convenience overload that uses DataBindingUtil's default binding component.
     */
    public static ItemBookRewardsRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookRewardsRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only because inflateInternal is given this class's own layout id. With
        // attachToRoot true, the inflated view is also added to root.
        return ((ItemBookRewardsRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_book_rewards_reward, root, attachToRoot, bindingComponent));
    }
}
