/*
 * Turns a Scoring provider and an AnalyticsHelper provider into ScoringPreferencesViewModel
 * instances. create() is a static form of the constructor, and newInstance builds the view model
 * directly when the caller already holds both dependencies.
 */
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
  private final Provider<Scoring> scoringProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ScoringPreferencesViewModelFactory(
      Provider<Scoring> scoringProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.scoringProvider = scoringProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ScoringPreferencesViewModel get() {
    // Scoring is read before AnalyticsHelper, matching the parameter order of newInstance and the
    // view model constructor.
    return newInstance(scoringProvider.get(), analyticsHelperProvider.get());
  }

  public static ScoringPreferencesViewModelFactory create(
      Provider<Scoring> scoringProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ScoringPreferencesViewModelFactory(scoringProvider, analyticsHelperProvider);
  }

  /**
   * Calls the constructor with new, so every call returns a distinct instance.
   */
  public static ScoringPreferencesViewModel newInstance(Scoring scoring,
      AnalyticsHelper analyticsHelper) {
    return new ScoringPreferencesViewModel(scoring, analyticsHelper);
  }
}
