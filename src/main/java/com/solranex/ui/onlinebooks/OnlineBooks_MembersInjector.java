/*
 * Gives an OnlineBooksDialogFactory instance its view model factory. injectMembers resolves the
 * provider, and the static setter writes the instance's viewModelFactory field directly.
 */
package com.solranex.ui.onlinebooks;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnlineBooks_MembersInjector implements MembersInjector<OnlineBooksDialogFactory> {
  @Override
  public void injectMembers(OnlineBooksDialogFactory instance) {
    // The provider is resolved on each call, so a second injection of the same instance overwrites
    // the field with a newly resolved value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnlineBooks_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.onlinebooks.OnlineBooksDialogFactory.viewModelFactory")
  public static void injectViewModelFactory(OnlineBooksDialogFactory instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
