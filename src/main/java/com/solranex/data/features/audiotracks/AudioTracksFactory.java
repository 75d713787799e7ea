package com.solranex.data.features.audiotracks;

import app.clock.Clock;

import com.solranex.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioTracksFactory implements Factory<AudioTracksRepositoryImpl> {
  private final Provider<AudioTracksDataSource> firstProvider;

  private final Provider<AudioTracksDataSource> secondProvider;

  private final Provider<Config> configProvider;

  private final Provider<Clock> trackProvider;

  /**
   * Both data source providers share a type, so order matters. firstProvider becomes
   * remoteDaoImpl, secondProvider becomes localDaoPimpl, and trackProvider supplies the Clock.
   */
  public AudioTracksFactory(
      Provider<AudioTracksDataSource> firstProvider,
      Provider<AudioTracksDataSource> secondProvider,
      Provider<Config> configProvider,
      Provider<Clock> trackProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.configProvider = configProvider;
    this.trackProvider = trackProvider;
  }

  @Override
  public AudioTracksRepositoryImpl get() {
    // Each get() builds a new repository; the order here must match newInstance exactly.
    return newInstance(firstProvider.get(), secondProvider.get(), configProvider.get(), trackProvider.get());
  }

  public static AudioTracksFactory create(
      Provider<AudioTracksDataSource> firstProvider,
      Provider<AudioTracksDataSource> secondProvider,
      Provider<Config> configProvider,
      Provider<Clock> trackProvider) {
    return new AudioTracksFactory(firstProvider, secondProvider, configProvider, trackProvider);
  }

  public static AudioTracksRepositoryImpl newInstance(AudioTracksDataSource remoteDaoImpl,
      AudioTracksDataSource localDaoPimpl, Config config, Clock clock) {
    return new AudioTracksRepositoryImpl(remoteDaoImpl, localDaoPimpl, config, clock);
  }
}
