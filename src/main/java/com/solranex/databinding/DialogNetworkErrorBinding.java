/*
 * Declares the binding for the network error dialog layout. It exposes the close and retry buttons
 * and holds a NoInternetErrorViewModel that getModel returns, while setModel is left to a
 * subclass. The static inflate methods create an instance from R.layout.dialog_network_error.
 */
package com.solranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solranex.R;
import com.solranex.ui.nointerneterror.NoInternetErrorViewModel;

public abstract class DialogNetworkErrorBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final MaterialButton retryButton;

  /**
   * Returned by getModel. It stays null until something assigns it.
   */
  protected NoInternetErrorViewModel dialogModel;

  protected DialogNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageButton closeButton,
      Guideline dialogOuterGuidelineBottom, Guideline dialogOuterGuidelineEnd,
      Guideline dialogOuterGuidelineStart, MaterialButton retryButton, AppCompatTextView messageView,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.retryButton = retryButton;
  }

  public abstract void setModel(NoInternetErrorViewModel model);

  public NoInternetErrorViewModel getModel() {
    return dialogModel;
  }

  public static DialogNetworkErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding made for this layout extends this class; otherwise
    // it throws ClassCastException.
    return (DialogNetworkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_network_error, root, attachToRoot, component);
  }
}
