package com.solranex.domain.contents;

import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Supplies LoadContentsRefreshDateTimeUseCase from the contents refreshed repository and an i0_2.
 * Both providers are resolved on every get() call, and nothing is cached here.
 */
public final class RefreshedContentsLoaderFactory implements Factory<LoadContentsRefreshDateTimeUseCase> {
  private final Provider<ContentsRefreshedRepository> refreshedContentsRepository;

  private final Provider<i0_2> scope;

  public RefreshedContentsLoaderFactory(
      Provider<ContentsRefreshedRepository> refreshedContentsRepository, Provider<i0_2> scope) {
    this.refreshedContentsRepository = refreshedContentsRepository;
    this.scope = scope;
  }

  public static RefreshedContentsLoaderFactory create(
      Provider<ContentsRefreshedRepository> refreshedContentsRepository, Provider<i0_2> scope) {
    return new RefreshedContentsLoaderFactory(refreshedContentsRepository, scope);
  }

  public static LoadContentsRefreshDateTimeUseCase newInstance(
      ContentsRefreshedRepository refreshedContentsRepository, i0_2 scope) {
    return new LoadContentsRefreshDateTimeUseCase(refreshedContentsRepository, scope);
  }

  @Override
  public LoadContentsRefreshDateTimeUseCase get() {
    return newInstance(refreshedContentsRepository.get(), scope.get());
  }
}
