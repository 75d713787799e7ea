/*
 * Builds a RefreshAudioAvailabilitiesUseCase for dependency injection: get pulls an audio
 * downloads repository and an audio availability repository from the two stored providers and
 * passes them, in that order, to newInstance, which calls the constructor directly. create is a
 * static alternative to the constructor, and newInstance lets callers that already hold both
 * repositories skip the providers.
 */
package app.audio.availability;

import audio.availability.AudioAvailabilityRepository;

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAudioAvailabilitiesUseCase_Factory implements Factory<RefreshAudioAvailabilitiesUseCase> {
  /**
   * Queried again on every get call, so whether each use case shares one repository depends on how
   * this provider is bound.
   */
  private final Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider;

  private final Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider;

  public RefreshAudioAvailabilitiesUseCase_Factory(Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider,
      Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider) {
    this.audioDownloadsRepositoryProvider = audioDownloadsRepositoryProvider;
    this.audioAvailabilityRepositoryProvider = audioAvailabilityRepositoryProvider;
  }

  public static RefreshAudioAvailabilitiesUseCase_Factory create(
      Provider<AudioDownloadsRepository> audioDownloadsRepositoryProvider,
      Provider<AudioAvailabilityRepository> audioAvailabilityRepositoryProvider) {
    return new RefreshAudioAvailabilitiesUseCase_Factory(audioDownloadsRepositoryProvider, audioAvailabilityRepositoryProvider);
  }

  public static RefreshAudioAvailabilitiesUseCase newInstance(AudioDownloadsRepository audioDownloadsRepository,
      AudioAvailabilityRepository audioAvailabilityRepository) {
    return new RefreshAudioAvailabilitiesUseCase(audioDownloadsRepository, audioAvailabilityRepository);
  }

  @Override
  public RefreshAudioAvailabilitiesUseCase get() {
    return newInstance(audioDownloadsRepositoryProvider.get(), audioAvailabilityRepositoryProvider.get());
  }
}
