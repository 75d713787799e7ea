/*
 * Builds the local AudioDataSource from an AudioSessionDao and a ReadingHistoryMapper, resolving
 * both providers in get() and handing them to AppModule.provideAudioSessionsLocalRepository. The
 * dao is the type ProvideAudioSessionsDaoFactory supplies.
 */
package app.di;

import app.audio.AudioDataSource;
import app.auth.ReadingHistoryMapper;
import app.db.AudioSessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioSessionsLocalRepositoryFactory implements Factory<AudioDataSource> {
  private final AppModule module;

  private final Provider<AudioSessionDao> daoProvider;

  /**
   * Supplies the ReadingHistoryMapper that is passed as the second argument, named session, to the
   * module method.
   */
  private final Provider<ReadingHistoryMapper> sessionProvider;

  public ProvideAudioSessionsLocalRepositoryFactory(AppModule module, Provider<AudioSessionDao> daoProvider,
      Provider<ReadingHistoryMapper> sessionProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AudioDataSource get() {
    // daoProvider is resolved before sessionProvider; both are fetched again on each get(), and
    // this class caches neither.
    return provideAudioSessionsLocalRepository(module, daoProvider.get(), sessionProvider.get());
  }

  public static ProvideAudioSessionsLocalRepositoryFactory create(AppModule module,
      Provider<AudioSessionDao> daoProvider, Provider<ReadingHistoryMapper> sessionProvider) {
    return new ProvideAudioSessionsLocalRepositoryFactory(module, daoProvider, sessionProvider);
  }

  public static AudioDataSource provideAudioSessionsLocalRepository(AppModule instance, AudioSessionDao dao,
      ReadingHistoryMapper session) {
    return Preconditions.checkNotNull(instance.provideAudioSessionsLocalRepository(dao, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
