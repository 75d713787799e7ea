/*
 * Declares the binding for an auth layout. It keeps the FrameLayout container as its only public
 * view field and leaves bindAuth, which takes an AuthVO, for a subclass to implement.
 */
package com.solranex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solranex.viewmodel.viewObject.AuthVO;

public abstract class AuthBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected AuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout friendsLayout, FrameLayout googleLayout,
      FrameLayout vkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void bindAuth(AuthVO auth);
}
