package com.solranex.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the view model factory to the fragment field, the same way the activity injector does.
 */
public final class OnboardingMembersInjector implements MembersInjector<OnboardingFragment> {
  @InjectedFieldSignature
  public static void injectViewModelFactory(OnboardingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
