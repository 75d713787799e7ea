/*
 * Wires one dependency into RussianLanguageNotAvailableDialogFragment for the Dagger Android
 * injector. The provider given at construction is the only state. The static injectViewModel can
 * set the field with no provider at all.
 */
package com.solranex.ui.booknetmigration;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Puts a SolranexMigrationDialogViewModelFactory into the fragment's factory field, fetched from the
 * provider on every injectMembers call.
 */
public final class RussianLanguageNotAvailableDialogFragmentMembersInjector implements MembersInjector<RussianLanguageNotAvailableDialogFragment> {
  private final Provider<SolranexMigrationDialogViewModelFactory> factoryProvider;

  public RussianLanguageNotAvailableDialogFragmentMembersInjector(
      Provider<SolranexMigrationDialogViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(RussianLanguageNotAvailableDialogFragment instance) {
    injectViewModel(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.booknetmigration.RussianLanguageNotAvailableDialogFragment.factory")
  public static void injectViewModel(RussianLanguageNotAvailableDialogFragment instance,
      SolranexMigrationDialogViewModelFactory factory) {
    // The field is written directly, so it must not be private and must be visible from this
    // package; a later injection replaces the value.
    instance.factory = factory;
  }
}
