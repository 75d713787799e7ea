/*
 * Dagger members injector that writes a ViewModelProvider.Factory into OnboardingFragment's
 * viewModelFactory field. It holds one factory object from construction rather than a provider, so
 * every fragment passed to injectMembers receives that same instance.
 */
package com.solranex.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class OnboardingMembersInjector implements MembersInjector<OnboardingFragment> {
  private final ViewModelProvider.Factory viewModelFactory;

  public OnboardingMembersInjector(ViewModelProvider.Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectViewModelFactory(instance, viewModelFactory);
  }

  @InjectedFieldSignature("com.solranex.ui.onboarding.OnboardingFragment.viewModelFactory")
  public static void injectViewModelFactory(OnboardingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
