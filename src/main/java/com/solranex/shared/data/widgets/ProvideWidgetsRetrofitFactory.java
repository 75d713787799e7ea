/*
 * Hands the resolved base URL, Gson and OkHttpClient to WidgetsModule.provideRetrofit, resolving
 * the three providers left to right on each get() call. The static proxy performs that module call
 * and rejects a null Retrofit with NullPointerException.
 */
package com.solranex.shared.data.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance for widgets from a base URL string, a Gson instance and a
 * OkHttpClient.
 */
public final class ProvideWidgetsRetrofitFactory implements Factory<Retrofit> {
  private final WidgetsModule module;

  /**
   * Any String binding reaches the module as the base URL; the type alone does not pin which
   * string is used, so the provider passed in decides it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ProvideWidgetsRetrofitFactory(WidgetsModule module, Provider<String> baseUrlProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three providers again and asks the module for a fresh Retrofit.
    return proxyProvideWidgetsRetrofit(module, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static ProvideWidgetsRetrofitFactory create(WidgetsModule module,
      Provider<String> baseUrlProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ProvideWidgetsRetrofitFactory(module, baseUrlProvider, gsonProvider, clientProvider);
  }

  public static Retrofit proxyProvideWidgetsRetrofit(WidgetsModule instance, String baseUrl,
      com.google.gson.Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, gson, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
