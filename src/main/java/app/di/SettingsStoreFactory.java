package app.di;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messaging.TokenProvider;

/**
 * Supplies a TokenProvider built by AppModule.provideSettingsStorage from AppPreferences. Each
 * get() resolves the preferences provider before calling the module.
 */
public final class SettingsStoreFactory implements Factory<TokenProvider> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsStoreProvider;

  public SettingsStoreFactory(AppModule module, Provider<AppPreferences> prefsStoreProvider) {
    this.module = module;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static SettingsStoreFactory create(AppModule module,
      Provider<AppPreferences> prefsStoreProvider) {
    return new SettingsStoreFactory(module, prefsStoreProvider);
  }

  public static TokenProvider provideSettingsStore(AppModule module, AppPreferences prefsStore) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSettingsStorage(prefsStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenProvider get() {
    return provideSettingsStore(module, prefsStoreProvider.get());
  }
}
