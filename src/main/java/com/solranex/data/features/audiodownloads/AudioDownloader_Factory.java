/*
 * Dagger factory that builds a new AudioDownloader around the dao the provider gives on each
 * get(); newInstance is the static path that takes a dao directly.
 */
package com.solranex.data.features.audiodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDownloader_Factory implements Factory<AudioDownloader> {
  private final Provider<AudioDownloadDao> audioDownloadDaoProvider;

  public AudioDownloader_Factory(Provider<AudioDownloadDao> audioDownloadDaoProvider) {
    this.audioDownloadDaoProvider = audioDownloadDaoProvider;
  }

  /**
   * Queries the provider on every call, so whether the dao is shared depends on the provider's
   * scope.
   */
  @Override
  public AudioDownloader get() {
    return newInstance(audioDownloadDaoProvider.get());
  }

  public static AudioDownloader_Factory create(Provider<AudioDownloadDao> audioDownloadDaoProvider) {
    return new AudioDownloader_Factory(audioDownloadDaoProvider);
  }

  /**
   * Builds the downloader straight from a dao, bypassing the provider.
   */
  public static AudioDownloader newInstance(AudioDownloadDao audioDownloadDao) {
    return new AudioDownloader(audioDownloadDao);
  }
}
