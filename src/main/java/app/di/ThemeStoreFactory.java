package app.di;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Supplies a TopicSubscriber built by AppModule.provideUserSettingsStorage from AppPreferences.
 * Nothing is cached between get() calls.
 */
public final class ThemeStoreFactory implements Factory<TopicSubscriber> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsStoreProvider;

  public ThemeStoreFactory(AppModule module, Provider<AppPreferences> prefsStoreProvider) {
    this.module = module;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static ThemeStoreFactory create(AppModule module,
      Provider<AppPreferences> prefsStoreProvider) {
    return new ThemeStoreFactory(module, prefsStoreProvider);
  }

  public static TopicSubscriber provideThemeStore(AppModule module, AppPreferences prefsStore) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserSettingsStorage(prefsStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicSubscriber get() {
    return provideThemeStore(module, prefsStoreProvider.get());
  }
}
