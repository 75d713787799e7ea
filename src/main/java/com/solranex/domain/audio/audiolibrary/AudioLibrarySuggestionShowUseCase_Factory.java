/*
 * Builds AudioLibrarySuggestionShowUseCase for Dagger injection from a repository provider and a
 * CoroutineDispatcher provider. create wraps the two providers in a factory, and get asks each
 * provider for a value at call time and hands both to newInstance, which calls the use case
 * constructor directly.
 */
package com.solranex.domain.audio.audiolibrary;

import app.audiolibrary.AudioLibrarySuggestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than resolved values, so nothing is fetched until get runs.
 */
public final class AudioLibrarySuggestionShowUseCase_Factory implements Factory<AudioLibrarySuggestionShowUseCase> {
  private final Provider<AudioLibrarySuggestionRepository> audioLibrarySuggestionRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AudioLibrarySuggestionShowUseCase_Factory(Provider<AudioLibrarySuggestionRepository> audioLibrarySuggestionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.audioLibrarySuggestionRepositoryProvider = audioLibrarySuggestionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static AudioLibrarySuggestionShowUseCase_Factory create(
      Provider<AudioLibrarySuggestionRepository> audioLibrarySuggestionRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AudioLibrarySuggestionShowUseCase_Factory(audioLibrarySuggestionRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds a repository and dispatcher can build the use case without
   * any providers.
   */
  public static AudioLibrarySuggestionShowUseCase newInstance(
      AudioLibrarySuggestionRepository audioLibrarySuggestionRepository, CoroutineDispatcher ioDispatcher) {
    return new AudioLibrarySuggestionShowUseCase(audioLibrarySuggestionRepository, ioDispatcher);
  }

  /**
   * Resolves the repository before the dispatcher on each call and builds a new use case each
   * time. Whether the two arguments are shared between calls depends on the providers, not on this
   * factory.
   */
  @Override
  public AudioLibrarySuggestionShowUseCase get() {
    return newInstance(audioLibrarySuggestionRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
