package com.solranex.ui.onboarding;

import com.solranex.factory.settings.GetOnboardingPagesUseCase;
import com.solranex.factory.settings.SetPreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OnboardingViewModel on every get(). Nothing is cached, so each call takes fresh
 * values from both providers.
 */
public final class OnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final Provider<GetOnboardingPagesUseCase> dependencyProvider;

  private final Provider<SetPreferenceUseCase> configProvider;

  public OnboardingViewModelFactory(Provider<GetOnboardingPagesUseCase> dependencyProvider,
      Provider<SetPreferenceUseCase> configProvider) {
    this.dependencyProvider = dependencyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(dependencyProvider.get(), configProvider.get());
  }

  public static OnboardingViewModelFactory create(
      Provider<GetOnboardingPagesUseCase> dependencyProvider,
      Provider<SetPreferenceUseCase> configProvider) {
    return new OnboardingViewModelFactory(dependencyProvider, configProvider);
  }

  /**
   * The pages use case goes first and the preference use case second, to match the
   * OnboardingViewModel constructor.
   */
  public static OnboardingViewModel newInstance(GetOnboardingPagesUseCase dependency,
      SetPreferenceUseCase config) {
    return new OnboardingViewModel(dependency, config);
  }
}
