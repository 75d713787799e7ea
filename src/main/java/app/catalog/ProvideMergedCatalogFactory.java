package app.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines two CatalogRepository instances into one through provideMergedCatalog.
 */
public final class ProvideMergedCatalogFactory implements Factory<CatalogRepository> {
  private final ApiModule module;

  private final Provider<CatalogRepository> firstProvider;

  private final Provider<CatalogRepository> secondProvider;

  public ProvideMergedCatalogFactory(ApiModule module, Provider<CatalogRepository> firstProvider,
      Provider<CatalogRepository> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CatalogRepository get() {
    // Order matters here. firstProvider's result is always passed first and secondProvider's
    // second, so swapping the providers in create swaps them in the module call.
    return provideMergedCatalog(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideMergedCatalogFactory create(ApiModule module,
      Provider<CatalogRepository> firstProvider, Provider<CatalogRepository> secondProvider) {
    return new ProvideMergedCatalogFactory(module, firstProvider, secondProvider);
  }

  public static CatalogRepository provideMergedCatalog(ApiModule instance, CatalogRepository first,
      CatalogRepository second) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideMergedCatalog(first, second), "Cannot return null from a non-@Nullable @Provides method");
  }
}
