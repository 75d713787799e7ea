package com.solranex.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Stores the given view model factory on the OnboardingActivity as is, with no check.
 */
public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  @InjectedFieldSignature
  public static void injectViewModelFactory(OnboardingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
