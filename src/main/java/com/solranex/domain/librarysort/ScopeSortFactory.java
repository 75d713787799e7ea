package com.solranex.domain.librarysort;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ObserveLibrarySortUseCase from the same two inputs as the load and save variants, in the
 * same order: preferences, then scope.
 */
public final class ScopeSortFactory implements Factory<ObserveLibrarySortUseCase> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public ScopeSortFactory(Provider<AppPreferences> prefsProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.scopeProvider = scopeProvider;
  }

  public static ScopeSortFactory create(Provider<AppPreferences> prefsProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new ScopeSortFactory(prefsProvider, scopeProvider);
  }

  public static ObserveLibrarySortUseCase newInstance(AppPreferences prefs, CoroutineDispatcher scope) {
    return new ObserveLibrarySortUseCase(prefs, scope);
  }

  @Override
  public ObserveLibrarySortUseCase get() {
    // Both providers are queried on every call, so each result is a separate instance.
    return newInstance(prefsProvider.get(), scopeProvider.get());
  }
}
