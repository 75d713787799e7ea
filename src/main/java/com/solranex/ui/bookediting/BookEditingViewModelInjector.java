/*
 * Sets the ViewModelProvider.Factory field of a BookEditingDialogFragment. injectMembers takes a
 * factory from the provider passed to the constructor and hands it to the public static setter,
 * which can also be called alone to fill the field without a provider.
 */
package com.solranex.ui.bookediting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookEditingViewModelInjector implements MembersInjector<BookEditingDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookEditingViewModelInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BookEditingDialogFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice may store a
    // different factory object, depending on how the binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature(
      "com.solranex.ui.bookediting.BookEditingDialogFragment.viewModelFactory"
  )
  public static void injectViewModelFactory(BookEditingDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
