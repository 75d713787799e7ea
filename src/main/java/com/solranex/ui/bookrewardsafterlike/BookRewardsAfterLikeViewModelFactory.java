package com.solranex.ui.bookrewardsafterlike;

import app.rewards.RewardsDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh view model on each get(). The RewardsDialogUseCase is resolved from its provider
 * every time.
 */
public final class BookRewardsAfterLikeViewModelFactory implements Factory<BookRewardsAfterLikeViewModel> {
  private final Provider<RewardsDialogUseCase> rewardsAfterLikeProvider;

  public BookRewardsAfterLikeViewModelFactory(
      Provider<RewardsDialogUseCase> rewardsAfterLikeProvider) {
    this.rewardsAfterLikeProvider = rewardsAfterLikeProvider;
  }

  public static BookRewardsAfterLikeViewModelFactory create(
      Provider<RewardsDialogUseCase> rewardsAfterLikeProvider) {
    return new BookRewardsAfterLikeViewModelFactory(rewardsAfterLikeProvider);
  }

  /**
   * Builds the view model without any provider lookup.
   */
  public static BookRewardsAfterLikeViewModel newInstance(RewardsDialogUseCase rewardsAfterLike) {
    return new BookRewardsAfterLikeViewModel(rewardsAfterLike);
  }

  @Override
  public BookRewardsAfterLikeViewModel get() {
    return newInstance(rewardsAfterLikeProvider.get());
  }
}
