/*
 * Holds typed references to the views of the audio player purchase dialog and the view model its
 * layout reads. Callers get an instance from inflate, which loads dialog_audio_player_purchase and
 * returns a concrete subclass, because this class is abstract. They then hand a view model to
 * setViewModel. toolbar is a nested DialogToolbarBinding, so its views are reached through that
 * binding rather than directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseViewModel;
import com.solranex.widget.PurchaseButton2;

public abstract class AudioPlayerPurchaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final PurchaseButton2 priceButton;

  @NonNull
  public final AppCompatTextView priceLabel;

  @NonNull
  public final DialogToolbarBinding toolbar;

  @Bindable
  protected AudioPlayerPurchaseViewModel mViewModel;

  /**
   * Each of the nine arguments after _localFieldCount goes once into a final field, so the
   * references cannot be swapped after construction.
   */
  protected AudioPlayerPurchaseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title, AppCompatImageButton closeButton,
      Guideline startGuideline, Guideline centerGuideline, Guideline endGuideline,
      MaterialButton purchaseButton, PurchaseButton2 priceButton, AppCompatTextView priceLabel,
      DialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.closeButton = closeButton;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.purchaseButton = purchaseButton;
    this.priceButton = priceButton;
    this.priceLabel = priceLabel;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AudioPlayerPurchaseViewModel viewModel);

  public AudioPlayerPurchaseViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static AudioPlayerPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so callers
    // stay off the deprecated signature.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayerPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_audio_player_purchase, parent, attachToParent, component);
  }
}
