/*
 * Supplies the remote WidgetsDataSource from WidgetsModule.provideRemoteDataSource given a
 * WidgetsApi. get() pulls the api from its provider each time and calls the static proxy, which
 * throws NullPointerException with the shown message if the module returns null.
 */
package com.solranex.shared.data.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWidgetsRemoteSourceFactory implements Factory<WidgetsDataSource> {
  private final WidgetsModule module;

  private final Provider<WidgetsApi> apiProvider;

  public ProvideWidgetsRemoteSourceFactory(WidgetsModule module,
      Provider<WidgetsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WidgetsDataSource get() {
    // Nothing is cached here; every call asks the module again.
    return proxyProvideWidgetsRemoteSource(module, apiProvider.get());
  }

  public static ProvideWidgetsRemoteSourceFactory create(WidgetsModule module,
      Provider<WidgetsApi> apiProvider) {
    return new ProvideWidgetsRemoteSourceFactory(module, apiProvider);
  }

  public static WidgetsDataSource proxyProvideWidgetsRemoteSource(WidgetsModule instance,
      WidgetsApi api) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
