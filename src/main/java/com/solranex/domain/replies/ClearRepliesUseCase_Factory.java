/*
 * Builds ClearRepliesUseCase objects on demand: the factory keeps providers for the replies
 * repository and the IO dispatcher, and each get() reads both and hands them to newInstance, which
 * calls the use case constructor in that argument order.
 */
package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClearRepliesUseCase_Factory implements Factory<ClearRepliesUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ClearRepliesUseCase_Factory(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClearRepliesUseCase get() {
    // Providers are read on every call rather than at construction, so each get() yields a new use
    // case wired to whatever the providers return at that moment.
    return newInstance(repliesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ClearRepliesUseCase_Factory create(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClearRepliesUseCase_Factory(repliesRepositoryProvider, ioDispatcherProvider);
  }

  public static ClearRepliesUseCase newInstance(RepliesRepository repliesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ClearRepliesUseCase(repliesRepository, ioDispatcher);
  }
}
