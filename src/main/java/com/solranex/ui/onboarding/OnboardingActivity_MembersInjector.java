/*
 * Gives an OnboardingActivity its view model factory. injectMembers resolves the provider, and the
 * static setter writes the activity's viewModelFactory field directly.
 */
package com.solranex.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The provider is resolved on each call, so a second injection of the same activity overwrites
    // the field with a newly resolved value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.onboarding.OnboardingActivity.viewModelFactory")
  public static void injectViewModelFactory(OnboardingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
