package com.solranex.data.features.audiodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDownloadsFactory implements Factory<AudioDownloader> {
  private final Provider<AudioDownloadDao> audioDownloadDaoProvider;

  public AudioDownloadsFactory(Provider<AudioDownloadDao> audioDownloadDaoProvider) {
    this.audioDownloadDaoProvider = audioDownloadDaoProvider;
  }

  @Override
  public AudioDownloader get() {
    return newInstance(audioDownloadDaoProvider.get());
  }

  public static AudioDownloadsFactory create(Provider<AudioDownloadDao> audioDownloadDaoProvider) {
    return new AudioDownloadsFactory(audioDownloadDaoProvider);
  }

  /**
   * Builds the downloader straight from a dao, bypassing the provider.
   */
  public static AudioDownloader newInstance(AudioDownloadDao audioDownloadDao) {
    return new AudioDownloader(audioDownloadDao);
  }
}
