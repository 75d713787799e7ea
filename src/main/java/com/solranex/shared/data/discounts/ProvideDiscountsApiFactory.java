/*
 * Produces the DiscountsApi by handing a Retrofit instance to DiscountsModule.provideDiscountsApi.
 * get() fetches Retrofit from its provider on every call and goes through the static proxy, which
 * turns a null module result into a NullPointerException.
 */
package com.solranex.shared.data.discounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideDiscountsApiFactory implements Factory<DiscountsApi> {
  private final DiscountsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideDiscountsApiFactory(DiscountsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountsApi get() {
    // No instance is kept here; repeated calls run the module method again with whatever Retrofit
    // the provider yields.
    return proxyProvideDiscountsApi(module, retrofitProvider.get());
  }

  public static ProvideDiscountsApiFactory create(DiscountsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideDiscountsApiFactory(module, retrofitProvider);
  }

  public static DiscountsApi proxyProvideDiscountsApi(DiscountsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDiscountsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
