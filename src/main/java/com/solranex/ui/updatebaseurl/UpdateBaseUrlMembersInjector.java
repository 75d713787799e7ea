/*
 * Sets UpdateBaseUrlDialog's viewModelFactory field through one static method. injectMembers
 * always throws UnsupportedOperationException, so that static method is the only way this class
 * injects the dialog.
 */
package com.solranex.ui.updatebaseurl;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class UpdateBaseUrlMembersInjector implements MembersInjector<UpdateBaseUrlDialog> {
  @Override
  public void injectMembers(UpdateBaseUrlDialog instance) {
    // Fields are injected only through the static method below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.solranex.ui.updatebaseurl.UpdateBaseUrlDialog.viewModelFactory")
  public static void injectViewModelFactory(UpdateBaseUrlDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No null check; the value is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
