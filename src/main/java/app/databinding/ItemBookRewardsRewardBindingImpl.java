/*
 * Fills one reward card from a reward item: name, thumbnail, a price string with currency, and
 * optional donate and rating blocks. Each block's label, icon and value views, plus a divider, are
 * shown or hidden together. Setting the reward marks bit 0x1, and together with the full-refresh
 * bit 0x4 it drives every text and visibility update in executeBindings. The view model, bit 0x2,
 * updates no view; it is read only when the content layout is clicked, and then it receives the
 * current reward.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.solranex.R;
import com.solranex.model.RewardsDialog;
import com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel;
import com.solranex.util.BindingAdaptersKt;

import callback.ClickListenerImpl;

public class ItemBookRewardsRewardBindingImpl extends ItemBookRewardsRewardBinding implements ClickListenerImpl.ClickCallback {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Guidelines only need to be found by id, so they take indices 12 to 16 after the views bound
    // by tag, giving 17 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_start, 12);
    sViewsWithIds.put(R.id.guide_start_text, 13);
    sViewsWithIds.put(R.id.guide_benefits_line, 14);
    sViewsWithIds.put(R.id.guide_benefits, 15);
    sViewsWithIds.put(R.id.guide_benefits_values, 16);
  }

  private final MaterialCardView cardView;

  private final ConstraintLayout contentLayout;

  private final View divider;

  private final android.view.View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public ItemBookRewardsRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemBookRewardsRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base class's parameter order, not by index; for example, the donate
    // label is index 11 and the thumbnail is index 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (Guideline) bindings[15]
        , (Guideline) bindings[14]
        , (Guideline) bindings[16]
        , (Guideline) bindings[12]
        , (Guideline) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        );
    this.donateLabel.setTag(null);
    this.donateIcon.setTag(null);
    this.donateView.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // The card, content layout and divider are kept here because they are not base-class fields.
    this.divider = (View) bindings[5];
    this.divider.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    this.ratingLabel.setTag(null);
    this.ratingStar.setTag(null);
    this.ratingView.setTag(null);
    this.thumbnailView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit. The first pass sets all texts and visibilities, because mask
      // 0x5 includes it, and attaches the click listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (265 == variableId) {
      setReward((RewardsDialog.Reward) variable);
    }
    else if (349 == variableId) {
      setViewModel((BookRewardsAfterLikeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setReward(@Nullable RewardsDialog.Reward Reward) {
    this.reward = Reward;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(265);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BookRewardsAfterLikeViewModel ViewModel) {
    this.afterLikeViewModel = ViewModel;
    synchronized(this) {
      // No mask in executeBindings checks 0x2, so a new view model is used on the next click
      // without redrawing anything.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(349);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solranex.model.RewardsDialog.Reward rewardItem = this.reward;
    boolean dividerVisible = false;
    java.lang.String rewardItemThumbnailUrl;
    java.lang.String rewardItemName;
    java.lang.String priceText;
    java.lang.String donateText;
    java.lang.String ratingText;
    boolean donateVisible;
    boolean ratingVisible;

    // 0x5 means the reward changed or a full refresh. In other passes the locals fall to null or
    // false, but views are written only under the same mask, so those defaults never reach the
    // screen.
    if ((dirtyFlags & 0x5L) != 0) {
                double rewardItemPrice;
                java.lang.String rewardItemCurrencyCode;
                double rewardItemDonate;
                int rewardItemRating;

                if (rewardItem != null) {
                    // read rewardItem.thumbnailUrl
                    rewardItemThumbnailUrl = rewardItem.getThumbnailUrl();
                    // read rewardItem.price
                    rewardItemPrice = rewardItem.getPrice();
                    // read rewardItem.currencyCode
                    rewardItemCurrencyCode = rewardItem.getCurrencyCode();
                    // read rewardItem.donate
                    rewardItemDonate = rewardItem.getDonate();
                    // read rewardItem.rating
                    rewardItemRating = rewardItem.getRating();
                    // read rewardItem.name
                    rewardItemName = rewardItem.getName();
                }
                else {
                    // A null reward binds as price 0.0, donate 0.0 and rating 0. Donate and rating
                    // are hidden, while the price string is still built from 0.0 and a null
                    // currency code.
                    rewardItemPrice = 0.0;
                    rewardItemDonate = 0.0;
                    rewardItemName = null;
                    rewardItemThumbnailUrl = null;
                    rewardItemCurrencyCode = null;
                    rewardItemRating = 0;
                }

                // Each string is built from a resource format through the target view's resources.
                // The numbers are boxed because getString takes its format arguments as objects.
                priceText = this.priceView.getResources().getString(R.string.book_rewards_reward_price_format, Double.valueOf(rewardItemPrice), rewardItemCurrencyCode);
                donateText = this.donateView.getResources().getString(R.string.book_rewards_reward_donate_format, Double.valueOf(rewardItemDonate));
                // read rewardItem.donate != 0
                donateVisible = rewardItemDonate != 0.0;
                // read rewardItem.rating != 0
                ratingVisible = rewardItemRating != 0;
                ratingText = this.ratingView.getResources().getString(R.string.book_rewards_reward_rating_format, Integer.valueOf(rewardItemRating));
                if((dirtyFlags & 0x5L) != 0) {
                        // Records the rating result in the local copy only, as 0x10 when true or
                        // 0x8 when false, so mDirtyFlags is not changed.
                        dirtyFlags |= ratingVisible ? 0x10L : 0x8L;
                }
    }
    else {
                rewardItemName = null;
                priceText = null;
                donateText = null;
                ratingText = null;
                donateVisible = false;
                ratingVisible = false;
                rewardItemThumbnailUrl = null;
    }
    // Worked case: rating 0 with donate 2.0 gives ratingVisible false, so the divider follows
    // donateVisible and is shown. Rating 0 with donate 0.0 hides it.
    if ((dirtyFlags & 0x5L) != 0) {
                // the divider is shown when either the rating or the donate block is shown
                dividerVisible = !ratingVisible ? donateVisible : true;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // All these writes share mask 0x5, so one reward change updates the whole card in one pass,
      // filling each value view and setting its visibility together.
      BindingAdaptersKt.setVisibleOrGone(this.donateLabel, donateVisible);
      BindingAdaptersKt.setVisibleOrGone(this.donateIcon, donateVisible);
      TextViewBindingAdapter.setText(this.donateView, donateText);
      BindingAdaptersKt.setVisibleOrGone(this.donateView, donateVisible);
      BindingAdaptersKt.setVisibleOrGone(this.divider, dividerVisible);
      TextViewBindingAdapter.setText(this.nameView, rewardItemName);
      TextViewBindingAdapter.setText(this.priceView, priceText);
      BindingAdaptersKt.setVisibleOrGone(this.ratingLabel, ratingVisible);
      BindingAdaptersKt.setVisibleOrGone(this.ratingStar, ratingVisible);
      TextViewBindingAdapter.setText(this.ratingView, ratingText);
      BindingAdaptersKt.setVisibleOrGone(this.ratingView, ratingVisible);
      // The thumbnail goes through the profile-image loader with null for its two extra arguments.
      BindingAdaptersKt.loadProfileImage(this.thumbnailView, rewardItemThumbnailUrl, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is attached only on a full refresh because mCallback is final and never
      // changes.
      this.contentLayout.setOnClickListener(mCallback);
    }
  }
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel afterLikeViewModel = this.afterLikeViewModel;
    com.solranex.model.RewardsDialog.Reward rewardItem = this.reward;

    // Only the view model is checked here; a null reward is passed on to onRewardClicked as is.
    if ((afterLikeViewModel) != (null)) {
      // afterLikeViewModel.onRewardClicked(rewardItem)
      afterLikeViewModel.onRewardClicked(rewardItem);
    }
  }
  /* flag mapping
      flag 0 (0x1L): rewardItem
      flag 1 (0x2L): afterLikeViewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): rewardItem.rating != 0 is false
      flag 4 (0x10L): rewardItem.rating != 0 is true
    flag mapping end*/
}
