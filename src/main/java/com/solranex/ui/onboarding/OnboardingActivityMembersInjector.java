/*
 * Dagger members injector for OnboardingActivity. It keeps a provider of
 * ViewModelProvider.Factory. On injectMembers it asks that provider for a factory at that moment
 * and writes it into the activity's viewModelFactory field through the static
 * injectViewModelFactory, which can also be called directly with a ready factory.
 */
package com.solranex.ui.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OnboardingActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.onboarding.OnboardingActivity.viewModelFactory")
  public static void injectViewModelFactory(OnboardingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
