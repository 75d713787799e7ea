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
  private final Provider<AppPreferences> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ScopeSortFactory(Provider<AppPreferences> preferenceStorageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static ScopeSortFactory create(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ScopeSortFactory(preferenceStorageProvider, ioDispatcherProvider);
  }

  public static ObserveLibrarySortUseCase newInstance(AppPreferences preferenceStorage, CoroutineDispatcher ioDispatcher) {
    return new ObserveLibrarySortUseCase(preferenceStorage, ioDispatcher);
  }

  @Override
  public ObserveLibrarySortUseCase get() {
    // Both providers are queried on every call, so each result is a separate instance.
    return newInstance(preferenceStorageProvider.get(), ioDispatcherProvider.get());
  }
}
