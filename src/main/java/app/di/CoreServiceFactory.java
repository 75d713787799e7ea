package app.di;

import app.config.ConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ConfigSettings that needs nothing but the module.
 */
public final class CoreServiceFactory implements Factory<ConfigSettings> {
  private final AppModule module;

  public CoreServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConfigSettings get() {
    return provideCoreService(module);
  }

  public static CoreServiceFactory create(AppModule module) {
    return new CoreServiceFactory(module);
  }

  /**
   * Calls provideRemoteConfigSettings on each request. A null return throws NullPointerException.
   */
  public static ConfigSettings provideCoreService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfigSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
