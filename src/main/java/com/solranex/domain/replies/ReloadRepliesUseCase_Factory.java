/*
 * Creates ReloadRepliesUseCase objects: the factory stores a repository provider and an IO
 * dispatcher provider, and get() pulls one value from each and forwards them through newInstance
 * to the use case constructor.
 */
package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReloadRepliesUseCase_Factory implements Factory<ReloadRepliesUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReloadRepliesUseCase_Factory(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReloadRepliesUseCase get() {
    // Values are fetched at call time, so a factory built early still picks up what the providers
    // return when the use case is actually requested.
    return newInstance(repliesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ReloadRepliesUseCase_Factory create(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReloadRepliesUseCase_Factory(repliesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without any
   * provider.
   */
  public static ReloadRepliesUseCase newInstance(RepliesRepository repliesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ReloadRepliesUseCase(repliesRepository, ioDispatcher);
  }
}
