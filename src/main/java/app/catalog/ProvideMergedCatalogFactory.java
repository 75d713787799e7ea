/*
 * Builds the merged CatalogDataSource: get() resolves both source providers and passes them, in
 * that order, to ApiModule.provideMergedCatalog, rejecting a null result.
 */
package app.catalog;

import com.solranex.shared.data.catalog.CatalogDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines two CatalogDataSource instances into one through provideMergedCatalog.
 */
public final class ProvideMergedCatalogFactory implements Factory<CatalogDataSource> {
  private final ApiModule module;

  /**
   * Becomes the first argument of provideMergedCatalog, so swapping the two providers in create
   * changes which source the module receives first.
   */
  private final Provider<CatalogDataSource> firstProvider;

  private final Provider<CatalogDataSource> secondProvider;

  public ProvideMergedCatalogFactory(ApiModule module, Provider<CatalogDataSource> firstProvider,
      Provider<CatalogDataSource> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CatalogDataSource get() {
    // Java evaluates arguments left to right, so firstProvider is resolved before secondProvider,
    // and a failure in the first leaves the second untouched.
    return provideMergedCatalog(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideMergedCatalogFactory create(ApiModule module,
      Provider<CatalogDataSource> firstProvider, Provider<CatalogDataSource> secondProvider) {
    return new ProvideMergedCatalogFactory(module, firstProvider, secondProvider);
  }

  public static CatalogDataSource provideMergedCatalog(ApiModule instance, CatalogDataSource first,
      CatalogDataSource second) {
    return Preconditions.checkNotNull(instance.provideMergedCatalog(first, second), "Cannot return null from a non-@Nullable @Provides method");
  }
}
