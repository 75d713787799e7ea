/*
 * Wraps a CatalogDataSource provider so Dagger can obtain GetGenres objects. create builds the
 * factory, get() resolves the provider, and newInstance constructs the use case.
 */
package com.solranex.shared.domain.catalog;

import com.solranex.shared.data.catalog.CatalogDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new GetGenres around whatever CatalogDataSource the provider returns at
 * that moment.
 */
public final class GetGenres_Factory implements Factory<GetGenres> {
  /**
   * Read on every get() call and never resolved during construction.
   */
  private final Provider<CatalogDataSource> catalogDataSourceProvider;

  public GetGenres_Factory(Provider<CatalogDataSource> catalogDataSourceProvider) {
    this.catalogDataSourceProvider = catalogDataSourceProvider;
  }

  @Override
  public GetGenres get() {
    return newInstance(catalogDataSourceProvider.get());
  }

  public static GetGenres_Factory create(Provider<CatalogDataSource> catalogDataSourceProvider) {
    return new GetGenres_Factory(catalogDataSourceProvider);
  }

  /**
   * Takes the data source directly, so callers can build GetGenres without any provider.
   */
  public static GetGenres newInstance(CatalogDataSource catalogDataSource) {
    return new GetGenres(catalogDataSource);
  }
}
