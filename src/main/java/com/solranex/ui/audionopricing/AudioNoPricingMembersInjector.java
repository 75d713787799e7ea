/*
 * Sets the viewModelFactory field of an AudioNoPricingDialog from a provider; injectMembers
 * fetches one factory per call and passes it to the static setter.
 */
package com.solranex.ui.audionopricing;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioNoPricingMembersInjector implements MembersInjector<AudioNoPricingDialog> {
  @Override
  public void injectMembers(AudioNoPricingDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioNoPricingMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The annotation records the fully qualified field this setter writes, so the field name, not
   * the method name, is what identifies the target.
   */
  @InjectedFieldSignature("com.solranex.ui.audionopricing.AudioNoPricingDialog.viewModelFactory")
  public static void injectViewModelFactory(AudioNoPricingDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
