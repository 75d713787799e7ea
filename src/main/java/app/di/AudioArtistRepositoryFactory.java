/*
 * Dagger factory for the remote artist data source. On get() it resolves AudioArtistApi and
 * AudioEntityMapper from their providers and passes both to
 * AppModule.provideAudioArtistRemoteRepository. The static method is named
 * provideAudioArtistRepository, but the module method it calls is the remote one.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioArtistApi;

import app.auth.AudioEntityMapper;

import artist.AudioArtistDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields AudioArtistDataSource from provideAudioArtistRemoteRepository; ProvideAudioArtistLocalRepositoryFactory
 * yields the same type from provideAudioArtistLocalRepository.
 */
public final class AudioArtistRepositoryFactory implements Factory<AudioArtistDataSource> {
  private final AppModule module;

  private final Provider<AudioArtistApi> audioArtistApiProvider;

  private final Provider<AudioEntityMapper> audioEntityMapperProvider;

  public AudioArtistRepositoryFactory(AppModule module,
      Provider<AudioArtistApi> audioArtistApiProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    this.module = module;
    this.audioArtistApiProvider = audioArtistApiProvider;
    this.audioEntityMapperProvider = audioEntityMapperProvider;
  }

  @Override
  public AudioArtistDataSource get() {
    // Both providers are resolved on every call, API first and then mapper, so each get() can
    // yield a new data source unless those providers cache.
    return provideAudioArtistRepository(module, audioArtistApiProvider.get(), audioEntityMapperProvider.get());
  }

  public static AudioArtistRepositoryFactory create(AppModule module,
      Provider<AudioArtistApi> audioArtistApiProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    // Stores the providers without resolving them; neither the API nor the mapper is built until
    // get() runs.
    return new AudioArtistRepositoryFactory(module, audioArtistApiProvider, audioEntityMapperProvider);
  }

  public static AudioArtistDataSource provideAudioArtistRepository(AppModule instance,
      AudioArtistApi audioArtistApi, AudioEntityMapper audioEntityMapper) {
    // A null from the module method throws NullPointerException with this message, because that
    // @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAudioArtistRemoteRepository(audioArtistApi, audioEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
