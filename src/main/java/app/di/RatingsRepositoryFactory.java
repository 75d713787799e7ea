/*
 * Supplies a RatingsDataSource built by AppModule.provideRatingsRepository from a RatingsApi and a
 * RatingMapper.
 */
package app.di;

import com.solranex.data.api.features.RatingsApi;
import ratings.data.RatingsDataSource;

import app.mapper.RatingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingsRepositoryFactory implements Factory<RatingsDataSource> {
  private final AppModule module;

  /**
   * Provides the RatingsApi, the type that RatingsApiFactory builds from Retrofit.
   */
  private final Provider<RatingsApi> apiProvider;

  private final Provider<RatingMapper> mapperProvider;

  public RatingsRepositoryFactory(AppModule module, Provider<RatingsApi> apiProvider,
      Provider<RatingMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RatingsDataSource get() {
    // The API provider is asked before the mapper provider, both on every call, so a failure in
    // the first leaves the second unresolved.
    return provideRatingsRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static RatingsRepositoryFactory create(AppModule module, Provider<RatingsApi> apiProvider,
      Provider<RatingMapper> mapperProvider) {
    return new RatingsRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static RatingsDataSource provideRatingsRepository(AppModule instance, RatingsApi api,
      RatingMapper mapper) {
    // A null from the module throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideRatingsRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
