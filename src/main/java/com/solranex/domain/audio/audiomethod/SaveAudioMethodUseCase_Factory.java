/*
 * Supplies SaveAudioMethodUseCase. Its fields and methods mirror LoadAudioMethodUseCase_Factory
 * one for one and differ only in the type built.
 */
package com.solranex.domain.audio.audiomethod;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a SaveAudioMethodUseCase from the same AppPreferences and CoroutineDispatcher providers as the load
 * factory. Nothing is cached, so every get() returns a new instance.
 */
public final class SaveAudioMethodUseCase_Factory implements Factory<SaveAudioMethodUseCase> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  /**
   * Passed as the second constructor argument of the use case. Which dispatcher it is depends on
   * the binding.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SaveAudioMethodUseCase_Factory(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  public static SaveAudioMethodUseCase_Factory create(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SaveAudioMethodUseCase_Factory(preferenceStorageProvider, defaultDispatcherProvider);
  }

  /**
   * Skips the providers, so a caller that already has both objects can construct the use case
   * directly.
   */
  public static SaveAudioMethodUseCase newInstance(AppPreferences preferenceStorage,
      CoroutineDispatcher defaultDispatcher) {
    return new SaveAudioMethodUseCase(preferenceStorage, defaultDispatcher);
  }

  @Override
  public SaveAudioMethodUseCase get() {
    // Both providers are called on every get(), the preferences provider first.
    return newInstance(preferenceStorageProvider.get(), defaultDispatcherProvider.get());
  }
}
