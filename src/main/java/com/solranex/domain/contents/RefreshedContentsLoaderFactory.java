package com.solranex.domain.contents;

import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadContentsRefreshDateTimeUseCase from the contents refreshed repository and an CoroutineDispatcher.
 * Both providers are resolved on every get() call, and nothing is cached here.
 */
public final class RefreshedContentsLoaderFactory implements Factory<LoadContentsRefreshDateTimeUseCase> {
  private final Provider<ContentsRefreshedRepository> refreshedContentsRepository;

  private final Provider<CoroutineDispatcher> scope;

  public RefreshedContentsLoaderFactory(
      Provider<ContentsRefreshedRepository> refreshedContentsRepository, Provider<CoroutineDispatcher> scope) {
    this.refreshedContentsRepository = refreshedContentsRepository;
    this.scope = scope;
  }

  public static RefreshedContentsLoaderFactory create(
      Provider<ContentsRefreshedRepository> refreshedContentsRepository, Provider<CoroutineDispatcher> scope) {
    return new RefreshedContentsLoaderFactory(refreshedContentsRepository, scope);
  }

  public static LoadContentsRefreshDateTimeUseCase newInstance(
      ContentsRefreshedRepository refreshedContentsRepository, CoroutineDispatcher scope) {
    return new LoadContentsRefreshDateTimeUseCase(refreshedContentsRepository, scope);
  }

  @Override
  public LoadContentsRefreshDateTimeUseCase get() {
    return newInstance(refreshedContentsRepository.get(), scope.get());
  }
}
