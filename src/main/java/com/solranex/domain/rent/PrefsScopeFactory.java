/*
 * Supplies SaveRentalTimestampUseCase objects to Dagger from a provider of AppPreferences and a
 * provider of CoroutineDispatcher held in scopeProvider. get resolves both and passes them through
 * newInstance to the constructor.
 */
package com.solranex.domain.rent;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PrefsScopeFactory implements Factory<SaveRentalTimestampUseCase> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public PrefsScopeFactory(Provider<AppPreferences> prefsProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.prefsProvider = prefsProvider;
    this.scopeProvider = scopeProvider;
  }

  public static PrefsScopeFactory create(Provider<AppPreferences> prefsProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new PrefsScopeFactory(prefsProvider, scopeProvider);
  }

  /**
   * Takes resolved values directly, so callers holding them can skip the providers.
   */
  public static SaveRentalTimestampUseCase newInstance(AppPreferences prefs, CoroutineDispatcher scope) {
    return new SaveRentalTimestampUseCase(prefs, scope);
  }

  @Override
  public SaveRentalTimestampUseCase get() {
    // Each call resolves prefs before the dispatcher and returns a new use case.
    return newInstance(prefsProvider.get(), scopeProvider.get());
  }
}
