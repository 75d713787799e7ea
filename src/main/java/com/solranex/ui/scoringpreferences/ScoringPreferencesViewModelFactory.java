package com.solranex.ui.scoringpreferences;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.solranex.ui.scoringcommon.Scoring;

/**
 * Builds a new ScoringPreferencesViewModel per get(). A Scoring and an AnalyticsHelper
 * are pulled from their providers at call time.
 */
public final class ScoringPreferencesViewModelFactory implements Factory<ScoringPreferencesViewModel> {
  private final Provider<Scoring> scoringUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  public ScoringPreferencesViewModelFactory(
      Provider<Scoring> scoringUseCaseProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    this.scoringUseCaseProvider = scoringUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScoringPreferencesViewModel get() {
    return newInstance(scoringUseCaseProvider.get(), analyticsProvider.get());
  }

  public static ScoringPreferencesViewModelFactory create(
      Provider<Scoring> scoringUseCaseProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    return new ScoringPreferencesViewModelFactory(scoringUseCaseProvider, analyticsProvider);
  }

  /**
   * The repository is the first constructor argument and analytics the second, and get() keeps
   * that order.
   */
  public static ScoringPreferencesViewModel newInstance(Scoring scoringUseCase,
      AnalyticsHelper analytics) {
    return new ScoringPreferencesViewModel(scoringUseCase, analytics);
  }
}
