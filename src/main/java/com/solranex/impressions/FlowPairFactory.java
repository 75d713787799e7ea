/*
 * Supplies DefaultImpressionsRepository to Dagger from an API and a DAO ImpressionsDataSource.
 * get() asks each provider for its value on every call and passes both to newInstance, so a new
 * repository is returned each time.
 */
package com.solranex.impressions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowPairFactory implements Factory<DefaultImpressionsRepository> {
  private final Provider<ImpressionsDataSource> apiDataSourceProvider;

  private final Provider<ImpressionsDataSource> daoDataSourceProvider;

  public FlowPairFactory(Provider<ImpressionsDataSource> apiDataSourceProvider,
      Provider<ImpressionsDataSource> daoDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.daoDataSourceProvider = daoDataSourceProvider;
  }

  public static FlowPairFactory create(Provider<ImpressionsDataSource> apiDataSourceProvider,
      Provider<ImpressionsDataSource> daoDataSourceProvider) {
    return new FlowPairFactory(apiDataSourceProvider, daoDataSourceProvider);
  }

  public static DefaultImpressionsRepository newInstance(ImpressionsDataSource apiDataSource,
      ImpressionsDataSource daoDataSource) {
    return new DefaultImpressionsRepository(apiDataSource, daoDataSource);
  }

  @Override
  public DefaultImpressionsRepository get() {
    // The two sources have the same type, so only their order keeps the API source first and the
    // DAO source second.
    return newInstance(apiDataSourceProvider.get(), daoDataSourceProvider.get());
  }
}
