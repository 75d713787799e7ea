package com.solranex.domain.rewarders;

import app.mapper.RewarderMapper;

import com.solranex.data.features.rewarders.RewardersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.solranex.data.features.rewarders.RewardApi;

/**
 * Supplies LoadRewardersUseCase. Each get() resolves all four providers once and returns a new
 * instance.
 */
public final class RewarderHubFactory implements Factory<LoadRewardersUseCase> {
  private final Provider<RewardersRepository> rewardersRepositoryProvider;

  private final Provider<RewarderMapper> rewarderMapperProvider;

  private final Provider<RewardApi> rewardApiProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public RewarderHubFactory(Provider<RewardersRepository> rewarderRepository,
      Provider<RewarderMapper> rewardSettings, Provider<RewardApi> rewardApi,
      Provider<CoroutineDispatcher> scope) {
    this.rewardersRepositoryProvider = rewarderRepository;
    this.rewarderMapperProvider = rewardSettings;
    this.rewardApiProvider = rewardApi;
    this.scopeProvider = scope;
  }

  @Override
  public LoadRewardersUseCase get() {
    // Order must match the constructor: repository, mapper, API, scope. The mapper arrives through
    // the parameter named rewardSettings.
    return newInstance(rewardersRepositoryProvider.get(), rewarderMapperProvider.get(),
        rewardApiProvider.get(), scopeProvider.get());
  }

  /**
   * Only stores the providers. None is resolved until get() runs.
   */
  public static RewarderHubFactory create(Provider<RewardersRepository> rewarderRepository,
      Provider<RewarderMapper> rewardSettings, Provider<RewardApi> rewardApi,
      Provider<CoroutineDispatcher> scope) {
    return new RewarderHubFactory(rewarderRepository, rewardSettings, rewardApi, scope);
  }

  /**
   * Builds from ready values and bypasses the providers.
   */
  public static LoadRewardersUseCase newInstance(RewardersRepository rewarderRepository,
      RewarderMapper rewardSettings, RewardApi rewardApi, CoroutineDispatcher scope) {
    return new LoadRewardersUseCase(rewarderRepository, rewardSettings, rewardApi, scope);
  }
}
