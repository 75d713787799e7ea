package com.solranex.ui.hiderentalbookswidget;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Only viewModelFactory is injected. It is written directly, so the field must remain non-private
 * in this package.
 */
public final class HideRentalBooksWidgetMembersInjector implements MembersInjector<HideRentalBooksWidgetFragment> {
  public HideRentalBooksWidgetMembersInjector() {
  }

  @InjectedFieldSignature("com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetFragment.viewModelFactory")
  public static void injectViewModelFactory(HideRentalBooksWidgetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
