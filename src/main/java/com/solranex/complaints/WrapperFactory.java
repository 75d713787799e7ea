/*
 * Supplies ComplaintRepositoryImpl to Dagger by pulling a ComplaintDataSource from its provider on
 * each get() and constructing a new repository through newInstance.
 */
package com.solranex.complaints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<ComplaintRepositoryImpl> {
  private final Provider<ComplaintDataSource> dataSourceProvider;

  public WrapperFactory(Provider<ComplaintDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static WrapperFactory create(Provider<ComplaintDataSource> dataSourceProvider) {
    return new WrapperFactory(dataSourceProvider);
  }

  public static ComplaintRepositoryImpl newInstance(ComplaintDataSource dataSource) {
    return new ComplaintRepositoryImpl(dataSource);
  }

  @Override
  public ComplaintRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }
}
