/*
 * Adapts AppModule's provideAudioAvailabilityRepository into a Dagger Factory for an
 * AudioAvailabilityDataSource built from local parts. get() resolves an AudioAvailabilityAccess
 * and then an AudioAvailabilityMapper, passes them with the module to the static method, and
 * returns the module's result once the null check passes. The factory holds only the module and
 * the two providers.
 */
package app.di;

import app.auth.AudioAvailabilityMapper;
import app.db.AudioAvailabilityAccess;

import audio.availability.AudioAvailabilityDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AudioAvailabilityDataSource from the local AudioAvailabilityAccess and the mapper.
 * ProvideAudioAvailabilityRemoteRepositoryFactory yields the same type from the network API.
 */
public final class ProvideAudioAvailabilityRepositoryFactory implements Factory<AudioAvailabilityDataSource> {
  private final AppModule module;

  /**
   * Yields the AudioAvailabilityAccess that reaches the module as its first argument, ahead of the
   * mapper.
   */
  private final Provider<AudioAvailabilityAccess> libraryDaoProvider;

  private final Provider<AudioAvailabilityMapper> audioMapperProvider;

  public ProvideAudioAvailabilityRepositoryFactory(AppModule module,
      Provider<AudioAvailabilityAccess> libraryDaoProvider,
      Provider<AudioAvailabilityMapper> audioMapperProvider) {
    this.module = module;
    this.libraryDaoProvider = libraryDaoProvider;
    this.audioMapperProvider = audioMapperProvider;
  }

  public static ProvideAudioAvailabilityRepositoryFactory create(AppModule module,
      Provider<AudioAvailabilityAccess> libraryDaoProvider,
      Provider<AudioAvailabilityMapper> audioMapperProvider) {
    // Equivalent to the constructor; the providers stay unresolved until get().
    return new ProvideAudioAvailabilityRepositoryFactory(module, libraryDaoProvider, audioMapperProvider);
  }

  public static AudioAvailabilityDataSource provideAudioAvailabilityRepository(AppModule module,
      AudioAvailabilityAccess libraryDao, AudioAvailabilityMapper audioMapper) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing out null.
    return Preconditions.checkNotNull(module.provideAudioAvailabilityRepository(libraryDao, audioMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudioAvailabilityDataSource get() {
    // Both providers are queried anew on each call, so whether the access object and the mapper
    // are shared depends on those providers.
    return provideAudioAvailabilityRepository(module, libraryDaoProvider.get(), audioMapperProvider.get());
  }
}
