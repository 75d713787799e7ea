package com.solranex.domain.audio.audiolibrary;

import app.audiolibrary.AudioLibrarySuggestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds an AudioLibrarySuggestionShowUseCase, not a view model, so go by the Factory type
 * argument. Nothing is cached here, so every get() makes a new instance.
 */
public final class AudioLibraryViewModelFactory implements Factory<AudioLibrarySuggestionShowUseCase> {
  private final Provider<AudioLibrarySuggestionRepository> dataSource;

  private final Provider<CoroutineDispatcher> coroutineScope;

  public AudioLibraryViewModelFactory(Provider<AudioLibrarySuggestionRepository> dataSource,
      Provider<CoroutineDispatcher> coroutineScope) {
    this.dataSource = dataSource;
    this.coroutineScope = coroutineScope;
  }

  public static AudioLibraryViewModelFactory create(
      Provider<AudioLibrarySuggestionRepository> dataSource, Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioLibraryViewModelFactory(dataSource, coroutineScope);
  }

  /**
   * Skips the providers so that callers already holding both objects can build the use case
   * directly.
   */
  public static AudioLibrarySuggestionShowUseCase newInstance(
      AudioLibrarySuggestionRepository dataSource, CoroutineDispatcher coroutineScope) {
    return new AudioLibrarySuggestionShowUseCase(dataSource, coroutineScope);
  }

  @Override
  public AudioLibrarySuggestionShowUseCase get() {
    return newInstance(dataSource.get(), coroutineScope.get());
  }
}
