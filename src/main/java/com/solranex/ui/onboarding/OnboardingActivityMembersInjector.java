package com.solranex.ui.onboarding;

import androidx.lifecycle.d0;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Stores the given view model factory on the OnboardingActivity as is, with no check.
 */
public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  @InjectedFieldSignature
  public static void injectViewModelFactory(OnboardingActivity instance,
      d0.a viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
