/*
 * Builds an AdsApi on demand: each get() fetches a Retrofit from the provider, which a
 * Factory<Retrofit> such as RetrofitFactory can supply, and passes it to AdsModule.provideAdsApi.
 * This class keeps no instance, so every get() calls the module again.
 */
package com.solranex.shared.data.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AdsApiFactory implements Factory<AdsApi> {
  private final AdsModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AdsApiFactory(AdsModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsApi get() {
    return provideAdsApi(module, retrofitProvider.get());
  }

  public static AdsApiFactory create(AdsModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AdsApiFactory(module, retrofitProvider);
  }

  public static AdsApi provideAdsApi(AdsModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideAdsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
