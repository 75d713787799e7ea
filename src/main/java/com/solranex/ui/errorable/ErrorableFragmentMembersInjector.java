/*
 * Dagger members injector that sets the single viewModelFactory field of ErrorDialogFragment. On
 * each injectMembers call it fetches a ViewModelProvider.Factory from its provider and writes it
 * through the static setter.
 */
package com.solranex.ui.errorable;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ErrorableFragmentMembersInjector implements MembersInjector<ErrorDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ErrorableFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ErrorDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so the field must be non-private and visible in this package; the value is
   * stored without a null check.
   */
  @InjectedFieldSignature("com.solranex.ui.errorable.ErrorDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ErrorDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
