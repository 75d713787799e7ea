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

/**
 * View references for item_book_rewards_reward, including five layout guidelines. It holds two
 * variables, a reward and the after-like view model, and each has its own setter.
 */
public abstract class ItemBookRewardsRewardBinding extends ViewDataBinding {
    public final TextView rewardName;
    public final ImageView rewardIcon;
    public final TextView rewardCost;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final Guideline guidelineCenter;
    public final TextView likeCount;
    public final TextView descriptionText;
    public final TextView quantityText;
    public final ImageView rewardImage;
    public final TextView priceText;
    public final ImageView badgeIcon;
    protected RewardsDialog.Reward reward;
    protected BookRewardsAfterLikeViewModel afterLikeViewModel;

    protected ItemBookRewardsRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rewardName, ImageView rewardIcon, TextView rewardCost, Guideline guidelineStart
        , Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom
        , Guideline guidelineCenter, TextView likeCount, TextView descriptionText
        , TextView quantityText, ImageView rewardImage, TextView priceText, ImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardName = rewardName;
        this.rewardIcon = rewardIcon;
        this.rewardCost = rewardCost;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.likeCount = likeCount;
        this.descriptionText = descriptionText;
        this.quantityText = quantityText;
        this.rewardImage = rewardImage;
        this.priceText = priceText;
        this.badgeIcon = badgeIcon;
    }
    /**
     * The concrete subclass stores the reward and schedules a rebind.
     */
    public abstract void setReward(RewardsDialog.Reward Reward);

    public abstract void setViewModel(BookRewardsAfterLikeViewModel ViewModel);

    public static ItemBookRewardsRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookRewardsRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails if item_book_rewards_reward is bound to a different class. The deprecated
        // overload takes the component as a plain Object.
        return ((ItemBookRewardsRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_book_rewards_reward, root, attachToRoot, bindingComponent));
    }
}
