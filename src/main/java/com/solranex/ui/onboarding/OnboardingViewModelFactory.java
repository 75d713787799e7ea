package com.solranex.ui.onboarding;

import app.onboarding.OnboardingPagesUseCase;
import app.onboarding.SavePreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OnboardingViewModel on every get(). Nothing is cached, so each call takes fresh
 * values from both providers.
 */
public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingPagesUseCase> dependencyProvider;

  private final Provider<SavePreferenceUseCase> configProvider;

  public OnboardingViewModelFactory(Provider<OnboardingPagesUseCase> dependencyProvider,
      Provider<SavePreferenceUseCase> configProvider) {
    this.dependencyProvider = dependencyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(dependencyProvider.get(), configProvider.get());
  }

  public static OnboardingViewModelFactory create(
      Provider<OnboardingPagesUseCase> dependencyProvider,
      Provider<SavePreferenceUseCase> configProvider) {
    return new OnboardingViewModelFactory(dependencyProvider, configProvider);
  }

  /**
   * The pages use case goes first and the preference use case second, to match the
   * OnboardingViewModel constructor.
   */
  public static OnboardingViewModel newInstance(OnboardingPagesUseCase dependency,
      SavePreferenceUseCase config) {
    return new OnboardingViewModel(dependency, config);
  }
}
