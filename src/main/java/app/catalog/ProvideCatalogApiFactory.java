/*
 * Supplies the CatalogApi binding: get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideCatalogApi, and a null result is rejected.
 */
package app.catalog;

import com.solranex.shared.data.catalog.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ProvideCatalogApiFactory implements Factory<CatalogApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideCatalogApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogApi get() {
    // Nothing is cached here: each call asks retrofitProvider again and calls the module method
    // anew, so any reuse depends on how those inputs are bound.
    return provideCatalogApi(module, retrofitProvider.get());
  }

  public static ProvideCatalogApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideCatalogApiFactory(module, retrofitProvider);
  }

  public static CatalogApi provideCatalogApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCatalogApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
