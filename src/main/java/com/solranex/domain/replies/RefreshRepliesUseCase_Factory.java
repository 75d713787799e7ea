/*
 * Builds RefreshRepliesUseCase objects for Dagger from a RepliesRepository and a
 * CoroutineDispatcher. create() wraps two providers, and get() draws one value from each and hands
 * both to newInstance(), which is the only place here that calls the use case constructor.
 */
package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies RefreshRepliesUseCase. Each get() resolves both providers once and returns a new
 * instance.
 */
public final class RefreshRepliesUseCase_Factory implements Factory<RefreshRepliesUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RefreshRepliesUseCase_Factory(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RefreshRepliesUseCase get() {
    // The repository goes first and the dispatcher second, matching newInstance() and the
    // constructor. No result is cached, so each call yields a separate use case.
    return newInstance(repliesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static RefreshRepliesUseCase_Factory create(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers without calling them.
    return new RefreshRepliesUseCase_Factory(repliesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static RefreshRepliesUseCase newInstance(RepliesRepository repliesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new RefreshRepliesUseCase(repliesRepository, ioDispatcher);
  }
}
