/*
 * Turns AppModule's provideAudioArtistLocalRepository into a Dagger Factory for
 * AudioArtistDataSource. get() resolves an AudioArtistDaoBase and an AudioEntityMapper from the
 * two stored providers, then the static method passes both to the module and null-checks the
 * result. No instance is kept between calls, so any sharing depends on the module or the
 * providers.
 */
package app.di;

import app.auth.AudioEntityMapper;
import app.db.AudioArtistDaoBase;

import artist.AudioArtistDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields AudioArtistDataSource from provideAudioArtistLocalRepository;
 * AudioArtistRepositoryFactory yields the same type from the remote method.
 */
public final class ProvideAudioArtistLocalRepositoryFactory implements Factory<AudioArtistDataSource> {
  private final AppModule module;

  /**
   * Yields an AudioArtistDaoBase, which is passed to the module as its first argument, ahead of
   * the mapper.
   */
  private final Provider<AudioArtistDaoBase> audioAvailabilityDaoProvider;

  private final Provider<AudioEntityMapper> audioEntityMapperProvider;

  public ProvideAudioArtistLocalRepositoryFactory(AppModule module, Provider<AudioArtistDaoBase> audioAvailabilityDaoProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    this.module = module;
    this.audioAvailabilityDaoProvider = audioAvailabilityDaoProvider;
    this.audioEntityMapperProvider = audioEntityMapperProvider;
  }

  @Override
  public AudioArtistDataSource get() {
    // The availability DAO is resolved before the mapper on every call.
    return provideAudioArtistLocalRepository(module, audioAvailabilityDaoProvider.get(), audioEntityMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given and not called until
   * get().
   */
  public static ProvideAudioArtistLocalRepositoryFactory create(AppModule module,
      Provider<AudioArtistDaoBase> audioAvailabilityDaoProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    return new ProvideAudioArtistLocalRepositoryFactory(module, audioAvailabilityDaoProvider, audioEntityMapperProvider);
  }

  /**
   * Callers that already hold a DAO and a mapper can call this directly and skip the providers.
   */
  public static AudioArtistDataSource provideAudioArtistLocalRepository(AppModule instance,
      AudioArtistDaoBase audioAvailabilityDao, AudioEntityMapper audioEntityMapper) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAudioArtistLocalRepository(audioAvailabilityDao, audioEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
