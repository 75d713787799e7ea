/*
 * Creates LoyaltyDiscountNoticesApi from a Retrofit instance through
 * AppModule.provideLoyaltyDiscountNoticesApi; ProvideLoyaltyDiscountNoticesFactory takes this type
 * as its api dependency.
 */
package app.di;

import com.solranex.data.api.features.LoyaltyDiscountNoticesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ProvideLoyaltyDiscountNoticesApiFactory implements Factory<LoyaltyDiscountNoticesApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideLoyaltyDiscountNoticesApiFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyDiscountNoticesApi get() {
    // Retrofit is fetched from its provider on every call and the module is called again; this
    // class stores neither the Retrofit nor the API.
    return provideLoyaltyDiscountNoticesApi(module, retrofitProvider.get());
  }

  public static ProvideLoyaltyDiscountNoticesApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideLoyaltyDiscountNoticesApiFactory(module, retrofitProvider);
  }

  public static LoyaltyDiscountNoticesApi provideLoyaltyDiscountNoticesApi(AppModule instance,
      Retrofit retrofit) {
    // A null from the module surfaces as a NullPointerException at injection time rather than
    // later at a call site.
    return Preconditions.checkNotNull(instance.provideLoyaltyDiscountNoticesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
