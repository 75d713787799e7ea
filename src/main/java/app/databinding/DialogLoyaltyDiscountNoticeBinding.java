/*
 * Declares typed view references and one view-model variable for the loyalty discount notice
 * dialog layout, and leaves the binding logic to a subclass that implements setViewModel. A caller
 * inflates through a static inflate method, which hands the layout id to
 * ViewDataBinding.inflateInternal. The subclass then locates each view and passes it to this
 * constructor, which stores it in a final field. getViewModel reads back the protected field that
 * the subclass is expected to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;
import com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeViewModel;

public abstract class DialogLoyaltyDiscountNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * Binding of an included toolbar layout, so the toolbar's own views are reached through this
   * nested object rather than as fields of this class.
   */
  @NonNull
  public final DialogToolbarBinding toolbar;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass or code in
   * this package stores a value.
   */
  protected LoyaltyDiscountNoticeViewModel viewModel;

  /**
   * Views are matched to fields by position, so the parameter order must stay in step with the
   * subclass that calls this constructor.
   */
  protected DialogLoyaltyDiscountNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ImageView iconView, Guideline startGuideline,
      Guideline topGuideline, Guideline bottomGuideline, Button firstButton, Button secondButton,
      TextView titleView, TextView messageView, DialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleView = titleView;
    this.messageView = messageView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LoyaltyDiscountNoticeViewModel viewModel);

  public LoyaltyDiscountNoticeViewModel getViewModel() {
      return viewModel;
  }

  @NonNull
  public static DialogLoyaltyDiscountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so any binding adapters that
    // need a component receive that one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoyaltyDiscountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loyalty_discount_notice, root, attachToRoot, component);
  }
}
