/*
 * Wires the remote CatalogDataSource: on every get(), a CatalogApi from apiProvider is passed to
 * ApiModule.provideCatalogRemote, and a null result is rejected.
 */
package app.catalog;

import com.solranex.shared.data.catalog.CatalogDataSource;
import com.solranex.shared.data.catalog.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CatalogDataSource built over CatalogApi through provideCatalogRemote. It has the same
 * type as the dao and merged bindings.
 */
public final class ProvideCatalogRemoteFactory implements Factory<CatalogDataSource> {
  private final ApiModule module;

  private final Provider<CatalogApi> apiProvider;

  public ProvideCatalogRemoteFactory(ApiModule module, Provider<CatalogApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CatalogDataSource get() {
    // apiProvider.get() runs before the module call, so a failure building CatalogApi surfaces
    // here and provideCatalogRemote is never reached.
    return provideCatalogRemote(module, apiProvider.get());
  }

  public static ProvideCatalogRemoteFactory create(ApiModule module,
      Provider<CatalogApi> apiProvider) {
    return new ProvideCatalogRemoteFactory(module, apiProvider);
  }

  public static CatalogDataSource provideCatalogRemote(ApiModule instance, CatalogApi api) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, rather than passing null on to consumers.
    return Preconditions.checkNotNull(instance.provideCatalogRemote(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
