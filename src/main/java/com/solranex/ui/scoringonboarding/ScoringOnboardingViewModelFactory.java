/*
 * Supplies ScoringOnboardingViewModel instances built from a single ScoringOnboardingUseCase
 * provider. get() pulls the use case at call time and passes it to newInstance, so each call
 * yields a new view model, while create() is a static equivalent of the constructor.
 */
package com.solranex.ui.scoringonboarding;

import onboarding.ScoringOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoringOnboardingViewModelFactory implements Factory<ScoringOnboardingViewModel> {
  private final Provider<ScoringOnboardingUseCase> scoringOnboardingCompleteActionUseCaseProvider;

  /**
   * Keeps the provider without calling it; the use case is first obtained in get().
   */
  public ScoringOnboardingViewModelFactory(
      Provider<ScoringOnboardingUseCase> scoringOnboardingCompleteActionUseCaseProvider) {
    this.scoringOnboardingCompleteActionUseCaseProvider = scoringOnboardingCompleteActionUseCaseProvider;
  }

  @Override
  public ScoringOnboardingViewModel get() {
    return newInstance(scoringOnboardingCompleteActionUseCaseProvider.get());
  }

  public static ScoringOnboardingViewModelFactory create(
      Provider<ScoringOnboardingUseCase> scoringOnboardingCompleteActionUseCaseProvider) {
    return new ScoringOnboardingViewModelFactory(scoringOnboardingCompleteActionUseCaseProvider);
  }

  public static ScoringOnboardingViewModel newInstance(
      ScoringOnboardingUseCase scoringOnboardingCompleteActionUseCase) {
    return new ScoringOnboardingViewModel(scoringOnboardingCompleteActionUseCase);
  }
}
