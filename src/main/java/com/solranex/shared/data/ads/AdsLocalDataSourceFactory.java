/*
 * Provides the local AdsDataSource: get() takes an AdsDao from its provider, which a
 * Factory<AdsDao> such as AdsDaoFactory can supply, and passes it to
 * AdsModule.provideAdsLocalDataSource. Nothing is cached, so each get() calls the module again.
 */
package com.solranex.shared.data.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsLocalDataSourceFactory implements Factory<AdsDataSource> {
  private final AdsModule module;

  private final javax.inject.Provider<AdsDao> daoProvider;

  public AdsLocalDataSourceFactory(AdsModule module,
      javax.inject.Provider<AdsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public AdsDataSource get() {
    return provideAdsLocalDataSource(module, daoProvider.get());
  }

  public static AdsLocalDataSourceFactory create(AdsModule module,
      javax.inject.Provider<AdsDao> daoProvider) {
    return new AdsLocalDataSourceFactory(module, daoProvider);
  }

  public static AdsDataSource provideAdsLocalDataSource(AdsModule instance, AdsDao dao) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdsLocalDataSource(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
