package com.solranex.domain.audio.audiomethod;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds a LoadAudioMethodUseCase over AppPreferences. No instance is held, so each get() gives a
 * new one. AudioMethodSelectorFactory takes the same inputs for the save side.
 */
public final class AudioMethodStoreFactory implements Factory<LoadAudioMethodUseCase> {
  private final Provider<AppPreferences> preferences;

  private final Provider<i0_2> coroutineScope;

  public AudioMethodStoreFactory(Provider<AppPreferences> preferences,
      Provider<i0_2> coroutineScope) {
    this.preferences = preferences;
    this.coroutineScope = coroutineScope;
  }

  public static AudioMethodStoreFactory create(Provider<AppPreferences> preferences,
      Provider<i0_2> coroutineScope) {
    return new AudioMethodStoreFactory(preferences, coroutineScope);
  }

  public static LoadAudioMethodUseCase newInstance(AppPreferences preferences,
      i0_2 coroutineScope) {
    return new LoadAudioMethodUseCase(preferences, coroutineScope);
  }

  @Override
  public LoadAudioMethodUseCase get() {
    return newInstance(preferences.get(), coroutineScope.get());
  }
}
