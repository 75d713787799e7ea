/*
 * Builds a RewardersRemoteSource for Dagger from a RewardersApi and a RewarderMapper. Both are
 * resolved on every get() and passed, in that order, to AppModule.provideRewardersRepository.
 */
package app.di;

import com.solranex.data.api.features.RewardersApi;
import com.solranex.data.features.rewarders.RewardersRemoteSource;

import app.mapper.RewarderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardersRepositoryFactory implements Factory<RewardersRemoteSource> {
  private final AppModule module;

  private final Provider<RewardersApi> rewardersApiProvider;

  /**
   * Supplies the RewarderMapper that becomes the module method's second argument, named dao there.
   */
  private final Provider<RewarderMapper> daoProvider;

  public RewardersRepositoryFactory(AppModule module, Provider<RewardersApi> rewardersApiProvider,
      Provider<RewarderMapper> daoProvider) {
    this.module = module;
    this.rewardersApiProvider = rewardersApiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RewardersRemoteSource get() {
    return provideRewardersRepository(module, rewardersApiProvider.get(), daoProvider.get());
  }

  public static RewardersRepositoryFactory create(AppModule module,
      Provider<RewardersApi> rewardersApiProvider, Provider<RewarderMapper> daoProvider) {
    return new RewardersRepositoryFactory(module, rewardersApiProvider, daoProvider);
  }

  public static RewardersRemoteSource provideRewardersRepository(AppModule instance, RewardersApi rewardersApi,
      RewarderMapper dao) {
    // A null source from the module is rejected with a NullPointerException and this message, so
    // the non-@Nullable binding holds.
    return Preconditions.checkNotNull(instance.provideRewardersRepository(rewardersApi, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
