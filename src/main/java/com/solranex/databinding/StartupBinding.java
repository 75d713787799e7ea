package com.solranex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

/**
 * Binding of fragment_startup as StartupFragment holds it: the sign-in view object is its view
 * model. The layout's own base (app.databinding.FragmentStartupBinding) and Impl (FragmentStartupBindingImpl)
 * extend it.
 */
public abstract class StartupBinding extends ViewDataBinding {
  protected StartupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AuthVO viewModel);
}
