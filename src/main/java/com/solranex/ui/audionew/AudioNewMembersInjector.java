/*
 * Assigns the viewModelFactory field of a NewAudioNoticeDialogFragment from a held provider,
 * fetching one factory through injectMembers each time a fragment is injected.
 */
package com.solranex.ui.audionew;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioNewMembersInjector implements MembersInjector<NewAudioNoticeDialogFragment> {
  @Override
  public void injectMembers(NewAudioNoticeDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioNewMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.audionew.NewAudioNoticeDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(NewAudioNoticeDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This direct assignment compiles only because the target field is not private; making the
    // field private would break this setter.
    instance.viewModelFactory = viewModelFactory;
  }
}
