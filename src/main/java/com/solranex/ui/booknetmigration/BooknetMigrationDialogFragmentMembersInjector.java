/*
 * Fills two fields of a BooknetMigrationDialogFragment: its view model factory, and an ActionRelay
 * held in booknetHelper. Both come from providers fixed at construction and are read on every
 * injectMembers call. The values then go to public static setters, which can also be called one at
 * a time to fill a fragment by hand.
 */
package com.solranex.ui.booknetmigration;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BooknetMigrationDialogFragmentMembersInjector implements MembersInjector<BooknetMigrationDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActionRelay> navigatorProvider;

  public BooknetMigrationDialogFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActionRelay> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BooknetMigrationDialogFragment instance) {
    // The factory is set before the relay, so if the second provider throws, the fragment keeps
    // the new factory and an unset booknetHelper.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(BooknetMigrationDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation names booknetHelper as the target field, and the setter writes the given
   * ActionRelay into it unchanged.
   */
  @InjectedFieldSignature("com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment.booknetHelper")
  public static void injectNavigator(BooknetMigrationDialogFragment instance,
      ActionRelay booknetHelper) {
    instance.booknetHelper = booknetHelper;
  }
}
