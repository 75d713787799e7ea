/*
 * Sets the viewModelFactory field of an AudioLargeDownloadDialogFragment from a single Dagger
 * provider. injectMembers asks the provider once per call and routes the value through the static
 * setter, which a caller holding a factory can also call directly.
 */
package com.solranex.ui.audioplayerlargedownload;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LargeDownloadMembersInjector implements MembersInjector<AudioLargeDownloadDialogFragment> {

    public LargeDownloadMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment.viewModelFactory")
    public static void injectViewModelFactory(AudioLargeDownloadDialogFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AudioLargeDownloadDialogFragment instance) {
        // Each fragment injected causes a fresh get on the provider.
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    private final Provider<ViewModelProvider.Factory> viewModelFactory;
}
