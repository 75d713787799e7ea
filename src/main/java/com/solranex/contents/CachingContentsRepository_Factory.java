/*
 * Passes a remote and a local ContentsDataSource to the CachingContentsRepository constructor.
 * create stores the two providers, and get() reads them in order before delegating to newInstance.
 */
package com.solranex.contents;

import com.solranex.data.features.contents.CachingContentsRepository;
import com.solranex.data.features.contents.ContentsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CachingContentsRepository on every get() from two
 * ContentsDataSource providers.
 */
public final class CachingContentsRepository_Factory implements Factory<CachingContentsRepository> {
  private final Provider<ContentsDataSource> remoteDataSourceProvider;

  private final Provider<ContentsDataSource> localDataSourceProvider;

  public CachingContentsRepository_Factory(Provider<ContentsDataSource> remoteDataSourceProvider,
      Provider<ContentsDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static CachingContentsRepository_Factory create(Provider<ContentsDataSource> remoteDataSourceProvider,
      Provider<ContentsDataSource> localDataSourceProvider) {
    return new CachingContentsRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static CachingContentsRepository newInstance(ContentsDataSource remoteDataSource,
      ContentsDataSource localDataSource) {
    // Callers that already have both sources can build the repository directly through this
    // method.
    return new CachingContentsRepository(remoteDataSource, localDataSource);
  }

  @Override
  public CachingContentsRepository get() {
    // Both arguments are ContentsDataSource, so the compiler cannot catch a swap. The remote
    // source must stay first and the local source second.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }
}
