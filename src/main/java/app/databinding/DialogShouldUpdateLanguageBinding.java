/*
 * Declares references to a message text and a positive and a negative button for the
 * should-update-language dialog layout, plus a bound PromoCodeCallback variable. Inflation goes
 * through the static inflate methods and ViewDataBinding.inflateInternal. A subclass supplies
 * setViewModel and so decides how the callback reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solranex.R;

import promocode.PromoCodeCallback;

public abstract class DialogShouldUpdateLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  /**
   * Holds the bound PromoCodeCallback; only code in a subclass or this package can assign it, so
   * getViewModel returns null until then.
   */
  protected PromoCodeCallback viewModel;

  protected DialogShouldUpdateLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView, Button positiveButton, Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public abstract void setViewModel(@Nullable PromoCodeCallback viewModel);

  public PromoCodeCallback getViewModel() {
      return viewModel;
  }

  @NonNull
  public static DialogShouldUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShouldUpdateLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_should_update_language, root, attachToRoot, component);
  }
}
