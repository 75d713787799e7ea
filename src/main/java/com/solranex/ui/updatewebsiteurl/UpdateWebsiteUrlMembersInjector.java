package com.solranex.ui.updatewebsiteurl;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets UpdateWebsiteUrlDialog's only injected field. The interface method always throws, so use
 * the static setter.
 */
public final class UpdateWebsiteUrlMembersInjector implements MembersInjector<UpdateWebsiteUrlDialog> {
  @Override
  public void injectMembers(UpdateWebsiteUrlDialog instance) {
    // Fields are injected only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlDialog.viewModelFactory")
  public static void injectViewModelFactory(UpdateWebsiteUrlDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
