/*
 * Declares the two button fields and the model accessor of a data-binding class whose concrete
 * subclass implements setModel. The static inflate methods build it from the dialog layout and
 * return it typed as this class. Both buttons come in through the constructor and cannot be
 * reassigned.
 */
package com.solranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.nologinerror.NoLoginErrorViewModel;

/**
 * Abstract binding of dialog_no_login_error: tells that the feature needs an account, with a close
 * button and a button that leads to the sign-in.
 */
public abstract class DialogNoLoginErrorBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final MaterialButton signInButton;

  /**
   * Nothing in this class assigns it, so getModel returns null until a subclass's setModel stores
   * a model.
   */
  protected NoLoginErrorViewModel dialogModel;

  protected DialogNoLoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, MaterialButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.signInButton = signInButton;
  }

  public abstract void setModel(NoLoginErrorViewModel model);

  public NoLoginErrorViewModel getModel() {
    return dialogModel;
  }

  public static DialogNoLoginErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component for callers that have none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoLoginErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.dialog_no_login_error, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_login_error, root, attachToRoot, component);
  }
}
