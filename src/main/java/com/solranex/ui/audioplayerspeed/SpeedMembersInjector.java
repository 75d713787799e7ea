/*
 * Sets two fields of an AudioPlayerSpeedFragment, a DispatchingAndroidInjector over Object and a
 * view model factory, from Dagger providers. injectMembers resolves each provider once per call
 * and passes the value to its static setter. A caller that already holds a value can use either
 * setter directly.
 */
package com.solranex.ui.audioplayerspeed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SpeedMembersInjector implements MembersInjector<AudioPlayerSpeedFragment> {

    public SpeedMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * The injector is typed over Object, matching the generic type the field is declared with on
     * the fragment.
     */
    @InjectedFieldSignature("com.solranex.ui.audioplayerspeed.AudioPlayerSpeedFragment.androidInjector")
    public static void injectAndroidInjector(AudioPlayerSpeedFragment instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    @InjectedFieldSignature("com.solranex.ui.audioplayerspeed.AudioPlayerSpeedFragment.viewModelFactory")
    public static void injectViewModelFactory(AudioPlayerSpeedFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AudioPlayerSpeedFragment instance) {
        // The android injector is set before the view model factory, so a throwing factory
        // provider leaves only the factory field unset, while a throwing injector provider leaves
        // both unset.
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
}
