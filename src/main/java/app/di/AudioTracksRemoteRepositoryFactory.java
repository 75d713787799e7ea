/*
 * Supplies an AudioTracksDataSource built from an AudioTracksApi and an AudioTrackMapper by
 * AppModule.provideAudioTracksRemoteRepository. AudioTracksRepositoryFactory yields the same type
 * from an AudioTrackDao instead.
 */
package app.di;

import com.solranex.data.api.features.audio.AudioTracksApi;
import com.solranex.data.features.audiotracks.AudioTracksDataSource;

import app.auth.AudioTrackMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioTracksRemoteRepositoryFactory implements Factory<AudioTracksDataSource> {
  private final AppModule module;

  private final Provider<AudioTracksApi> apiProvider;

  /**
   * The mapper type comes from the app.auth package, the same type AudioTracksRepositoryFactory
   * takes.
   */
  private final Provider<AudioTrackMapper> mapperProvider;

  public AudioTracksRemoteRepositoryFactory(AppModule module,
      Provider<AudioTracksApi> apiProvider, Provider<AudioTrackMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AudioTracksDataSource get() {
    // The API provider is resolved before the mapper provider, afresh on each call.
    return provideAudioTracksRemoteRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static AudioTracksRemoteRepositoryFactory create(AppModule module,
      Provider<AudioTracksApi> apiProvider, Provider<AudioTrackMapper> mapperProvider) {
    return new AudioTracksRemoteRepositoryFactory(module, apiProvider, mapperProvider);
  }

  public static AudioTracksDataSource provideAudioTracksRemoteRepository(AppModule instance,
      AudioTracksApi api, AudioTrackMapper mapper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAudioTracksRemoteRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
