package com.solranex.ui.scoringonboarding;

import onboarding.ScoringOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new ScoringOnboardingViewModel on each get(). The use case is taken from the provider
 * at call time, so the provider's binding decides whether instances are shared.
 */
public final class ScoringOnboardingViewModelFactory implements Factory<ScoringOnboardingViewModel> {
  private final Provider<ScoringOnboardingUseCase> onboardingUseCaseProvider;

  public ScoringOnboardingViewModelFactory(
      Provider<ScoringOnboardingUseCase> onboardingUseCaseProvider) {
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
  }

  @Override
  public ScoringOnboardingViewModel get() {
    return newInstance(onboardingUseCaseProvider.get());
  }

  public static ScoringOnboardingViewModelFactory create(
      Provider<ScoringOnboardingUseCase> onboardingUseCaseProvider) {
    return new ScoringOnboardingViewModelFactory(onboardingUseCaseProvider);
  }

  public static ScoringOnboardingViewModel newInstance(
      ScoringOnboardingUseCase onboardingUseCase) {
    return new ScoringOnboardingViewModel(onboardingUseCase);
  }
}
