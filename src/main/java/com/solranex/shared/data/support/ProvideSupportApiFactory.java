/*
 * Produces the SupportApi by passing a Retrofit from its provider to
 * SupportModule.provideSupportApi; get() delegates to the static proxy, which callers already
 * holding a Retrofit may use directly.
 */
package com.solranex.shared.data.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideSupportApiFactory implements Factory<SupportApi> {
  private final SupportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSupportApiFactory(SupportModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return proxyProvideSupportApi(module, retrofitProvider.get());
  }

  public static ProvideSupportApiFactory create(SupportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSupportApiFactory(module, retrofitProvider);
  }

  public static SupportApi proxyProvideSupportApi(SupportModule instance, Retrofit retrofit) {
    // A null return from the module stops here as a NullPointerException carrying this message, so
    // no null api is handed on.
    return Preconditions.checkNotNull(instance.provideSupportApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
