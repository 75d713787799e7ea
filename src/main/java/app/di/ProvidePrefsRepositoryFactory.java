/*
 * Supplies a ConfigDataSource built from AppPreferences by AppModule.providePrefsRepository. It
 * yields the same type as ProvideConfigRepositoryFactory, which works from a ConfigApi and a
 * ConfigRepo instead.
 */
package app.di;

import app.config.ConfigDataSource;
import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePrefsRepositoryFactory implements Factory<ConfigDataSource> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsProvider;

  public ProvidePrefsRepositoryFactory(AppModule module, Provider<AppPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigDataSource get() {
    // Preferences are fetched from the provider on each call.
    return providePrefsRepository(module, prefsProvider.get());
  }

  public static ProvidePrefsRepositoryFactory create(AppModule module,
      Provider<AppPreferences> prefsProvider) {
    return new ProvidePrefsRepositoryFactory(module, prefsProvider);
  }

  public static ConfigDataSource providePrefsRepository(AppModule instance,
      AppPreferences prefs) {
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePrefsRepository(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
