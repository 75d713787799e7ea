package com.solranex.shared.domain.catalog;

import app.catalog.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetGenres around whatever CatalogRepository the provider returns at
 * that moment.
 */
public final class GetGenres_Factory implements Factory<GetGenres> {
  private final Provider<CatalogRepository> genresRepositoryProvider;

  public GetGenres_Factory(Provider<CatalogRepository> genresRepositoryProvider) {
    this.genresRepositoryProvider = genresRepositoryProvider;
  }

  @Override
  public GetGenres get() {
    return newInstance(genresRepositoryProvider.get());
  }

  public static GetGenres_Factory create(Provider<CatalogRepository> genresRepositoryProvider) {
    return new GetGenres_Factory(genresRepositoryProvider);
  }

  public static GetGenres newInstance(CatalogRepository genresRepository) {
    return new GetGenres(genresRepository);
  }
}
