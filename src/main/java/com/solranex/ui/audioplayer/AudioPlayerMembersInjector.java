/*
 * Fills four fields of an AudioPlayerFragment: config, imageUtils, legacyNavigator and
 * viewModelFactory. injectMembers reads one value from each held provider. It writes each value
 * through a matching static setter, in the order config, image loader, action relay, view model
 * factory.
 */
package com.solranex.ui.audioplayer;

import androidx.lifecycle.ViewModelProvider;

import com.solranex.ActionRelay;
import com.solranex.config.Config;
import com.solranex.util.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioPlayerMembersInjector implements MembersInjector<AudioPlayerFragment> {
  @Override
  public void injectMembers(AudioPlayerFragment instance) {
    // Each provider's get() runs at injection time in this order, so a provider that throws leaves
    // the fields after it unset while the earlier ones stay assigned.
    injectConfig(instance, configProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  private final Provider<Config> configProvider;

  /**
   * Supplies the ImageLoader that injectAppPreferences writes into imageUtils.
   */
  private final Provider<ImageLoader> appPreferencesProvider;

  /**
   * Supplies the ActionRelay that injectAppSettings writes into legacyNavigator.
   */
  private final Provider<ActionRelay> appSettingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioPlayerMembersInjector(Provider<Config> configProvider,
      Provider<ImageLoader> appPreferencesProvider, Provider<ActionRelay> appSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.configProvider = configProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.solranex.ui.audioplayer.AudioPlayerFragment.config")
  public static void injectConfig(AudioPlayerFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.ui.audioplayer.AudioPlayerFragment.imageUtils")
  public static void injectAppPreferences(AudioPlayerFragment instance, ImageLoader imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Writes the ActionRelay into the field named legacyNavigator, the name recorded by the
   * annotation above.
   */
  @InjectedFieldSignature("com.solranex.ui.audioplayer.AudioPlayerFragment.legacyNavigator")
  public static void injectAppSettings(AudioPlayerFragment instance, ActionRelay legacyNavigator) {
    instance.legacyNavigator = legacyNavigator;
  }

  @InjectedFieldSignature("com.solranex.ui.audioplayer.AudioPlayerFragment.viewModelFactory")
  public static void injectViewModelFactory(AudioPlayerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
