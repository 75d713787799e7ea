/*
 * Provides the remote AdsDataSource from an AdsApi, which a Factory<AdsApi> such as AdsApiFactory
 * can supply, by calling AdsModule.provideAdsRemoteDataSource on each get(). It has the same
 * AdsDataSource type as the local source, so only its provider slot tells them apart.
 */
package com.solranex.shared.data.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsRemoteDataSourceFactory implements Factory<AdsDataSource> {
  private final AdsModule module;

  private final javax.inject.Provider<AdsApi> apiProvider;

  public AdsRemoteDataSourceFactory(AdsModule module,
      javax.inject.Provider<AdsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AdsDataSource get() {
    return provideAdsRemoteDataSource(module, apiProvider.get());
  }

  public static AdsRemoteDataSourceFactory create(AdsModule module,
      javax.inject.Provider<AdsApi> apiProvider) {
    return new AdsRemoteDataSourceFactory(module, apiProvider);
  }

  public static AdsDataSource provideAdsRemoteDataSource(AdsModule instance, AdsApi api) {
    // A null result fails here with NullPointerException instead of reaching the repository.
    return Preconditions.checkNotNull(instance.provideAdsRemoteDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
