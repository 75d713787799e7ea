/*
 * Supplies an AdsDataSource by passing an AdsApi and an AdMapper from their providers to
 * AppModule.provideAdsRepository.
 */
package app.di;

import com.solranex.data.api.features.AdsApi;

import app.ads.AdsDataSource;
import app.mapper.AdMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsRepositoryFactory implements Factory<AdsDataSource> {
  private final AppModule module;

  private final Provider<AdsApi> apiProvider;

  private final Provider<AdMapper> mapperProvider;

  public AdsRepositoryFactory(AppModule module, Provider<AdsApi> apiProvider,
      Provider<AdMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdsDataSource get() {
    // Each get() resolves the API provider and then the mapper provider again, so any reuse of
    // instances comes from those providers' bindings, not from this class.
    return provideAdsRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static AdsRepositoryFactory create(AppModule module, Provider<AdsApi> apiProvider,
      Provider<AdMapper> mapperProvider) {
    // Wraps the providers without resolving them, so nothing is built until get() runs.
    return new AdsRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static AdsDataSource provideAdsRepository(AppModule instance, AdsApi api,
      AdMapper mapper) {
    return Preconditions.checkNotNull(instance.provideAdsRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
