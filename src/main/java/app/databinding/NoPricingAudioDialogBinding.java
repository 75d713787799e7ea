/*
 * Holds the views of the dialog shown for audio without pricing: a title, close and confirm
 * buttons, a message and a nested DialogToolbarBinding, laid out against three guidelines. An
 * AudioNoPricingViewModel goes in through setViewModel and comes back through getViewModel.
 * inflate loads dialog_no_pricing_audio and returns a concrete subclass of this abstract class.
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
import com.solranex.ui.audionopricing.AudioNoPricingViewModel;

public abstract class NoPricingAudioDialogBinding extends ViewDataBinding {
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
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final DialogToolbarBinding toolbar;

  /**
   * Stays null until a view model is assigned. getViewModel returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected AudioNoPricingViewModel mViewModel;

  /**
   * All eight arguments after _localFieldCount become final fields. toolbar is a binding, not a
   * View, so its own views are fields of toolbar.
   */
  protected NoPricingAudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatImageButton closeButton, Guideline startGuideline,
      Guideline centerGuideline, Guideline endGuideline, MaterialButton confirmButton,
      AppCompatTextView messageText, DialogToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.closeButton = closeButton;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AudioNoPricingViewModel viewModel);

  public AudioNoPricingViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static NoPricingAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPricingAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true but a null parent there is nothing to add the root to, so callers
    // that want it attached must pass a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_pricing_audio, parent, attachToParent, component);
  }
}
