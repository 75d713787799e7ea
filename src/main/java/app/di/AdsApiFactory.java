/*
 * Supplies AdsApi by passing a Retrofit to AppModule.provideAdsApi. get() resolves the Retrofit
 * provider and then defers to the static helper, so both entry points share one null check.
 */
package app.di;

import com.solranex.data.api.features.AdsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdsApiFactory implements Factory<AdsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AdsApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AdsApiFactory(module, retrofitProvider);
  }

  public static AdsApi provideAdsApi(AppModule module, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(module.provideAdsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdsApi get() {
    return provideAdsApi(module, retrofitProvider.get());
  }
}
