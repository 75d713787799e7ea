/*
 * Dagger factory for the purchased-rewards API. It holds the module and a Retrofit provider. Each
 * get resolves Retrofit and passes it to AppModule.providePurchasedRewardsApi through the static
 * helper, which can also be called without a factory.
 */
package app.di;

import com.solranex.data.api.features.PurchasedRewardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PurchasedRewardsApiFactory implements Factory<PurchasedRewardsApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PurchasedRewardsApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PurchasedRewardsApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PurchasedRewardsApiFactory(module, retrofitProvider);
  }

  public static PurchasedRewardsApi providePurchasedRewardsApi(AppModule module, Retrofit retrofit) {
    // A null API from the module fails here with a NullPointerException that carries the message.
    return Preconditions.checkNotNull(module.providePurchasedRewardsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PurchasedRewardsApi get() {
    return providePurchasedRewardsApi(module, retrofitProvider.get());
  }
}
