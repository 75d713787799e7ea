package com.solranex.contents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ContentsRepositoryImpl on every get() from two
 * ContentsDataSource providers.
 */
public final class BinderSetFactory implements Factory<ContentsRepositoryImpl> {
  private final Provider<ContentsDataSource> remoteDataSourceProvider;

  private final Provider<ContentsDataSource> localDataSourceProvider;

  public BinderSetFactory(Provider<ContentsDataSource> remoteDataSourceProvider,
      Provider<ContentsDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static BinderSetFactory create(Provider<ContentsDataSource> remoteDataSourceProvider,
      Provider<ContentsDataSource> localDataSourceProvider) {
    return new BinderSetFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static ContentsRepositoryImpl newInstance(ContentsDataSource remoteDataSource,
      ContentsDataSource localDataSource) {
    return new ContentsRepositoryImpl(remoteDataSource, localDataSource);
  }

  @Override
  public ContentsRepositoryImpl get() {
    // Both arguments have one type. The remote source must come before the local source, because a
    // swap compiles without error.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }
}
