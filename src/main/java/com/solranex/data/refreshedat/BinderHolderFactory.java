package com.solranex.data.refreshedat;

import com.solranex.data.features.contentsrefreshed.ContentsRefreshedAtDataSource;
import com.solranex.data.features.contentsrefreshed.DefaultContentsRefreshedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DefaultContentsRefreshedRepository. Each get() resolves the data source and returns a
 * new repository; this factory caches nothing.
 */
public final class BinderHolderFactory implements Factory<DefaultContentsRefreshedRepository> {
  private final Provider<ContentsRefreshedAtDataSource> dataSourceProvider;

  public BinderHolderFactory(Provider<ContentsRefreshedAtDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static BinderHolderFactory create(
      Provider<ContentsRefreshedAtDataSource> dataSourceProvider) {
    return new BinderHolderFactory(dataSourceProvider);
  }

  public static DefaultContentsRefreshedRepository newInstance(ContentsRefreshedAtDataSource dataSource) {
    return new DefaultContentsRefreshedRepository(dataSource);
  }

  /**
   * The provider is queried per call, so any scoping comes from the provider.
   */
  @Override
  public DefaultContentsRefreshedRepository get() {
    return newInstance(dataSourceProvider.get());
  }
}
