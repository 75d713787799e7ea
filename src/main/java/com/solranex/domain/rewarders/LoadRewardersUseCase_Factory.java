/*
 * Builds LoadRewardersUseCase objects for Dagger from four inputs: a RewardersRepository, a
 * RewarderMapper, a RewardApi and a CoroutineDispatcher. create() keeps one provider per input,
 * and get() resolves them and passes the values through newInstance(). newInstance() is the one
 * place here that calls the use case constructor, so a change to that constructor's parameters is
 * made there and in the two signatures that feed it.
 */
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
public final class LoadRewardersUseCase_Factory implements Factory<LoadRewardersUseCase> {
  private final Provider<RewardersRepository> rewardersRepositoryProvider;

  private final Provider<RewarderMapper> rewardersMapperProvider;

  /**
   * Supplies the RewardApi that reaches the use case as its third argument, under the name
   * purchasedRewardsRepository.
   */
  private final Provider<RewardApi> purchasedRewardsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadRewardersUseCase_Factory(Provider<RewardersRepository> rewardersRepositoryProvider,
      Provider<RewarderMapper> rewardersMapperProvider, Provider<RewardApi> purchasedRewardsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.rewardersRepositoryProvider = rewardersRepositoryProvider;
    this.rewardersMapperProvider = rewardersMapperProvider;
    this.purchasedRewardsRepositoryProvider = purchasedRewardsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Nothing is cached, so each call returns a separate use case. If a provider throws, the
   * providers after it are not asked.
   */
  @Override
  public LoadRewardersUseCase get() {
    // Order must match the constructor: repository, mapper, API, scope.
    return newInstance(rewardersRepositoryProvider.get(), rewardersMapperProvider.get(),
        purchasedRewardsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers. None is resolved until get() runs.
   */
  public static LoadRewardersUseCase_Factory create(Provider<RewardersRepository> rewardersRepositoryProvider,
      Provider<RewarderMapper> rewardersMapperProvider, Provider<RewardApi> purchasedRewardsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadRewardersUseCase_Factory(rewardersRepositoryProvider, rewardersMapperProvider, purchasedRewardsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds from ready values and bypasses the providers.
   */
  public static LoadRewardersUseCase newInstance(RewardersRepository rewardersRepository,
      RewarderMapper rewardersMapper, RewardApi purchasedRewardsRepository, CoroutineDispatcher ioDispatcher) {
    // All four arguments pass through unchanged and unchecked, null included.
    return new LoadRewardersUseCase(rewardersRepository, rewardersMapper, purchasedRewardsRepository, ioDispatcher);
  }
}
