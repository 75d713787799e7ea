/*
 * Wraps AppModule's announcement data source method as a Dagger Factory. get() pulls a
 * FirebaseRemoteConfig from its provider and hands it, with the module, to the static
 * provideAnnouncementRemoteDataSource, which returns the module's result once checkNotNull lets it
 * through. The factory keeps only the module and the provider, so each get() asks the module anew.
 */
package app.di;

import announcements.AnnouncementRemoteDataSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnnouncementRemoteDataSource by passing the FirebaseRemoteConfig instance to the
 * module's provideAnnouncementRemoteDataSource.
 */
public final class ProvideAnnouncementRemoteDataSourceFactory implements Factory<AnnouncementRemoteDataSource> {
  /**
   * The module whose method builds the data source; both get() and the static path call it.
   */
  private final AppModule module;

  /**
   * Stored without being called, so the remote config is requested only when get() runs, not when
   * the factory is built.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ProvideAnnouncementRemoteDataSourceFactory(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AnnouncementRemoteDataSource get() {
    return provideAnnouncementRemoteDataSource(module, remoteConfigProvider.get());
  }

  public static ProvideAnnouncementRemoteDataSourceFactory create(AppModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ProvideAnnouncementRemoteDataSourceFactory(module, remoteConfigProvider);
  }

  /**
   * A null from the module throws NullPointerException here, so injection sites never see a null
   * data source.
   */
  public static AnnouncementRemoteDataSource provideAnnouncementRemoteDataSource(AppModule instance,
      FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(instance.provideAnnouncementRemoteDataSource(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
