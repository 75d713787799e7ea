/*
 * Supplies an AdsStatsApi that AppModule.provideAdsStatsApi builds from the Retrofit instance
 * given by retrofitProvider.
 */
package app.di;

import com.solranex.data.api.features.AdsStatsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsStatsApiFactory implements Factory<AdsStatsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdsStatsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsStatsApi get() {
    // The Retrofit provider is consulted on every call, so this factory adds no caching of its
    // own.
    return provideAdsStatsApi(module, retrofitProvider.get());
  }

  public static AdsStatsApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AdsStatsApiFactory(module, retrofitProvider);
  }

  public static AdsStatsApi provideAdsStatsApi(AppModule instance, Retrofit retrofit) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideAdsStatsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
