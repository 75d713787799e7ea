package com.solranex.ui.booknewcomplaint;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets only the dialog's viewModelFactory field, taking a value from the provider each time
 * injectMembers runs.
 */
public final class NewComplaintViewModelInjector implements MembersInjector<NewComplaintDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewComplaintViewModelInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewComplaintDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string must name the field assigned here, and that field has to stay visible
   * within this package.
   */
  @InjectedFieldSignature("com.solranex.ui.booknewcomplaint.NewComplaintDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(NewComplaintDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
