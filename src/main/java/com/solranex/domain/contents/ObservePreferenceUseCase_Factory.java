/*
 * Produces ObservePreferenceUseCase objects. Each time get() runs, it reads an AppPreferences and
 * a CoroutineDispatcher from the two stored providers and passes them through newInstance. The
 * factory holds only those two final references, so one factory can serve many get() calls.
 */
package com.solranex.domain.contents;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ObservePreferenceUseCase, built from AppPreferences and an CoroutineDispatcher, so it is not a
 * contents type. Each get() call returns a new instance.
 */
public final class ObservePreferenceUseCase_Factory implements Factory<ObservePreferenceUseCase> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ObservePreferenceUseCase_Factory(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static ObservePreferenceUseCase_Factory create(
      Provider<AppPreferences> preferenceStorageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ObservePreferenceUseCase_Factory(preferenceStorageProvider, ioDispatcherProvider);
  }

  /**
   * Static route for callers that already hold both dependencies: storage first, dispatcher
   * second, as the constructor expects.
   */
  public static ObservePreferenceUseCase newInstance(AppPreferences preferenceStorage, CoroutineDispatcher ioDispatcher) {
    return new ObservePreferenceUseCase(preferenceStorage, ioDispatcher);
  }

  @Override
  public ObservePreferenceUseCase get() {
    // A null provider, or one that throws, stops the call before any use case is built.
    return newInstance(preferenceStorageProvider.get(), ioDispatcherProvider.get());
  }
}
