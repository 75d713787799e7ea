package com.solranex.ui.updatewebsiteurl;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets UpdateWebsiteUrlActivity's only injected field. The interface method always throws, so use
 * the static setter.
 */
public final class UpdateWebsiteUrlMembersInjector implements MembersInjector<UpdateWebsiteUrlActivity> {
  @Override
  public void injectMembers(UpdateWebsiteUrlActivity instance) {
    // Fields are injected only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlActivity.viewModelFactory")
  public static void injectViewModelFactory(UpdateWebsiteUrlActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
