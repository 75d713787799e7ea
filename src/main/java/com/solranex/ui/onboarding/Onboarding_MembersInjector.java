/*
 * Gives an OnboardingFragment its view model factory. injectMembers resolves the provider, and the
 * static setter writes the fragment's viewModelFactory field directly.
 */
package com.solranex.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Onboarding_MembersInjector implements MembersInjector<OnboardingFragment> {
  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The provider is resolved on each call, so a second injection of the same fragment overwrites
    // the field with a newly resolved value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Onboarding_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.onboarding.OnboardingFragment.viewModelFactory")
  public static void injectViewModelFactory(OnboardingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
