/*
 * Dagger factory that builds an OnboardingViewModel from two use cases. The providers are stored
 * untouched and only resolved inside get(), which fetches one of each and hands them to
 * newInstance; create offers the same wiring as a static call.
 */
package com.solranex.ui.onboarding;

import app.onboarding.OnboardingPagesUseCase;
import app.onboarding.SavePreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingPagesUseCase> loadOnboardingPagesUseCaseProvider;

  private final Provider<SavePreferenceUseCase> onboardingCompleteActionUseCaseProvider;

  public OnboardingViewModelFactory(Provider<OnboardingPagesUseCase> loadOnboardingPagesUseCaseProvider,
      Provider<SavePreferenceUseCase> onboardingCompleteActionUseCaseProvider) {
    this.loadOnboardingPagesUseCaseProvider = loadOnboardingPagesUseCaseProvider;
    this.onboardingCompleteActionUseCaseProvider = onboardingCompleteActionUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The pages use case goes first and the SavePreference use case second, matching the
    // OnboardingViewModel constructor; the provider named onboardingCompleteAction is the one that
    // supplies the SavePreferenceUseCase.
    return newInstance(loadOnboardingPagesUseCaseProvider.get(), onboardingCompleteActionUseCaseProvider.get());
  }

  public static OnboardingViewModelFactory create(
      Provider<OnboardingPagesUseCase> loadOnboardingPagesUseCaseProvider,
      Provider<SavePreferenceUseCase> onboardingCompleteActionUseCaseProvider) {
    return new OnboardingViewModelFactory(loadOnboardingPagesUseCaseProvider, onboardingCompleteActionUseCaseProvider);
  }

  public static OnboardingViewModel newInstance(OnboardingPagesUseCase loadOnboardingPagesUseCase,
      SavePreferenceUseCase onboardingCompleteActionUseCase) {
    return new OnboardingViewModel(loadOnboardingPagesUseCase, onboardingCompleteActionUseCase);
  }
}
