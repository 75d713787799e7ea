package com.solranex.ui.onboarding;

import app.onboarding.OnboardingPagesUseCase;
import app.onboarding.SavePreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OnboardingViewModel from two providers. Neither provider is resolved before get() runs.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingPagesUseCase> onboardingPagesUseCaseProvider;

  private final Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider;

  public OnboardingViewModel_Factory(
      Provider<OnboardingPagesUseCase> onboardingPagesUseCaseProvider,
      Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    this.onboardingPagesUseCaseProvider = onboardingPagesUseCaseProvider;
    this.savePreferenceUseCaseProvider = savePreferenceUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Resolves both providers and returns a new view model on every call.
    return newInstance(onboardingPagesUseCaseProvider.get(), savePreferenceUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingPagesUseCase> onboardingPagesUseCaseProvider,
      Provider<SavePreferenceUseCase> savePreferenceUseCaseProvider) {
    return new OnboardingViewModel_Factory(onboardingPagesUseCaseProvider, savePreferenceUseCaseProvider);
  }

  /**
   * The arguments are positional and must follow the constructor order: pages use case first, then
   * the save use case.
   */
  public static OnboardingViewModel newInstance(OnboardingPagesUseCase onboardingPagesUseCase,
      SavePreferenceUseCase savePreferenceUseCase) {
    return new OnboardingViewModel(onboardingPagesUseCase, savePreferenceUseCase);
  }
}
