/*
 * Supplies SaveLibrarySortUseCase objects to Dagger. It holds providers for AppPreferences and a
 * CoroutineDispatcher and defers resolving them to get, which forwards the pair to newInstance and
 * so to the constructor.
 */
package com.solranex.domain.librarysort;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveLibrarySortUseCase_Factory implements Factory<SaveLibrarySortUseCase> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SaveLibrarySortUseCase_Factory(Provider<AppPreferences> preferenceStorageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static entry point for wiring this factory; it does no more than the public constructor.
   */
  public static SaveLibrarySortUseCase_Factory create(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SaveLibrarySortUseCase_Factory(preferenceStorageProvider, ioDispatcherProvider);
  }

  public static SaveLibrarySortUseCase newInstance(AppPreferences preferenceStorage, CoroutineDispatcher ioDispatcher) {
    return new SaveLibrarySortUseCase(preferenceStorage, ioDispatcher);
  }

  @Override
  public SaveLibrarySortUseCase get() {
    // Resolves the preferences first and the dispatcher second, then returns a new use case.
    return newInstance(preferenceStorageProvider.get(), ioDispatcherProvider.get());
  }
}
