/*
 * Builds LoadContentsRefreshDateTimeUseCase objects from a ContentsRefreshedRepository provider
 * and a CoroutineDispatcher provider. The constructor or create() stores both. get() resolves
 * them, and newInstance passes the values, repository first, to the use case constructor.
 */
package com.solranex.domain.contents;

import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadContentsRefreshDateTimeUseCase from the contents refreshed repository and an CoroutineDispatcher.
 * Both providers are resolved on every get() call, and nothing is cached here.
 */
public final class LoadContentsRefreshDateTimeUseCase_Factory implements Factory<LoadContentsRefreshDateTimeUseCase> {
  /**
   * Final field set once in the constructor and read only when get() runs.
   */
  private final Provider<ContentsRefreshedRepository> contentsRefreshedRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadContentsRefreshDateTimeUseCase_Factory(
      Provider<ContentsRefreshedRepository> contentsRefreshedRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contentsRefreshedRepositoryProvider = contentsRefreshedRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order and no added checks.
   */
  public static LoadContentsRefreshDateTimeUseCase_Factory create(
      Provider<ContentsRefreshedRepository> contentsRefreshedRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadContentsRefreshDateTimeUseCase_Factory(contentsRefreshedRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold both objects build the use case without providers.
   */
  public static LoadContentsRefreshDateTimeUseCase newInstance(
      ContentsRefreshedRepository contentsRefreshedRepository, CoroutineDispatcher ioDispatcher) {
    return new LoadContentsRefreshDateTimeUseCase(contentsRefreshedRepository, ioDispatcher);
  }

  @Override
  public LoadContentsRefreshDateTimeUseCase get() {
    return newInstance(contentsRefreshedRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
