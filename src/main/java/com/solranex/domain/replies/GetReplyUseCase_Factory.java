/*
 * Supplies GetReplyUseCase instances: two stored providers yield the replies repository and the IO
 * dispatcher, and get() passes them to newInstance, which constructs the use case with the
 * repository first and the dispatcher second.
 */
package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetReplyUseCase_Factory implements Factory<GetReplyUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetReplyUseCase_Factory(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetReplyUseCase get() {
    // Both providers are consulted on each call and nothing is cached here, so repeated get()
    // calls give distinct use case objects.
    return newInstance(repliesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static GetReplyUseCase_Factory create(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetReplyUseCase_Factory(repliesRepositoryProvider, ioDispatcherProvider);
  }

  public static GetReplyUseCase newInstance(RepliesRepository repliesRepository, CoroutineDispatcher ioDispatcher) {
    return new GetReplyUseCase(repliesRepository, ioDispatcher);
  }
}
