/*
 * Assembles a NewAudioNoticeDataSource for Dagger from an AudioNewNoticeDao and a
 * NewAudioNoticeMapper, which AppModule.provideNewAudioNoticesRepository combines. The component
 * calls create() with the module and both providers. get() then resolves the DAO first and the
 * mapper second. The static provide method applies the null check to whatever the module returns.
 */
package app.di;

import app.auth.NewAudioNoticeMapper;
import app.db.AudioNewNoticeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import audionotice.NewAudioNoticeDataSource;

/**
 * Binds NewAudioNoticeDataSource to provideNewAudioNoticesRepository, pulling the DAO and mapper on every
 * get().
 */
public final class ProvideNewAudioNoticesRepositoryFactory implements Factory<NewAudioNoticeDataSource> {
  /**
   * Stored reference to the module, so all get() calls delegate to the same AppModule instance.
   */
  private final AppModule module;

  private final Provider<AudioNewNoticeDao> audioNewNoticeDaoProvider;

  private final Provider<NewAudioNoticeMapper> newAudioNoticeMapperProvider;

  public ProvideNewAudioNoticesRepositoryFactory(AppModule module, Provider<AudioNewNoticeDao> audioNewNoticeDaoProvider,
      Provider<NewAudioNoticeMapper> newAudioNoticeMapperProvider) {
    this.module = module;
    this.audioNewNoticeDaoProvider = audioNewNoticeDaoProvider;
    this.newAudioNoticeMapperProvider = newAudioNoticeMapperProvider;
  }

  @Override
  public NewAudioNoticeDataSource get() {
    // The argument order here must match the module method's parameters: DAO first, mapper second.
    return provideNewAudioNoticesRepository(module, audioNewNoticeDaoProvider.get(), newAudioNoticeMapperProvider.get());
  }

  public static ProvideNewAudioNoticesRepositoryFactory create(AppModule module,
      Provider<AudioNewNoticeDao> audioNewNoticeDaoProvider,
      Provider<NewAudioNoticeMapper> newAudioNoticeMapperProvider) {
    return new ProvideNewAudioNoticesRepositoryFactory(module, audioNewNoticeDaoProvider, newAudioNoticeMapperProvider);
  }

  public static NewAudioNoticeDataSource provideNewAudioNoticesRepository(AppModule instance,
      AudioNewNoticeDao audioNewNoticeDao, NewAudioNoticeMapper newAudioNoticeMapper) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewAudioNoticesRepository(audioNewNoticeDao, newAudioNoticeMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
