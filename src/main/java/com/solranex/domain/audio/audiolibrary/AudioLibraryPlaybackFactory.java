package com.solranex.domain.audio.audiolibrary;

import app.audiolibrary.AudioLibrarySuggestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Takes the same two inputs as AudioLibraryViewModelFactory but produces an
 * AudioLibraryRepository. No instance is kept, so every get() yields a new one.
 */
public final class AudioLibraryPlaybackFactory implements Factory<AudioLibraryRepository> {
  private final Provider<AudioLibrarySuggestionRepository> dataSource;

  private final Provider<i0_2> coroutineScope;

  public AudioLibraryPlaybackFactory(Provider<AudioLibrarySuggestionRepository> dataSource,
      Provider<i0_2> coroutineScope) {
    this.dataSource = dataSource;
    this.coroutineScope = coroutineScope;
  }

  public static AudioLibraryPlaybackFactory create(
      Provider<AudioLibrarySuggestionRepository> dataSource, Provider<i0_2> coroutineScope) {
    return new AudioLibraryPlaybackFactory(dataSource, coroutineScope);
  }

  public static AudioLibraryRepository newInstance(AudioLibrarySuggestionRepository dataSource,
      i0_2 coroutineScope) {
    return new AudioLibraryRepository(dataSource, coroutineScope);
  }

  /**
   * The providers are only called here, never in the constructor.
   */
  @Override
  public AudioLibraryRepository get() {
    return newInstance(dataSource.get(), coroutineScope.get());
  }
}
