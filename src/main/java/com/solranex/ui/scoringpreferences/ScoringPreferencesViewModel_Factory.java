package com.solranex.ui.scoringpreferences;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.ui.scoringcommon.Scoring;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ScoringPreferencesViewModel, the type stored in the fragment's presenter field. Each
 * get() makes a new instance.
 */
public final class ScoringPreferencesViewModel_Factory implements Factory<ScoringPreferencesViewModel> {
  private final Provider<Scoring> scoringCommonProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ScoringPreferencesViewModel_Factory(Provider<Scoring> scoringCommonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.scoringCommonProvider = scoringCommonProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ScoringPreferencesViewModel get() {
    // Scoring is taken before AnalyticsHelper, and both come from their providers again on every
    // call.
    return newInstance(scoringCommonProvider.get(), analyticsHelperProvider.get());
  }

  public static ScoringPreferencesViewModel_Factory create(Provider<Scoring> scoringCommonProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ScoringPreferencesViewModel_Factory(scoringCommonProvider, analyticsHelperProvider);
  }

  public static ScoringPreferencesViewModel newInstance(Scoring scoringCommon,
      AnalyticsHelper analyticsHelper) {
    return new ScoringPreferencesViewModel(scoringCommon, analyticsHelper);
  }
}
