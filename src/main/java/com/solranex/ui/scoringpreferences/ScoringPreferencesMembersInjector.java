/*
 * Fills three fields of ScoringPreferencesFragment: viewModel, viewModelFactory and
 * analyticsHelper, each via a static method doing one assignment. injectMembers always throws
 * UnsupportedOperationException, so only the static methods inject anything.
 */
package com.solranex.ui.scoringpreferences;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ScoringPreferencesMembersInjector implements MembersInjector<ScoringPreferencesFragment> {
  @Override
  public void injectMembers(ScoringPreferencesFragment instance) {
    // Fields are injected only through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Sets the view model object itself, separate from the factory injected below; nothing in this
   * class ties the two together.
   */
  @InjectedFieldSignature("com.solranex.ui.scoringpreferences.ScoringPreferencesFragment.viewModel")
  public static void injectViewModel(ScoringPreferencesFragment instance,
      ScoringPreferencesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.solranex.ui.scoringpreferences.ScoringPreferencesFragment.viewModelFactory")
  public static void injectViewModelFactory(ScoringPreferencesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.ui.scoringpreferences.ScoringPreferencesFragment.analyticsHelper")
  public static void injectAnalytics(ScoringPreferencesFragment instance,
      AnalyticsHelper analytics) {
    // Stored as given, with no null check.
    instance.analyticsHelper = analytics;
  }
}
