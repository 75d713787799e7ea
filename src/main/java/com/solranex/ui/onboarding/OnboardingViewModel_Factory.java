/*
 * Builds OnboardingViewModel objects from an OnboardingPagesUseCase and a SavePreferenceUseCase.
 * The constructor and the static create() both store the two providers. get() resolves them and
 * passes the results to newInstance, which calls the view model constructor with the pages use
 * case first.
 */
package com.solranex.ui.onboarding;

import app.onboarding.OnboardingPagesUseCase;
import app.onboarding.SavePreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingPagesUseCase> loadOnboardingPagesUseCaseProvider;

  /**
   * Typed SavePreferenceUseCase; its value is the second constructor argument.
   */
  private final Provider<SavePreferenceUseCase> onboardingCompleteActionUseCaseProvider;

  public OnboardingViewModel_Factory(
      Provider<OnboardingPagesUseCase> loadOnboardingPagesUseCaseProvider,
      Provider<SavePreferenceUseCase> onboardingCompleteActionUseCaseProvider) {
    this.loadOnboardingPagesUseCaseProvider = loadOnboardingPagesUseCaseProvider;
    this.onboardingCompleteActionUseCaseProvider = onboardingCompleteActionUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever the bindings
    // return at that moment.
    return newInstance(loadOnboardingPagesUseCaseProvider.get(), onboardingCompleteActionUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingPagesUseCase> loadOnboardingPagesUseCaseProvider,
      Provider<SavePreferenceUseCase> onboardingCompleteActionUseCaseProvider) {
    return new OnboardingViewModel_Factory(loadOnboardingPagesUseCaseProvider, onboardingCompleteActionUseCaseProvider);
  }

  /**
   * Forwards the two use cases unchanged and in the order received to the view model constructor.
   */
  public static OnboardingViewModel newInstance(OnboardingPagesUseCase loadOnboardingPagesUseCase,
      SavePreferenceUseCase onboardingCompleteActionUseCase) {
    return new OnboardingViewModel(loadOnboardingPagesUseCase, onboardingCompleteActionUseCase);
  }
}
