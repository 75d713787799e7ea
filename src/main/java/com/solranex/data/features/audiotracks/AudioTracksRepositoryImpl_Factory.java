/*
 * Dagger factory that builds AudioTracksRepositoryImpl from four providers. create stores them,
 * and get pulls one value from each and passes them to newInstance, which calls the constructor.
 */
package com.solranex.data.features.audiotracks;

import app.clock.Clock;

import com.solranex.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioTracksRepositoryImpl_Factory implements Factory<AudioTracksRepositoryImpl> {
  private final Provider<AudioTracksDataSource> apiDataSourceProvider;

  private final Provider<AudioTracksDataSource> daoDataSourceProvider;

  private final Provider<Config> configProvider;

  /**
   * The Clock provider, handed to the repository as its timeProvider argument.
   */
  private final Provider<Clock> timeProviderProvider;

  /**
   * Both data source providers share a type, so order matters.
   */
  public AudioTracksRepositoryImpl_Factory(
      Provider<AudioTracksDataSource> apiDataSourceProvider,
      Provider<AudioTracksDataSource> daoDataSourceProvider,
      Provider<Config> configProvider,
      Provider<Clock> timeProviderProvider) {
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.daoDataSourceProvider = daoDataSourceProvider;
    this.configProvider = configProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public AudioTracksRepositoryImpl get() {
    // Each get() builds a new repository; the order here must match newInstance exactly.
    return newInstance(apiDataSourceProvider.get(), daoDataSourceProvider.get(), configProvider.get(), timeProviderProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the providers and resolves none of them, so no
   * dependency is built until get().
   */
  public static AudioTracksRepositoryImpl_Factory create(
      Provider<AudioTracksDataSource> apiDataSourceProvider,
      Provider<AudioTracksDataSource> daoDataSourceProvider,
      Provider<Config> configProvider,
      Provider<Clock> timeProviderProvider) {
    return new AudioTracksRepositoryImpl_Factory(apiDataSourceProvider, daoDataSourceProvider, configProvider, timeProviderProvider);
  }

  /**
   * Builds the repository from values already in hand, without providers. The first data source
   * becomes the repository's api source and the second its dao source.
   */
  public static AudioTracksRepositoryImpl newInstance(AudioTracksDataSource apiDataSource,
      AudioTracksDataSource daoDataSource, Config config, Clock timeProvider) {
    return new AudioTracksRepositoryImpl(apiDataSource, daoDataSource, config, timeProvider);
  }
}
