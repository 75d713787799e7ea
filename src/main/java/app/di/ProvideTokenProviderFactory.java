/*
 * Dagger wiring for the token provider. The constructor or create stores the module and a
 * preferences provider. get forwards to the static provideTokenProvider, which callers can also
 * use directly when they already hold the preferences.
 */
package app.di;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messaging.TokenProvider;

/**
 * Supplies a TokenProvider built by AppModule.provideTokenProvider from AppPreferences. Each
 * get() resolves the preferences provider before calling the module.
 */
public final class ProvideTokenProviderFactory implements Factory<TokenProvider> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsStoreProvider;

  public ProvideTokenProviderFactory(AppModule module, Provider<AppPreferences> prefsStoreProvider) {
    this.module = module;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static ProvideTokenProviderFactory create(AppModule module,
      Provider<AppPreferences> prefsStoreProvider) {
    return new ProvideTokenProviderFactory(module, prefsStoreProvider);
  }

  public static TokenProvider provideTokenProvider(AppModule module, AppPreferences prefsStore) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message,
    // so null never reaches the graph.
    return Preconditions.checkNotNull(module.provideTokenProvider(prefsStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenProvider get() {
    return provideTokenProvider(module, prefsStoreProvider.get());
  }
}
