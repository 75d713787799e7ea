/*
 * Supplies LoadLibrarySortUseCase objects to Dagger. It keeps providers for AppPreferences and a
 * CoroutineDispatcher and resolves them only when get is called, then passes the values to
 * newInstance, which runs the constructor.
 */
package com.solranex.domain.librarysort;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadLibrarySortUseCase_Factory implements Factory<LoadLibrarySortUseCase> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers and resolves none of them here, so a null provider shows up later as
   * a NullPointerException in get.
   */
  public LoadLibrarySortUseCase_Factory(Provider<AppPreferences> preferenceStorageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static LoadLibrarySortUseCase_Factory create(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadLibrarySortUseCase_Factory(preferenceStorageProvider, ioDispatcherProvider);
  }

  public static LoadLibrarySortUseCase newInstance(AppPreferences preferenceStorage, CoroutineDispatcher ioDispatcher) {
    return new LoadLibrarySortUseCase(preferenceStorage, ioDispatcher);
  }

  @Override
  public LoadLibrarySortUseCase get() {
    // Builds a new use case on every call, asking the preferences provider first and then the
    // dispatcher one.
    return newInstance(preferenceStorageProvider.get(), ioDispatcherProvider.get());
  }
}
