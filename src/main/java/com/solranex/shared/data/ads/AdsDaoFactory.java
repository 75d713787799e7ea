/*
 * Supplies the AdsDao: get() pulls a SharedDatabase from its provider and passes it to
 * AdsModule.provideAdsDao, giving the type that a consumer such as AdsLocalDataSourceFactory takes
 * through its AdsDao provider. No instance is kept, so each get() asks the module again.
 */
package com.solranex.shared.data.ads;

import com.solranex.shared.data.SharedDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsDaoFactory implements Factory<AdsDao> {
  private final AdsModule module;

  private final javax.inject.Provider<SharedDatabase> databaseProvider;

  public AdsDaoFactory(AdsModule module,
      javax.inject.Provider<SharedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AdsDao get() {
    return provideAdsDao(module, databaseProvider.get());
  }

  public static AdsDaoFactory create(AdsModule module,
      javax.inject.Provider<SharedDatabase> databaseProvider) {
    return new AdsDaoFactory(module, databaseProvider);
  }

  public static AdsDao provideAdsDao(AdsModule instance, SharedDatabase database) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
