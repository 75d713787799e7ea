/*
 * Dagger wiring for the topic subscriber, set up the same way as the token provider. The factory
 * holds the module and a preferences provider. get resolves the preferences and passes both to the
 * static provideTopicSubscriber.
 */
package app.di;

import com.solranex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import messaging.TopicSubscriber;

/**
 * Supplies a TopicSubscriber built by AppModule.provideTopicSubscriber from AppPreferences.
 * Nothing is cached between get() calls.
 */
public final class ProvideTopicSubscriberFactory implements Factory<TopicSubscriber> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsStoreProvider;

  public ProvideTopicSubscriberFactory(AppModule module, Provider<AppPreferences> prefsStoreProvider) {
    this.module = module;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  public static ProvideTopicSubscriberFactory create(AppModule module,
      Provider<AppPreferences> prefsStoreProvider) {
    return new ProvideTopicSubscriberFactory(module, prefsStoreProvider);
  }

  public static TopicSubscriber provideTopicSubscriber(AppModule module, AppPreferences prefsStore) {
    // A null result from the module makes checkNotNull throw a NullPointerException, so every
    // subscriber that get returns is non-null.
    return Preconditions.checkNotNull(module.provideTopicSubscriber(prefsStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicSubscriber get() {
    return provideTopicSubscriber(module, prefsStoreProvider.get());
  }
}
