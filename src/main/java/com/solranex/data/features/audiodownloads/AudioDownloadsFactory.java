package com.solranex.data.features.audiodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDownloadsFactory implements Factory<AudioDownloader> {
  private final Provider<AudioDownloadDao> provider;

  public AudioDownloadsFactory(Provider<AudioDownloadDao> provider) {
    this.provider = provider;
  }

  @Override
  public AudioDownloader get() {
    return newInstance(provider.get());
  }

  public static AudioDownloadsFactory create(Provider<AudioDownloadDao> provider) {
    return new AudioDownloadsFactory(provider);
  }

  /**
   * Builds the downloader straight from a dao, bypassing the provider.
   */
  public static AudioDownloader newInstance(AudioDownloadDao localRepo) {
    return new AudioDownloader(localRepo);
  }
}
