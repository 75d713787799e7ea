/*
 * Lets the SupportModule combine two SupportDataSource values into the single one it returns: get
 * fetches the first and then the second from their providers and passes them, in that order, with
 * the stored module to provideSupportDataSource, where a null result makes checkNotNull throw.
 */
package app.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSupportDataSourceFactory implements Factory<SupportDataSource> {
  private final SupportModule module;

  /**
   * Its value becomes the first argument of the module's provideSupportDataSource, so swapping the
   * two providers at construction swaps which source the module receives in each parameter.
   */
  private final Provider<SupportDataSource> firstCacheProvider;

  private final Provider<SupportDataSource> secondCacheProvider;

  public ProvideSupportDataSourceFactory(SupportModule module,
      Provider<SupportDataSource> firstCacheProvider,
      Provider<SupportDataSource> secondCacheProvider) {
    this.module = module;
    this.firstCacheProvider = firstCacheProvider;
    this.secondCacheProvider = secondCacheProvider;
  }

  public static ProvideSupportDataSourceFactory create(SupportModule module,
      Provider<SupportDataSource> firstCacheProvider,
      Provider<SupportDataSource> secondCacheProvider) {
    return new ProvideSupportDataSourceFactory(module, firstCacheProvider, secondCacheProvider);
  }

  public static SupportDataSource provideSupportDataSource(SupportModule instance,
      SupportDataSource firstCache, SupportDataSource secondCache) {
    return Preconditions.checkNotNull(instance.provideSupportDataSource(firstCache, secondCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportDataSource get() {
    return provideSupportDataSource(module, firstCacheProvider.get(), secondCacheProvider.get());
  }
}
