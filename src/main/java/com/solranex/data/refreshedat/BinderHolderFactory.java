package com.solranex.data.refreshedat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RefreshedAtRepositoryImpl. Each get() resolves the data source and returns a
 * new repository; this factory caches nothing.
 */
public final class BinderHolderFactory implements Factory<RefreshedAtRepositoryImpl> {
  private final Provider<RefreshedAtDataSource> dataSourceProvider;

  public BinderHolderFactory(Provider<RefreshedAtDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static BinderHolderFactory create(
      Provider<RefreshedAtDataSource> dataSourceProvider) {
    return new BinderHolderFactory(dataSourceProvider);
  }

  public static RefreshedAtRepositoryImpl newInstance(RefreshedAtDataSource dataSource) {
    return new RefreshedAtRepositoryImpl(dataSource);
  }

  /**
   * The provider is queried per call, so any scoping comes from the provider.
   */
  @Override
  public RefreshedAtRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }
}
