package com.solranex.domain.audio.audiolibrary;

import app.audiolibrary.AudioLibrarySuggestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Takes the same two inputs as AudioLibraryViewModelFactory but produces an
 * AudioLibrarySuggestionUseCase. No instance is kept, so every get() yields a new one.
 */
public final class AudioLibraryPlaybackFactory implements Factory<AudioLibrarySuggestionUseCase> {
  private final Provider<AudioLibrarySuggestionRepository> dataSource;

  private final Provider<CoroutineDispatcher> coroutineScope;

  public AudioLibraryPlaybackFactory(Provider<AudioLibrarySuggestionRepository> dataSource,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.dataSource = dataSource;
    this.coroutineScope = coroutineScope;
  }

  public static AudioLibraryPlaybackFactory create(
      Provider<AudioLibrarySuggestionRepository> dataSource, Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioLibraryPlaybackFactory(dataSource, coroutineScope);
  }

  public static AudioLibrarySuggestionUseCase newInstance(AudioLibrarySuggestionRepository dataSource,
      CoroutineDispatcher coroutineScope) {
    return new AudioLibrarySuggestionUseCase(dataSource, coroutineScope);
  }

  /**
   * The providers are only called here, never in the constructor.
   */
  @Override
  public AudioLibrarySuggestionUseCase get() {
    return newInstance(dataSource.get(), coroutineScope.get());
  }
}
