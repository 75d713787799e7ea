/*
 * Injects three fields of an AudioLibraryFragment: the ViewModelProvider.Factory, the Config and
 * the ActionRelay kept in legacyNavigator. injectMembers resolves the three providers once per
 * call, in that order, and hands each value to a static setter that assigns the field directly.
 * Because of that, those fields must be visible to this package.
 */
package com.solranex.ui.audiolibrary;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioLibraryMembersInjector implements MembersInjector<AudioLibraryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<ActionRelay> dependencyProvider;

  /**
   * Only keeps the providers; resolution waits until injectMembers runs.
   */
  public AudioLibraryMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Config> configProvider, Provider<ActionRelay> dependencyProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(AudioLibraryFragment instance) {
    // If a provider throws, the fields set before it keep their new values and the rest are not
    // written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectDependency(instance, dependencyProvider.get());
  }

  @InjectedFieldSignature("com.solranex.ui.audiolibrary.AudioLibraryFragment.viewModelFactory")
  public static void injectViewModelFactory(AudioLibraryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.solranex.ui.audiolibrary.AudioLibraryFragment.config")
  public static void injectConfig(AudioLibraryFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Although it is named injectDependency, this setter writes legacyNavigator, as the annotation
   * records.
   */
  @InjectedFieldSignature("com.solranex.ui.audiolibrary.AudioLibraryFragment.legacyNavigator")
  public static void injectDependency(AudioLibraryFragment instance, ActionRelay legacyNavigator) {
    instance.legacyNavigator = legacyNavigator;
  }
}
