/*
 * Supplies TemporaryAccessRepositoryImpl to Dagger. Each get() fetches a TemporaryAccessDataSource
 * from its provider and hands it to newInstance, so every call constructs a new repository.
 */
package com.solranex.l.b.factory.single;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFactory implements Factory<TemporaryAccessRepositoryImpl> {
  private final Provider<TemporaryAccessDataSource> dataSourceProvider;

  public SingleFactory(Provider<TemporaryAccessDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static SingleFactory create(Provider<TemporaryAccessDataSource> dataSourceProvider) {
    return new SingleFactory(dataSourceProvider);
  }

  public static TemporaryAccessRepositoryImpl newInstance(
      TemporaryAccessDataSource dataSource) {
    return new TemporaryAccessRepositoryImpl(dataSource);
  }

  @Override
  public TemporaryAccessRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }
}
