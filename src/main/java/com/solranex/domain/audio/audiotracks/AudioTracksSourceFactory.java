package com.solranex.domain.audio.audiotracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds GetAudioSpeedsUseCase, which needs only an i0_2. Each get() returns a new instance, and
 * none is kept.
 */
public final class AudioTracksSourceFactory implements Factory<GetAudioSpeedsUseCase> {
  private final Provider<i0_2> coroutineScope;

  public AudioTracksSourceFactory(Provider<i0_2> coroutineScope) {
    this.coroutineScope = coroutineScope;
  }

  public static AudioTracksSourceFactory create(Provider<i0_2> coroutineScope) {
    return new AudioTracksSourceFactory(coroutineScope);
  }

  public static GetAudioSpeedsUseCase newInstance(i0_2 coroutineScope) {
    return new GetAudioSpeedsUseCase(coroutineScope);
  }

  @Override
  public GetAudioSpeedsUseCase get() {
    return newInstance(coroutineScope.get());
  }
}
