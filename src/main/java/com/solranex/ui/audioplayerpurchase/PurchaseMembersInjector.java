/*
 * Fills an AudioPlayerPurchaseDialog's view model factory and appRouter fields from two Dagger
 * providers. injectMembers resolves each provider once per call and passes each value to a static
 * setter. The setters can be called separately when a caller already holds the values.
 */
package com.solranex.ui.audioplayerpurchase;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PurchaseMembersInjector implements MembersInjector<AudioPlayerPurchaseDialog> {

    public PurchaseMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory,
                                   Provider<ActionRelay> actionRelayProvider) {
        this.viewModelFactory = viewModelFactory;
        this.actionRelayProvider = actionRelayProvider;
    }

    /**
     * The ActionRelay is written into the dialog's appRouter field, so the field to look for on
     * the dialog is appRouter, not actionRelay.
     */
    @InjectedFieldSignature("com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseDialog.appRouter")
    public static void injectDependency(AudioPlayerPurchaseDialog instance, ActionRelay actionRelay) {
        instance.appRouter = actionRelay;
    }

    @InjectedFieldSignature("com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseDialog.viewModelFactory")
    public static void injectViewModelFactory(AudioPlayerPurchaseDialog instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AudioPlayerPurchaseDialog instance) {
        // The factory is set first; if its provider throws, appRouter is left unset.
        injectViewModelFactory(instance, viewModelFactory.get());
        injectDependency(instance, actionRelayProvider.get());
    }

    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<ActionRelay> actionRelayProvider;
}
