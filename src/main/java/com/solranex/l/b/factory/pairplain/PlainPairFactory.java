/*
 * Supplies PurchaseRepositoryImpl to Dagger from an API and a legacy BookPurchasesDataSource. Each
 * get() reads both providers and passes their values to newInstance, which builds a new repository
 * per call.
 */
package com.solranex.l.b.factory.pairplain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlainPairFactory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<BookPurchasesDataSource> apiDataSourceProvider;

  private final Provider<BookPurchasesDataSource> legacyDataSourceProvider;

  public PlainPairFactory(Provider<BookPurchasesDataSource> apiDataSourceProvider,
      Provider<BookPurchasesDataSource> legacyDataSourceProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.legacyDataSourceProvider = legacyDataSourceProvider;
  }

  public static PlainPairFactory create(Provider<BookPurchasesDataSource> apiDataSourceProvider,
      Provider<BookPurchasesDataSource> legacyDataSourceProvider) {
    return new PlainPairFactory(apiDataSourceProvider, legacyDataSourceProvider);
  }

  public static PurchaseRepositoryImpl newInstance(BookPurchasesDataSource apiDataSource,
      BookPurchasesDataSource legacyDataSource) {
    return new PurchaseRepositoryImpl(apiDataSource, legacyDataSource);
  }

  @Override
  public PurchaseRepositoryImpl get() {
    // Both sources share one type, so a swapped order would compile unnoticed. The API source must
    // come first and the legacy source second.
    return newInstance(apiDataSourceProvider.get(), legacyDataSourceProvider.get());
  }
}
