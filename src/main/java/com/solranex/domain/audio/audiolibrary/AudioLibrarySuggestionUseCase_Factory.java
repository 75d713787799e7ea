/*
 * Builds an AudioLibrarySuggestionUseCase from a repository provider and a dispatcher provider.
 * That use case reports whether a book's library suggestion was already shown.
 */
package com.solranex.domain.audio.audiolibrary;

import app.audiolibrary.AudioLibrarySuggestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Takes the same two inputs as AudioLibrarySuggestionShowUseCase_Factory but produces an
 * AudioLibrarySuggestionUseCase. No instance is kept, so every get() yields a new one.
 */
public final class AudioLibrarySuggestionUseCase_Factory implements Factory<AudioLibrarySuggestionUseCase> {
  /**
   * Asked again on each get(). Whether the same repository comes back each time depends on how the
   * provider is bound.
   */
  private final Provider<AudioLibrarySuggestionRepository> audioLibrarySuggestionRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AudioLibrarySuggestionUseCase_Factory(Provider<AudioLibrarySuggestionRepository> audioLibrarySuggestionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.audioLibrarySuggestionRepositoryProvider = audioLibrarySuggestionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * create() only forwards to the constructor, with the providers in the same order.
   */
  public static AudioLibrarySuggestionUseCase_Factory create(
      Provider<AudioLibrarySuggestionRepository> audioLibrarySuggestionRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AudioLibrarySuggestionUseCase_Factory(audioLibrarySuggestionRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller already holding a repository and a dispatcher can
   * construct the use case directly.
   */
  public static AudioLibrarySuggestionUseCase newInstance(AudioLibrarySuggestionRepository audioLibrarySuggestionRepository,
      CoroutineDispatcher ioDispatcher) {
    return new AudioLibrarySuggestionUseCase(audioLibrarySuggestionRepository, ioDispatcher);
  }

  /**
   * The providers are only called here, never in the constructor.
   */
  @Override
  public AudioLibrarySuggestionUseCase get() {
    return newInstance(audioLibrarySuggestionRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
