/*
 * Supplies an AdStatsDataSource from an AdsStatsApi and an AdStatsMapper through
 * AppModule.provideAdsStatsRepository. It yields the same type as AdsLocalRepositoryFactory, but
 * from the API rather than from an AdStatsDao.
 */
package app.di;

import com.solranex.data.api.features.AdsStatsApi;
import ads.stats.AdStatsDataSource;

import app.mapper.AdStatsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsStatsRepositoryFactory implements Factory<AdStatsDataSource> {
  private final AppModule module;

  private final Provider<AdsStatsApi> apiProvider;

  private final Provider<AdStatsMapper> mapperProvider;

  public AdsStatsRepositoryFactory(AppModule module, Provider<AdsStatsApi> apiProvider,
      Provider<AdStatsMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdStatsDataSource get() {
    // The API is resolved first, then the mapper, both afresh on each call, and nothing is stored
    // between calls.
    return provideAdsStatsRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static AdsStatsRepositoryFactory create(AppModule module,
      Provider<AdsStatsApi> apiProvider, Provider<AdStatsMapper> mapperProvider) {
    return new AdsStatsRepositoryFactory(module, apiProvider, mapperProvider);
  }

  /**
   * Can be called directly with ready instances, skipping the providers, and the null check
   * applies either way.
   */
  public static AdStatsDataSource provideAdsStatsRepository(AppModule instance, AdsStatsApi api,
      AdStatsMapper mapper) {
    return Preconditions.checkNotNull(instance.provideAdsStatsRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
