package app.audio.availability;

import audio.availability.AudioAvailabilityRepository;

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDownloadRepositoryFactory implements Factory<RefreshAudioAvailabilitiesUseCase> {
  private final Provider<AudioDownloadsRepository> downloadsProvider;

  private final Provider<AudioAvailabilityRepository> cacheProvider;

  public AudioDownloadRepositoryFactory(Provider<AudioDownloadsRepository> downloadsProvider,
      Provider<AudioAvailabilityRepository> cacheProvider) {
    this.downloadsProvider = downloadsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static AudioDownloadRepositoryFactory create(
      Provider<AudioDownloadsRepository> downloadsProvider,
      Provider<AudioAvailabilityRepository> cacheProvider) {
    return new AudioDownloadRepositoryFactory(downloadsProvider, cacheProvider);
  }

  /**
   * Builds the use case directly. This lets callers supply both repositories without going through
   * providers.
   */
  public static RefreshAudioAvailabilitiesUseCase newInstance(AudioDownloadsRepository downloads,
      AudioAvailabilityRepository cache) {
    return new RefreshAudioAvailabilitiesUseCase(downloads, cache);
  }

  @Override
  public RefreshAudioAvailabilitiesUseCase get() {
    // Both providers are queried on each call, the downloads repository first and then the
    // availability repository, so every get() builds a new use case.
    return newInstance(downloadsProvider.get(), cacheProvider.get());
  }
}
