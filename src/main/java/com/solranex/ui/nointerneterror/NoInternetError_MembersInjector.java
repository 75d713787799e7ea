/*
 * Gives a NoInternetErrorFragment its view model factory. injectMembers resolves the provider, and
 * the static setter writes the fragment's viewModelFactory field directly.
 */
package com.solranex.ui.nointerneterror;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoInternetError_MembersInjector implements MembersInjector<NoInternetErrorFragment> {
  @Override
  public void injectMembers(NoInternetErrorFragment instance) {
    // The provider is resolved on each call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoInternetError_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.nointerneterror.NoInternetErrorFragment.viewModelFactory")
  public static void injectViewModelFactory(NoInternetErrorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
