/*
 * Supplies LoadAudioMethodUseCase, whose execute maps the stored preference string to a flow of
 * AudioMethod values. The factory only resolves the preferences and dispatcher providers and
 * passes them in.
 */
package com.solranex.domain.audio.audiomethod;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadAudioMethodUseCase over AppPreferences. No instance is held, so each get() gives a
 * new one. SaveAudioMethodUseCase_Factory takes the same inputs for the save side.
 */
public final class LoadAudioMethodUseCase_Factory implements Factory<LoadAudioMethodUseCase> {
  private final Provider<AppPreferences> preferenceStorageProvider;

  /**
   * The use case receives this as its defaultDispatcher argument. Which dispatcher that is comes
   * only from the provider binding.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LoadAudioMethodUseCase_Factory(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  public static LoadAudioMethodUseCase_Factory create(Provider<AppPreferences> preferenceStorageProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LoadAudioMethodUseCase_Factory(preferenceStorageProvider, defaultDispatcherProvider);
  }

  /**
   * Arguments go preferences first, then the dispatcher, matching the use case constructor.
   */
  public static LoadAudioMethodUseCase newInstance(AppPreferences preferenceStorage,
      CoroutineDispatcher defaultDispatcher) {
    return new LoadAudioMethodUseCase(preferenceStorage, defaultDispatcher);
  }

  @Override
  public LoadAudioMethodUseCase get() {
    // The preferences provider runs before the dispatcher provider.
    return newInstance(preferenceStorageProvider.get(), defaultDispatcherProvider.get());
  }
}
