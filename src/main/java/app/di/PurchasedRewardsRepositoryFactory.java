/*
 * The factory holds the module and two providers. get resolves the API first and then the mapper,
 * in argument order, and passes both to the static providePurchasedRewardsRepository. That method
 * can also be called directly with instances already in hand.
 */
package app.di;

import com.solranex.data.api.features.PurchasedRewardsApi;

import app.mapper.DefaultMapper;
import com.solranex.data.features.rewarders.PurchasedRewardsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that passes PurchasedRewardsApi and DefaultMapper into AppModule to get a
 * PurchasedRewardsDataSource.
 */
public final class PurchasedRewardsRepositoryFactory implements Factory<PurchasedRewardsDataSource> {
  private final AppModule module;

  private final Provider<PurchasedRewardsApi> apiProvider;

  private final Provider<DefaultMapper> mapperProvider;

  public PurchasedRewardsRepositoryFactory(AppModule module,
      Provider<PurchasedRewardsApi> apiProvider, Provider<DefaultMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchasedRewardsDataSource get() {
    // Both providers are asked again on every call. Whether the same API or mapper comes back
    // depends on how those providers are scoped.
    return providePurchasedRewardsRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static PurchasedRewardsRepositoryFactory create(AppModule module,
      Provider<PurchasedRewardsApi> apiProvider, Provider<DefaultMapper> mapperProvider) {
    return new PurchasedRewardsRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static PurchasedRewardsDataSource providePurchasedRewardsRepository(AppModule instance,
      PurchasedRewardsApi api, DefaultMapper mapper) {
    // The parameter called instance is the AppModule that get passes in. A null data source from
    // it throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.providePurchasedRewardsRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
