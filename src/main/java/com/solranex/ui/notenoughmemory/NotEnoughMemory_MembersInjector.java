/*
 * Gives a NotEnoughMemoryFragment its view model factory. injectMembers resolves the provider, and
 * the static setter writes the fragment's viewModelFactory field directly.
 */
package com.solranex.ui.notenoughmemory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotEnoughMemory_MembersInjector implements MembersInjector<NotEnoughMemoryFragment> {
  @Override
  public void injectMembers(NotEnoughMemoryFragment instance) {
    // The provider is resolved on each call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotEnoughMemory_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment.viewModelFactory")
  public static void injectViewModelFactory(NotEnoughMemoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
