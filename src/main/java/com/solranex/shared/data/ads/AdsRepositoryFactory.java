/*
 * Assembles the AdsRepository from two AdsDataSource providers, local and remote, by calling
 * AdsModule.provideAdsRepository each time get() runs. Both providers have the same type, so the
 * compiler cannot catch a swap. The constructor, create and provideAdsRepository all take local
 * first and remote second, and that order must be kept when wiring.
 */
package com.solranex.shared.data.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsRepositoryFactory implements Factory<AdsRepository> {
  private final AdsModule module;

  private final javax.inject.Provider<AdsDataSource> localDataSourceProvider;

  private final javax.inject.Provider<AdsDataSource> remoteDataSourceProvider;

  public AdsRepositoryFactory(AdsModule module,
      javax.inject.Provider<AdsDataSource> localDataSourceProvider,
      javax.inject.Provider<AdsDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AdsRepository get() {
    // Both sources are fetched again from their providers on every get() call, before the module
    // method runs.
    return provideAdsRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AdsRepositoryFactory create(AdsModule module,
      javax.inject.Provider<AdsDataSource> localDataSourceProvider,
      javax.inject.Provider<AdsDataSource> remoteDataSourceProvider) {
    return new AdsRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AdsRepository provideAdsRepository(AdsModule instance,
      AdsDataSource localDataSource, AdsDataSource remoteDataSource) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdsRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
