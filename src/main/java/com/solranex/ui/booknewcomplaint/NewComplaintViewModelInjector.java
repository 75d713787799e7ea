/*
 * Sets only the viewModelFactory field of a NewBookComplaintFragment, the same field that
 * NewComplaintFragmentMembersInjector also sets. If both run on one fragment, the value from the
 * later call stays.
 */
package com.solranex.ui.booknewcomplaint;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewComplaintViewModelInjector implements MembersInjector<NewBookComplaintFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewComplaintViewModelInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewBookComplaintFragment instance) {
    // A new provider lookup happens on every injection, so the stored factory depends on how the
    // binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.booknewcomplaint.NewBookComplaintFragment.viewModelFactory")
  public static void injectViewModelFactory(NewBookComplaintFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
