package com.solranex.ui.bookrewarders;

import com.solranex.domain.rewarders.GetRewarderUseCase;
import com.solranex.domain.rewarders.LoadRewardersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new BookRewardersViewModel. Nothing is cached here, so any sharing comes
 * from the caller's scope.
 */
public final class BookRewardersFactory implements Factory<BookRewardersViewModel> {
  private final Provider<LoadRewardersUseCase> rewardersProvider;

  private final Provider<GetRewarderUseCase> rewardsProvider;

  public BookRewardersFactory(Provider<LoadRewardersUseCase> rewardersProvider,
      Provider<GetRewarderUseCase> rewardsProvider) {
    this.rewardersProvider = rewardersProvider;
    this.rewardsProvider = rewardsProvider;
  }

  public static BookRewardersFactory create(Provider<LoadRewardersUseCase> rewardersProvider,
      Provider<GetRewarderUseCase> rewardsProvider) {
    return new BookRewardersFactory(rewardersProvider, rewardsProvider);
  }

  /**
   * Argument order is positional: the load use case goes first and the get use case second,
   * matching the view model constructor.
   */
  public static BookRewardersViewModel newInstance(LoadRewardersUseCase rewarders,
      GetRewarderUseCase rewards) {
    return new BookRewardersViewModel(rewarders, rewards);
  }

  @Override
  public BookRewardersViewModel get() {
    return newInstance(rewardersProvider.get(), rewardsProvider.get());
  }
}
