/*
 * Produces BonusDataSource values for Dagger by passing a freshly resolved BonusApi to
 * AppModule.provideBonusRepository on each get(). No result is cached here, so each call yields
 * whatever the module returns for that call.
 */
package app.di;

import com.solranex.data.features.bonus.BonusApi;

import bonus.BonusDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusRepositoryFactory implements Factory<BonusDataSource> {
  private final AppModule module;

  private final Provider<BonusApi> bonusApiProvider;

  public BonusRepositoryFactory(AppModule module, Provider<BonusApi> bonusApiProvider) {
    this.module = module;
    this.bonusApiProvider = bonusApiProvider;
  }

  @Override
  public BonusDataSource get() {
    return provideBonusRepository(module, bonusApiProvider.get());
  }

  public static BonusRepositoryFactory create(AppModule module, Provider<BonusApi> bonusApiProvider) {
    return new BonusRepositoryFactory(module, bonusApiProvider);
  }

  public static BonusDataSource provideBonusRepository(AppModule instance, BonusApi bonusApi) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBonusRepository(bonusApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
