/*
 * Connects a ContentsRefreshedAtDataSource provider to the DefaultContentsRefreshedRepository
 * constructor. create keeps the provider; get() takes the data source from it and passes it on to
 * newInstance.
 */
package com.solranex.data.refreshedat;

import com.solranex.data.features.contentsrefreshed.ContentsRefreshedAtDataSource;
import com.solranex.data.features.contentsrefreshed.DefaultContentsRefreshedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DefaultContentsRefreshedRepository. Each get() resolves the data source and returns a
 * new repository; this factory caches nothing.
 */
public final class DefaultContentsRefreshedRepository_Factory implements Factory<DefaultContentsRefreshedRepository> {
  private final Provider<ContentsRefreshedAtDataSource> daoDataSourceProvider;

  public DefaultContentsRefreshedRepository_Factory(Provider<ContentsRefreshedAtDataSource> daoDataSourceProvider) {
    this.daoDataSourceProvider = daoDataSourceProvider;
  }

  public static DefaultContentsRefreshedRepository_Factory create(
      Provider<ContentsRefreshedAtDataSource> daoDataSourceProvider) {
    return new DefaultContentsRefreshedRepository_Factory(daoDataSourceProvider);
  }

  /**
   * Builds the repository straight from a data source, with no provider, for callers that already
   * have one.
   */
  public static DefaultContentsRefreshedRepository newInstance(ContentsRefreshedAtDataSource daoDataSource) {
    return new DefaultContentsRefreshedRepository(daoDataSource);
  }

  @Override
  public DefaultContentsRefreshedRepository get() {
    return newInstance(daoDataSourceProvider.get());
  }
}
