package app.catalog;

import com.solranex.shared.data.catalog.CatalogDataSource;
import com.solranex.model.db.CatalogSQL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CatalogDataSource built over CatalogSQL through provideCatalogDao. Three factories
 * here produce this type, so each binding is told apart by its provider and not by its type.
 */
public final class ProvideCatalogDaoFactory implements Factory<CatalogDataSource> {
  private final ApiModule module;

  private final Provider<CatalogSQL> databaseProvider;

  public ProvideCatalogDaoFactory(ApiModule module, Provider<CatalogSQL> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CatalogDataSource get() {
    // CatalogSQL is fetched on every get.
    return provideCatalogDao(module, databaseProvider.get());
  }

  public static ProvideCatalogDaoFactory create(ApiModule module,
      Provider<CatalogSQL> databaseProvider) {
    return new ProvideCatalogDaoFactory(module, databaseProvider);
  }

  public static CatalogDataSource provideCatalogDao(ApiModule instance, CatalogSQL database) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideCatalogDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
