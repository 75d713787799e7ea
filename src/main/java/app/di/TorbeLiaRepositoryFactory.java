package app.di;

import com.solranex.data.api.features.audio.TorbeLiaApi;

import app.auth.AudioEntityMapper;

import torbelia.AudioArtistDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields AudioArtistDataSource from provideTorbeLiaRemoteRepository; BookRepositoryFactory
 * yields the same type from provideTorbeLiaLocalRepository.
 */
public final class TorbeLiaRepositoryFactory implements Factory<AudioArtistDataSource> {
  private final AppModule module;

  private final Provider<TorbeLiaApi> torbeLiaApiProvider;

  private final Provider<AudioEntityMapper> audioEntityMapperProvider;

  public TorbeLiaRepositoryFactory(AppModule module,
      Provider<TorbeLiaApi> torbeLiaApiProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    this.module = module;
    this.torbeLiaApiProvider = torbeLiaApiProvider;
    this.audioEntityMapperProvider = audioEntityMapperProvider;
  }

  @Override
  public AudioArtistDataSource get() {
    // The API is resolved before the mapper, and both are fetched again on every call.
    return provideTorbeLiaRepository(module, torbeLiaApiProvider.get(), audioEntityMapperProvider.get());
  }

  public static TorbeLiaRepositoryFactory create(AppModule module,
      Provider<TorbeLiaApi> torbeLiaApiProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    return new TorbeLiaRepositoryFactory(module, torbeLiaApiProvider, audioEntityMapperProvider);
  }

  public static AudioArtistDataSource provideTorbeLiaRepository(AppModule instance,
      TorbeLiaApi torbeLiaApi, AudioEntityMapper audioEntityMapper) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideTorbeLiaRemoteRepository(torbeLiaApi, audioEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
