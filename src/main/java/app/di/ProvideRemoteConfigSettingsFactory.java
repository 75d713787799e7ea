/*
 * Supplies the ConfigSettings that AppModule.provideRemoteConfigSettings returns, with no other
 * dependency. RemoteConfigFactory takes a provider of this type.
 */
package app.di;

import app.config.ConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRemoteConfigSettingsFactory implements Factory<ConfigSettings> {
  private final AppModule module;

  public ProvideRemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConfigSettings get() {
    // Calls the module again on every get(), and nothing is cached.
    return provideRemoteConfigSettings(module);
  }

  public static ProvideRemoteConfigSettingsFactory create(AppModule module) {
    return new ProvideRemoteConfigSettingsFactory(module);
  }

  public static ConfigSettings provideRemoteConfigSettings(AppModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRemoteConfigSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
