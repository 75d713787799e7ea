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
public final class ProvideUserSettingsStorageFactory implements Factory<TopicSubscriber> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsStoreProvider;

  public ProvideUserSettingsStorageFactory(AppModule module, Provider<AppPreferences> prefsStoreProvider) {
    this.module = module;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static ProvideUserSettingsStorageFactory create(AppModule module,
      Provider<AppPreferences> prefsStoreProvider) {
    return new ProvideUserSettingsStorageFactory(module, prefsStoreProvider);
  }

  public static TopicSubscriber provideUserSettingsStorage(AppModule module, AppPreferences prefsStore) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserSettingsStorage(prefsStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicSubscriber get() {
    return provideUserSettingsStorage(module, prefsStoreProvider.get());
  }
}
