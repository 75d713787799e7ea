package com.solranex.ui.onboarding;

import androidx.lifecycle.d0;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the view model factory to the fragment field, the same way the activity injector does.
 */
public final class OnboardingMembersInjector implements MembersInjector<OnboardingFragment> {
  @InjectedFieldSignature
  public static void injectViewModelFactory(OnboardingFragment instance,
      d0.a viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
