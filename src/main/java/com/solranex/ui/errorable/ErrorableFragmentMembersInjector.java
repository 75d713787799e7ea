package com.solranex.ui.errorable;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets only viewModelFactory. That field must stay non-private in this package for the direct
 * assignment.
 */
public final class ErrorableFragmentMembersInjector implements MembersInjector<ErrorDialogFragment> {
  public ErrorableFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.solranex.ui.errorable.ErrorDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ErrorDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
