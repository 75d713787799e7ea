/*
 * Assigns the androidInjector and viewModelFactory fields of ScoringOnboardingDialogFragment, each
 * through its own static method. Calling injectMembers always throws
 * UnsupportedOperationException, so the static setters are the supported route.
 */
package com.solranex.ui.scoringonboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

public final class ScoringOnboardingMembersInjector implements MembersInjector<ScoringOnboardingDialogFragment> {
  @Override
  public void injectMembers(ScoringOnboardingDialogFragment instance) {
    // Fields are injected only through the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Direct field write with no null check, so the field must not be private and a null injector is
   * stored unchanged.
   */
  @InjectedFieldSignature("com.solranex.ui.scoringonboarding.ScoringOnboardingDialogFragment.androidInjector")
  public static void injectAndroidInjector(ScoringOnboardingDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.solranex.ui.scoringonboarding.ScoringOnboardingDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ScoringOnboardingDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
