/*
 * Dagger factory for ScoringPreferencesViewModel. Both dependencies are held as providers and
 * resolved only in get(), which takes one Scoring and one AnalyticsHelper and forwards them, in
 * constructor order, to newInstance. create and newInstance are the static entry points for
 * building the factory or the view model directly.
 */
package com.solranex.ui.scoringpreferences;

import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.ui.scoringcommon.Scoring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoringPreferencesViewModel_Factory implements Factory<ScoringPreferencesViewModel> {
  private final Provider<Scoring> scoringProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ScoringPreferencesViewModel_Factory(Provider<Scoring> scoringProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.scoringProvider = scoringProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ScoringPreferencesViewModel get() {
    return newInstance(scoringProvider.get(), analyticsHelperProvider.get());
  }

  public static ScoringPreferencesViewModel_Factory create(Provider<Scoring> scoringProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ScoringPreferencesViewModel_Factory(scoringProvider, analyticsHelperProvider);
  }

  public static ScoringPreferencesViewModel newInstance(Scoring scoring,
      AnalyticsHelper analyticsHelper) {
    return new ScoringPreferencesViewModel(scoring, analyticsHelper);
  }
}
