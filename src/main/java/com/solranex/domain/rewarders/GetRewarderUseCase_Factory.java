/*
 * Builds GetRewarderUseCase objects for Dagger from a RewardersRepository and a
 * CoroutineDispatcher. create() wraps two providers, and get() draws one value from each and
 * passes them to newInstance(), which alone calls the use case constructor.
 */
package com.solranex.domain.rewarders;

import com.solranex.data.features.rewarders.RewardersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies GetRewarderUseCase. Each get() resolves both providers once and returns a new instance.
 */
public final class GetRewarderUseCase_Factory implements Factory<GetRewarderUseCase> {
  private final Provider<RewardersRepository> rewardersRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetRewarderUseCase_Factory(Provider<RewardersRepository> rewardersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.rewardersRepositoryProvider = rewardersRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetRewarderUseCase get() {
    // The repository comes first and the dispatcher second, as newInstance() takes them. If either
    // provider's get() throws, the failure propagates and no use case is made.
    return newInstance(rewardersRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetRewarderUseCase_Factory create(Provider<RewardersRepository> rewardersRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the two providers; neither is resolved until get() runs.
    return new GetRewarderUseCase_Factory(rewardersRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold the repository and scope. It skips the providers.
   */
  public static GetRewarderUseCase newInstance(RewardersRepository rewardersRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetRewarderUseCase(rewardersRepository, ioDispatcher);
  }
}
