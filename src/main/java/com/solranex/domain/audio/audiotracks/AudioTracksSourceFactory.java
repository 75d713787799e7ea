package com.solranex.domain.audio.audiotracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GetAudioSpeedsUseCase, which needs only an CoroutineDispatcher. Each get() returns a new instance, and
 * none is kept.
 */
public final class AudioTracksSourceFactory implements Factory<GetAudioSpeedsUseCase> {
  private final Provider<CoroutineDispatcher> coroutineScope;

  public AudioTracksSourceFactory(Provider<CoroutineDispatcher> coroutineScope) {
    this.coroutineScope = coroutineScope;
  }

  public static AudioTracksSourceFactory create(Provider<CoroutineDispatcher> coroutineScope) {
    return new AudioTracksSourceFactory(coroutineScope);
  }

  public static GetAudioSpeedsUseCase newInstance(CoroutineDispatcher coroutineScope) {
    return new GetAudioSpeedsUseCase(coroutineScope);
  }

  @Override
  public GetAudioSpeedsUseCase get() {
    return newInstance(coroutineScope.get());
  }
}
