/*
 * Dagger members injector that gives HideRentalBooksWidgetFragment its ViewModelProvider.Factory:
 * injectMembers takes one factory from the provider, and the static setter assigns it to the
 * fragment's viewModelFactory field.
 */
package com.solranex.ui.hiderentalbookswidget;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class HideRentalBooksWidgetMembersInjector implements MembersInjector<HideRentalBooksWidgetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HideRentalBooksWidgetMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(HideRentalBooksWidgetFragment instance) {
    // Each injection calls the provider again; whether the same factory object comes back is
    // decided by the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetFragment.viewModelFactory")
  public static void injectViewModelFactory(HideRentalBooksWidgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
