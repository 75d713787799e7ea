package com.solranex.shared.domain.catalog;

import com.solranex.shared.data.catalog.CatalogDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetGenres around whatever CatalogDataSource the provider returns at
 * that moment.
 */
public final class GetGenres_Factory implements Factory<GetGenres> {
  private final Provider<CatalogDataSource> genresRepositoryProvider;

  public GetGenres_Factory(Provider<CatalogDataSource> genresRepositoryProvider) {
    this.genresRepositoryProvider = genresRepositoryProvider;
  }

  @Override
  public GetGenres get() {
    return newInstance(genresRepositoryProvider.get());
  }

  public static GetGenres_Factory create(Provider<CatalogDataSource> genresRepositoryProvider) {
    return new GetGenres_Factory(genresRepositoryProvider);
  }

  public static GetGenres newInstance(CatalogDataSource genresRepository) {
    return new GetGenres(genresRepository);
  }
}
