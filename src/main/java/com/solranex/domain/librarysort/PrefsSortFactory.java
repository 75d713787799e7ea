package com.solranex.domain.librarysort;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadLibrarySortUseCase from preferences and a scope. Only providers are held, so
 * nothing is resolved until get() runs.
 */
public final class PrefsSortFactory implements Factory<LoadLibrarySortUseCase> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public PrefsSortFactory(Provider<AppPreferences> prefsProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.scopeProvider = scopeProvider;
  }

  public static PrefsSortFactory create(Provider<AppPreferences> prefsProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new PrefsSortFactory(prefsProvider, scopeProvider);
  }

  public static LoadLibrarySortUseCase newInstance(AppPreferences prefs, CoroutineDispatcher scope) {
    return new LoadLibrarySortUseCase(prefs, scope);
  }

  @Override
  public LoadLibrarySortUseCase get() {
    // Each call builds a new use case; this factory caches nothing between calls.
    return newInstance(prefsProvider.get(), scopeProvider.get());
  }
}
