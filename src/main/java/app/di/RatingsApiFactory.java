/*
 * Supplies a RatingsApi that AppModule.provideRatingsApi builds from the Retrofit instance given
 * by retrofitProvider. RatingsRepositoryFactory takes a provider of this API type.
 */
package app.di;

import com.solranex.data.api.features.RatingsApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingsApiFactory implements Factory<RatingsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RatingsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingsApi get() {
    // Retrofit is resolved afresh on each call.
    return provideRatingsApi(module, retrofitProvider.get());
  }

  public static RatingsApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new RatingsApiFactory(module, retrofitProvider);
  }

  public static RatingsApi provideRatingsApi(AppModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRatingsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
