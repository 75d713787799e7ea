/*
 * Produces RefreshContentsUseCase objects. create or the constructor stores four providers, and
 * each get() reads one value from each and passes them to newInstance, the only call of the use
 * case constructor in this factory. The four final provider fields are set once at construction
 * and are the factory's only state.
 */
package com.solranex.domain.contents;

import app.clock.Clock;

import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies RefreshContentsUseCase from the contents repository, the contents refreshed repository,
 * a Clock and an CoroutineDispatcher. A new instance is built on every get() call.
 */
public final class RefreshContentsUseCase_Factory implements Factory<RefreshContentsUseCase> {
  private final Provider<ContentsRepository> contentsRepositoryProvider;

  private final Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> contentsRefreshedRepositoryProvider;

  /**
   * Despite its name, this field supplies a Clock, which becomes the third constructor argument.
   */
  private final Provider<Clock> timeProviderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without resolving them; nothing is read from them until get().
   */
  public RefreshContentsUseCase_Factory(Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> contentsRefreshedRepositoryProvider,
      Provider<Clock> timeProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.contentsRefreshedRepositoryProvider = contentsRefreshedRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static RefreshContentsUseCase_Factory create(
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository> contentsRefreshedRepositoryProvider,
      Provider<Clock> timeProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RefreshContentsUseCase_Factory(contentsRepositoryProvider, contentsRefreshedRepositoryProvider, timeProviderProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case from ready instances in the order the RefreshContentsUseCase constructor
   * takes: contents repository, refreshed repository, Clock, dispatcher. All four types differ, so
   * a swap fails to compile.
   */
  public static RefreshContentsUseCase newInstance(ContentsRepository contentsRepository,
      com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository contentsRefreshedRepository,
      Clock timeProvider, CoroutineDispatcher ioDispatcher) {
    return new RefreshContentsUseCase(contentsRepository, contentsRefreshedRepository, timeProvider, ioDispatcher);
  }

  @Override
  public RefreshContentsUseCase get() {
    // Each call resolves all four providers again, in argument order. A throwing provider stops
    // the call before any use case exists.
    return newInstance(contentsRepositoryProvider.get(), contentsRefreshedRepositoryProvider.get(), timeProviderProvider.get(), ioDispatcherProvider.get());
  }
}
