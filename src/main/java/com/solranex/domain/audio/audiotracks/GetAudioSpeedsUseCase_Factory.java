/*
 * Supplies GetAudioSpeedsUseCase, whose single dependency is a dispatcher. get() resolves that one
 * provider and passes the result to newInstance.
 */
package com.solranex.domain.audio.audiotracks;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GetAudioSpeedsUseCase, which needs only an CoroutineDispatcher. Each get() returns a new instance, and
 * none is kept.
 */
public final class GetAudioSpeedsUseCase_Factory implements Factory<GetAudioSpeedsUseCase> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetAudioSpeedsUseCase_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * create() only calls the constructor, and neither resolves the provider. A failing binding
   * therefore surfaces only at get().
   */
  public static GetAudioSpeedsUseCase_Factory create(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetAudioSpeedsUseCase_Factory(defaultDispatcherProvider);
  }

  /**
   * Lets a caller that already holds a dispatcher skip the provider.
   */
  public static GetAudioSpeedsUseCase newInstance(CoroutineDispatcher defaultDispatcher) {
    return new GetAudioSpeedsUseCase(defaultDispatcher);
  }

  @Override
  public GetAudioSpeedsUseCase get() {
    return newInstance(defaultDispatcherProvider.get());
  }
}
