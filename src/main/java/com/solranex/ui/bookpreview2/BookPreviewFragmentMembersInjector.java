/*
 * Fills the navigator and viewModelFactory fields of a BookPreviewDialog. injectMembers reads the
 * ActionRelay provider first and the factory provider second on every call, and passes each value
 * to a public static setter that can also be used alone. The only state is the two providers
 * stored at construction.
 */
package com.solranex.ui.bookpreview2;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BookPreviewFragmentMembersInjector implements MembersInjector<BookPreviewDialog> {
  private final Provider<ActionRelay> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BookPreviewFragmentMembersInjector(Provider<ActionRelay> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BookPreviewDialog instance) {
    // The navigator is set before the factory, so a failure from the factory provider leaves the
    // dialog with a new navigator and its previous factory.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.bookpreview2.BookPreviewDialog.navigator")
  public static void injectNavigator(BookPreviewDialog instance, ActionRelay navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.solranex.ui.bookpreview2.BookPreviewDialog.viewModelFactory")
  public static void injectViewModelFactory(BookPreviewDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write; the field must not be private, and a repeat call replaces the value.
    instance.viewModelFactory = viewModelFactory;
  }
}
