/*
 * Sets the viewModelFactory field of an AudioMethodSelectionDialogFragment from a held provider:
 * injectMembers asks the provider for a factory and hands it to the static injectViewModelFactory,
 * which assigns the field directly.
 */
package com.solranex.ui.audiomethodselection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioMethodSelectionMembersInjector implements MembersInjector<AudioMethodSelectionDialogFragment> {
  @Override
  public void injectMembers(AudioMethodSelectionDialogFragment instance) {
    // The provider is asked again on every injection, so each fragment receives whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioMethodSelectionMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(AudioMethodSelectionDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
