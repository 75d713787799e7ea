/*
 * Fills the view model factory and ActionRelay fields of an AudioPlayerContentsFragment from two
 * Dagger providers. injectMembers asks each provider once per call and passes each value to a
 * static setter; a caller that already holds a value can call the setter on its own.
 */
package com.solranex.ui.audioplayercontents;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ContentsFragmentMembersInjector implements MembersInjector<AudioPlayerContentsFragment> {

    public ContentsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory,
                                           Provider<ActionRelay> actionRelayProvider) {
        this.viewModelFactory = viewModelFactory;
        this.actionRelayProvider = actionRelayProvider;
    }

    /**
     * Named injectDependency, this writes the fragment's actionRelay field, the one the annotation
     * records; assigning it directly requires the field to be visible from this package.
     */
    @InjectedFieldSignature("com.solranex.ui.audioplayercontents.AudioPlayerContentsFragment.actionRelay")
    public static void injectDependency(AudioPlayerContentsFragment instance, ActionRelay actionRelay) {
        instance.actionRelay = actionRelay;
    }

    @InjectedFieldSignature("com.solranex.ui.audioplayercontents.AudioPlayerContentsFragment.viewModelFactory")
    public static void injectViewModelFactory(AudioPlayerContentsFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AudioPlayerContentsFragment instance) {
        // The factory is set before the relay, so if the factory provider throws, the relay field
        // is left unset.
        injectViewModelFactory(instance, viewModelFactory.get());
        injectDependency(instance, actionRelayProvider.get());
    }

    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ActionRelay> actionRelayProvider;
}
