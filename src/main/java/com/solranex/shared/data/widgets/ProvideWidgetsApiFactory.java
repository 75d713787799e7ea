/*
 * Produces the WidgetsApi by handing a Retrofit from its provider to
 * WidgetsModule.provideWidgetsApi; get() goes through the static proxy, which outside callers may
 * also call and which null-checks the result.
 */
package com.solranex.shared.data.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideWidgetsApiFactory implements Factory<WidgetsApi> {
  private final WidgetsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideWidgetsApiFactory(WidgetsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetsApi get() {
    // The Retrofit used is whatever the provider yields at call time, resolved afresh on each
    // call.
    return proxyProvideWidgetsApi(module, retrofitProvider.get());
  }

  public static ProvideWidgetsApiFactory create(WidgetsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideWidgetsApiFactory(module, retrofitProvider);
  }

  public static WidgetsApi proxyProvideWidgetsApi(WidgetsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideWidgetsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
