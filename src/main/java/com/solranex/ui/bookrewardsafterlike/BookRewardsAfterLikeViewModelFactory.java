/*
 * Dagger factory that builds a new BookRewardsAfterLikeViewModel on every get() call, passing it
 * the RewardsDialogUseCase taken from its single provider. create() wraps the provider without
 * calling it, and newInstance() is the direct constructor call that get() uses.
 */
package com.solranex.ui.bookrewardsafterlike;

import app.rewards.RewardsDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookRewardsAfterLikeViewModelFactory implements Factory<BookRewardsAfterLikeViewModel> {
  private final Provider<RewardsDialogUseCase> loadRewardsDialogAfterLikeUseCaseProvider;

  public BookRewardsAfterLikeViewModelFactory(
      Provider<RewardsDialogUseCase> loadRewardsDialogAfterLikeUseCaseProvider) {
    this.loadRewardsDialogAfterLikeUseCaseProvider = loadRewardsDialogAfterLikeUseCaseProvider;
  }

  public static BookRewardsAfterLikeViewModelFactory create(
      Provider<RewardsDialogUseCase> loadRewardsDialogAfterLikeUseCaseProvider) {
    return new BookRewardsAfterLikeViewModelFactory(loadRewardsDialogAfterLikeUseCaseProvider);
  }

  public static BookRewardsAfterLikeViewModel newInstance(RewardsDialogUseCase loadRewardsDialogAfterLikeUseCase) {
    return new BookRewardsAfterLikeViewModel(loadRewardsDialogAfterLikeUseCase);
  }

  @Override
  public BookRewardsAfterLikeViewModel get() {
    // The provider is only asked here, so one RewardsDialogUseCase lookup happens per view model
    // built.
    return newInstance(loadRewardsDialogAfterLikeUseCaseProvider.get());
  }
}
