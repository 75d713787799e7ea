/*
 * Produces SetReplyTextUseCase instances by reading a replies repository and an IO dispatcher from
 * two stored providers on each get() call and passing them, repository first, to newInstance,
 * which invokes the use case constructor.
 */
package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetReplyTextUseCase_Factory implements Factory<SetReplyTextUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetReplyTextUseCase_Factory(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetReplyTextUseCase get() {
    // A new use case is built on every call; any sharing of the repository or dispatcher depends
    // only on the providers.
    return newInstance(repliesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SetReplyTextUseCase_Factory create(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetReplyTextUseCase_Factory(repliesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers build the use case directly when both dependencies are already in hand.
   */
  public static SetReplyTextUseCase newInstance(RepliesRepository repliesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new SetReplyTextUseCase(repliesRepository, ioDispatcher);
  }
}
