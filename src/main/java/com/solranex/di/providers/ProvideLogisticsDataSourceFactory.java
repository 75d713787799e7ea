/*
 * Dagger factory for LogisticsDataSource. get pulls a FirebaseRemoteConfig from the provider and
 * passes it to SharedDataModule.provideLogisticsDataSource, and a null result is turned into an
 * exception.
 */
package com.solranex.di.providers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solranex.shared.data.logistics.LogisticsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLogisticsDataSourceFactory implements Factory<LogisticsDataSource> {
    private final SharedDataModule module;

  /**
   * Resolved lazily inside get, not in the constructor, so the remote config is obtained only when
   * a data source is requested.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ProvideLogisticsDataSourceFactory(SharedDataModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LogisticsDataSource get() {
    // Delegates to the static helper so both paths share the null check.
    return provideLogisticsDataSource(module, remoteConfigProvider.get());
  }

  public static ProvideLogisticsDataSourceFactory create(SharedDataModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new ProvideLogisticsDataSourceFactory(module, remoteConfigProvider);
  }

  public static LogisticsDataSource provideLogisticsDataSource(SharedDataModule instance,
      FirebaseRemoteConfig remoteConfig) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLogisticsDataSource(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
