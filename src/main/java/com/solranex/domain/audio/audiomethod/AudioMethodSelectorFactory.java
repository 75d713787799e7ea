package com.solranex.domain.audio.audiomethod;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds a SaveAudioMethodUseCase from the same AppPreferences and i0_2 providers as the load
 * factory. Nothing is cached, so every get() returns a new instance.
 */
public final class AudioMethodSelectorFactory implements Factory<SaveAudioMethodUseCase> {
  private final Provider<AppPreferences> preferences;

  private final Provider<i0_2> coroutineScope;

  public AudioMethodSelectorFactory(Provider<AppPreferences> preferences,
      Provider<i0_2> coroutineScope) {
    this.preferences = preferences;
    this.coroutineScope = coroutineScope;
  }

  public static AudioMethodSelectorFactory create(Provider<AppPreferences> preferences,
      Provider<i0_2> coroutineScope) {
    return new AudioMethodSelectorFactory(preferences, coroutineScope);
  }

  public static SaveAudioMethodUseCase newInstance(AppPreferences preferences,
      i0_2 coroutineScope) {
    return new SaveAudioMethodUseCase(preferences, coroutineScope);
  }

  @Override
  public SaveAudioMethodUseCase get() {
    return newInstance(preferences.get(), coroutineScope.get());
  }
}
