/*
 * Provides RemoteConfigRepository to Dagger by wrapping a FirebaseRemoteConfig: get() resolves the
 * Firebase object from its provider, and AppModule.provideRemoteConfigRepository builds the
 * repository around it. Nothing is cached in this class, so the repository's lifetime depends on
 * how the component scopes this binding.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import remoteconfig.RemoteConfigRepository;

public final class RemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigRepositoryFactory(AppModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideRemoteConfigRepository(module, firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigRepositoryFactory create(AppModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigRepositoryFactory(module, firebaseRemoteConfigProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(AppModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteConfigRepository(firebaseRemoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
