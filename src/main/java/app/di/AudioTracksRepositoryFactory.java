/*
 * Supplies an AudioTracksDataSource built by AppModule.provideAudioTracksRepository from an
 * AudioTrackDao and an AudioTrackMapper. It is the DAO-based counterpart of the API-based
 * AudioTracksRemoteRepositoryFactory.
 */
package app.di;

import com.solranex.data.features.audiotracks.AudioTracksDataSource;

import app.auth.AudioTrackMapper;
import app.db.AudioTrackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioTracksRepositoryFactory implements Factory<AudioTracksDataSource> {
  private final AppModule module;

  /**
   * Yields the AudioTrackDao, which becomes the module method's first argument.
   */
  private final Provider<AudioTrackDao> dataSourceProvider;

  /**
   * Yields the AudioTrackMapper, which becomes the second argument.
   */
  private final Provider<AudioTrackMapper> repositoryProvider;

  public AudioTracksRepositoryFactory(AppModule module,
      Provider<AudioTrackDao> dataSourceProvider, Provider<AudioTrackMapper> repositoryProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AudioTracksDataSource get() {
    // The DAO is resolved first and the mapper second, both again on every get().
    return provideAudioTracksRepository(module, dataSourceProvider.get(), repositoryProvider.get());
  }

  public static AudioTracksRepositoryFactory create(AppModule module,
      Provider<AudioTrackDao> dataSourceProvider, Provider<AudioTrackMapper> repositoryProvider) {
    return new AudioTracksRepositoryFactory(module, dataSourceProvider, repositoryProvider);
  }

  public static AudioTracksDataSource provideAudioTracksRepository(AppModule instance,
      AudioTrackDao dataSource, AudioTrackMapper repository) {
    // A null result from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAudioTracksRepository(dataSource, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
