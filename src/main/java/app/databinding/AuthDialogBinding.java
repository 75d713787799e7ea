/*
 * Exposes the container and confirm button of an auth dialog layout, and accepts a DialogVO and an
 * AuthVO through abstract setters. It declares no inflate helper or getters, so instances must
 * come from DataBindingUtil's own inflate or bind calls.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.DialogVO;

public abstract class AuthDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button confirmButton;

  @Bindable
  protected DialogVO mDialog;

  @Bindable
  protected AuthVO mAuth;

  protected AuthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.confirmButton = confirmButton;
  }

  public abstract void setDialog(@Nullable DialogVO dialog);

  public abstract void setAuth(@Nullable AuthVO auth);
}
