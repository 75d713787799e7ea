package com.solranex.domain.rewarders;

import com.solranex.data.features.rewarders.RewardersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies GetRewarderUseCase. Each get() resolves both providers once and returns a new instance.
 */
public final class RewarderFactory implements Factory<GetRewarderUseCase> {
  private final Provider<RewardersRepository> rewardersRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public RewarderFactory(Provider<RewardersRepository> rewarderRepository,
      Provider<CoroutineDispatcher> scope) {
    this.rewardersRepositoryProvider = rewarderRepository;
    this.scopeProvider = scope;
  }

  @Override
  public GetRewarderUseCase get() {
    return newInstance(rewardersRepositoryProvider.get(), scopeProvider.get());
  }

  public static RewarderFactory create(Provider<RewardersRepository> rewarderRepository,
      Provider<CoroutineDispatcher> scope) {
    return new RewarderFactory(rewarderRepository, scope);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static GetRewarderUseCase newInstance(RewardersRepository rewarderRepository,
      CoroutineDispatcher scope) {
    return new GetRewarderUseCase(rewarderRepository, scope);
  }
}
