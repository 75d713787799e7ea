package com.solranex.domain.audio.audiomethod;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a SaveAudioMethodUseCase from the same AppPreferences and CoroutineDispatcher providers as the load
 * factory. Nothing is cached, so every get() returns a new instance.
 */
public final class AudioMethodSelectorFactory implements Factory<SaveAudioMethodUseCase> {
  private final Provider<AppPreferences> preferences;

  private final Provider<CoroutineDispatcher> coroutineScope;

  public AudioMethodSelectorFactory(Provider<AppPreferences> preferences,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.preferences = preferences;
    this.coroutineScope = coroutineScope;
  }

  public static AudioMethodSelectorFactory create(Provider<AppPreferences> preferences,
      Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioMethodSelectorFactory(preferences, coroutineScope);
  }

  public static SaveAudioMethodUseCase newInstance(AppPreferences preferences,
      CoroutineDispatcher coroutineScope) {
    return new SaveAudioMethodUseCase(preferences, coroutineScope);
  }

  @Override
  public SaveAudioMethodUseCase get() {
    return newInstance(preferences.get(), coroutineScope.get());
  }
}
