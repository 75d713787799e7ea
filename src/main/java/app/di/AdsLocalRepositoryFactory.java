/*
 * Supplies an AdStatsDataSource to the Dagger graph by handing an AdStatsDao and an AdStatsMapper
 * to AppModule.provideAdsStatsLocalRepository and rejecting a null result.
 */
package app.di;

import ads.stats.AdStatsDataSource;

import app.db.AdStatsDao;
import app.mapper.AdStatsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsLocalRepositoryFactory implements Factory<AdStatsDataSource> {
  private final AppModule module;

  private final Provider<AdStatsDao> daoProvider;

  private final Provider<AdStatsMapper> mapperProvider;

  public AdsLocalRepositoryFactory(AppModule module, Provider<AdStatsDao> daoProvider,
      Provider<AdStatsMapper> mapperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdStatsDataSource get() {
    // Both providers are asked on each call. The DAO is resolved before the mapper because Java
    // evaluates arguments left to right, and this factory caches nothing between calls.
    return provideAdsLocalRepository(module, daoProvider.get(), mapperProvider.get());
  }

  public static AdsLocalRepositoryFactory create(AppModule module,
      Provider<AdStatsDao> daoProvider, Provider<AdStatsMapper> mapperProvider) {
    return new AdsLocalRepositoryFactory(module, daoProvider, mapperProvider);
  }

  public static AdStatsDataSource provideAdsLocalRepository(AppModule instance, AdStatsDao dao,
      AdStatsMapper mapper) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAdsStatsLocalRepository(dao, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
