package com.solranex.domain.librarysort;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds ObserveLibrarySortUseCase from the same two inputs as the load and save variants, in the
 * same order: preferences, then scope.
 */
public final class ScopeSortFactory implements Factory<ObserveLibrarySortUseCase> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<i0_2> scopeProvider;

  public ScopeSortFactory(Provider<AppPreferences> prefsProvider, Provider<i0_2> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ScopeSortFactory create(Provider<AppPreferences> prefsProvider,
      Provider<i0_2> scopeProvider) {
    return new ScopeSortFactory(prefsProvider, scopeProvider);
  }

  public static ObserveLibrarySortUseCase newInstance(AppPreferences prefs, i0_2 scope) {
    return new ObserveLibrarySortUseCase(prefs, scope);
  }

  @Override
  public ObserveLibrarySortUseCase get() {
    // Both providers are queried on every call, so each result is a separate instance.
    return newInstance(prefsProvider.get(), scopeProvider.get());
  }
}
