/*
 * Supplies ObserveLibrarySortUseCase objects to Dagger from two providers, one for AppPreferences
 * and one for a CoroutineDispatcher. create wraps them, get resolves both, and newInstance calls
 * the constructor with the values in that order.
 */
package com.solranex.domain.librarysort;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveLibrarySortUseCase_Factory implements Factory<ObserveLibrarySortUseCase> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ObserveLibrarySortUseCase_Factory(Provider<AppPreferences> preferenceStorageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static ObserveLibrarySortUseCase_Factory create(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ObserveLibrarySortUseCase_Factory(preferenceStorageProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the two values build the use case without going through any
   * provider.
   */
  public static ObserveLibrarySortUseCase newInstance(AppPreferences preferenceStorage, CoroutineDispatcher ioDispatcher) {
    return new ObserveLibrarySortUseCase(preferenceStorage, ioDispatcher);
  }

  @Override
  public ObserveLibrarySortUseCase get() {
    // Each call yields a fresh use case, though what the providers return each time depends on how
    // they are bound.
    return newInstance(preferenceStorageProvider.get(), ioDispatcherProvider.get());
  }
}
