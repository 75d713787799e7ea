/*
 * Builds a CachingAudioTrackRepository for Dagger from an API and a file AudioTrackDataSource, a
 * Config and a TimeProvider. create stores the four providers; each get() pulls one value from
 * every provider and hands them to newInstance, which calls the constructor. Every call therefore
 * yields a new repository, and the factory keeps no state beyond its providers.
 */
package com.solranex.audio.track;

import com.solranex.config.Config;
import com.solranex.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<CachingAudioTrackRepository> {
  private final Provider<AudioTrackDataSource> apiSourceProvider;

  private final Provider<AudioTrackDataSource> fileSourceProvider;

  private final Provider<Config> configProvider;

  private final Provider<TimeProvider> timeProvider;

  public ConfigFactory(Provider<AudioTrackDataSource> apiSourceProvider,
      Provider<AudioTrackDataSource> fileSourceProvider, Provider<Config> configProvider,
      Provider<TimeProvider> timeProvider) {
    this.apiSourceProvider = apiSourceProvider;
    this.fileSourceProvider = fileSourceProvider;
    this.configProvider = configProvider;
    this.timeProvider = timeProvider;
  }

  public static ConfigFactory create(Provider<AudioTrackDataSource> apiSourceProvider,
      Provider<AudioTrackDataSource> fileSourceProvider, Provider<Config> configProvider,
      Provider<TimeProvider> timeProvider) {
    return new ConfigFactory(apiSourceProvider, fileSourceProvider, configProvider, timeProvider);
  }

  /**
   * Lets callers that already hold the four values build the repository without going through
   * providers.
   */
  public static CachingAudioTrackRepository newInstance(AudioTrackDataSource apiSource,
      AudioTrackDataSource fileSource, Config config, TimeProvider timeProvider) {
    return new CachingAudioTrackRepository(apiSource, fileSource, config, timeProvider);
  }

  @Override
  public CachingAudioTrackRepository get() {
    // The two data sources share one type, so position alone separates them: API first, file
    // second. Swapping them would still compile.
    return newInstance(apiSourceProvider.get(), fileSourceProvider.get(), configProvider.get(), timeProvider.get());
  }
}
