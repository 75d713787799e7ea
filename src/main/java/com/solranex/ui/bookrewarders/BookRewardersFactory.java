/*
 * Dagger factory that builds a new BookRewardersViewModel on each get() call from a
 * LoadRewardersUseCase and a GetRewarderUseCase taken from their providers. create() only wraps
 * the providers, and newInstance() is the plain constructor call that get() delegates to.
 */
package com.solranex.ui.bookrewarders;

import com.solranex.domain.rewarders.GetRewarderUseCase;
import com.solranex.domain.rewarders.LoadRewardersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookRewardersFactory implements Factory<BookRewardersViewModel> {
  private final Provider<LoadRewardersUseCase> loadRewardersUseCaseProvider;

  /**
   * Supplies the GetRewarderUseCase passed as the view model's second constructor argument.
   */
  private final Provider<GetRewarderUseCase> loadRewardersNumberUseCaseProvider;

  public BookRewardersFactory(Provider<LoadRewardersUseCase> loadRewardersUseCaseProvider,
      Provider<GetRewarderUseCase> loadRewardersNumberUseCaseProvider) {
    this.loadRewardersUseCaseProvider = loadRewardersUseCaseProvider;
    this.loadRewardersNumberUseCaseProvider = loadRewardersNumberUseCaseProvider;
  }

  public static BookRewardersFactory create(Provider<LoadRewardersUseCase> loadRewardersUseCaseProvider,
      Provider<GetRewarderUseCase> loadRewardersNumberUseCaseProvider) {
    return new BookRewardersFactory(loadRewardersUseCaseProvider, loadRewardersNumberUseCaseProvider);
  }

  public static BookRewardersViewModel newInstance(LoadRewardersUseCase loadRewardersUseCase,
      GetRewarderUseCase loadRewardersNumberUseCase) {
    return new BookRewardersViewModel(loadRewardersUseCase, loadRewardersNumberUseCase);
  }

  @Override
  public BookRewardersViewModel get() {
    // Nothing is cached, so every get() calls both providers again and returns a fresh view model.
    return newInstance(loadRewardersUseCaseProvider.get(), loadRewardersNumberUseCaseProvider.get());
  }
}
