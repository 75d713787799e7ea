/*
 * Supplies LoadBookRepliesUseCase objects from two stored providers, the replies repository and a
 * coroutine dispatcher, in the same shape as the clear and get reply factories in this package.
 * The constructor and create() only record the providers. get() resolves them and passes them to
 * newInstance(), which calls the use case constructor.
 */
package com.solranex.domain.replies;

import com.solranex.data.features.replies.RepliesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookRepliesUseCase. Each get() resolves both providers once and returns a new
 * instance.
 */
public final class LoadBookRepliesUseCase_Factory implements Factory<LoadBookRepliesUseCase> {
  private final Provider<RepliesRepository> repliesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookRepliesUseCase_Factory(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repliesRepositoryProvider = repliesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadBookRepliesUseCase get() {
    // The repository provider is called before the dispatcher provider, so if the first throws,
    // the second is never called.
    return newInstance(repliesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static LoadBookRepliesUseCase_Factory create(Provider<RepliesRepository> repliesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookRepliesUseCase_Factory(repliesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static LoadBookRepliesUseCase newInstance(RepliesRepository repliesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new LoadBookRepliesUseCase(repliesRepository, ioDispatcher);
  }
}
