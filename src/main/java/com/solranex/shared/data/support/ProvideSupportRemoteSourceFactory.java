/*
 * Supplies the remote SupportDataSource by passing a SupportApi to
 * SupportModule.provideRemoteDataSource. get() resolves the api provider per call and forwards to
 * the static proxy, which throws NullPointerException if the module returns null.
 */
package com.solranex.shared.data.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSupportRemoteSourceFactory implements Factory<SupportDataSource> {
  private final SupportModule module;

  /**
   * Held unresolved so the SupportApi is obtained only when get() runs, not when the factory is
   * built.
   */
  private final Provider<SupportApi> apiProvider;

  public ProvideSupportRemoteSourceFactory(SupportModule module,
      Provider<SupportApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SupportDataSource get() {
    return proxyProvideSupportRemoteSource(module, apiProvider.get());
  }

  public static ProvideSupportRemoteSourceFactory create(SupportModule module,
      Provider<SupportApi> apiProvider) {
    return new ProvideSupportRemoteSourceFactory(module, apiProvider);
  }

  public static SupportDataSource proxyProvideSupportRemoteSource(SupportModule instance,
      SupportApi api) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
