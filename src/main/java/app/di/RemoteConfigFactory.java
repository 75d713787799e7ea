/*
 * Takes the ConfigSettings from settingsProvider, a type also produced by
 * ProvideRemoteConfigSettingsFactory, and passes it to AppModule.provideRemoteConfig on each
 * get().
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.config.ConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FirebaseRemoteConfig, which AppModule builds from ConfigSettings.
 */
public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  private final Provider<ConfigSettings> settingsProvider;

  public RemoteConfigFactory(AppModule module, Provider<ConfigSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The settings are resolved again on every call, before the module is asked for its result.
    return provideRemoteConfig(module, settingsProvider.get());
  }

  public static RemoteConfigFactory create(AppModule module,
      Provider<ConfigSettings> settingsProvider) {
    // Stores the provider without resolving it.
    return new RemoteConfigFactory(module, settingsProvider);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(AppModule instance,
      ConfigSettings settings) {
    // A null from provideRemoteConfig throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRemoteConfig(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
