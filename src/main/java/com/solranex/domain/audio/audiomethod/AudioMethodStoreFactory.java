package com.solranex.domain.audio.audiomethod;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadAudioMethodUseCase over AppPreferences. No instance is held, so each get() gives a
 * new one. AudioMethodSelectorFactory takes the same inputs for the save side.
 */
public final class AudioMethodStoreFactory implements Factory<LoadAudioMethodUseCase> {
  private final Provider<AppPreferences> preferences;

  private final Provider<CoroutineDispatcher> coroutineScope;

  public AudioMethodStoreFactory(Provider<AppPreferences> preferences,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.preferences = preferences;
    this.coroutineScope = coroutineScope;
  }

  public static AudioMethodStoreFactory create(Provider<AppPreferences> preferences,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioMethodStoreFactory(preferences, coroutineScope);
  }

  public static LoadAudioMethodUseCase newInstance(AppPreferences preferences,
      CoroutineDispatcher coroutineScope) {
    return new LoadAudioMethodUseCase(preferences, coroutineScope);
  }

  @Override
  public LoadAudioMethodUseCase get() {
    return newInstance(preferences.get(), coroutineScope.get());
  }
}
