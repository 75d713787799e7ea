/*
 * Supplies an AnnouncementStatsLocalDataSource to the Dagger graph by passing a DAO and an
 * ItemMapper, each pulled from its provider, to AppModule.provideAnnouncementStatsRepository. No
 * instance is kept here, so each get() yields whatever the module returns on that call.
 */
package app.di;

import app.announcement.stats.AnnouncementStatsLocalDataSource;
import app.db.AnnouncementStatsDaoBase;
import app.mapper.ItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnnouncementStatsRepositoryFactory implements Factory<AnnouncementStatsLocalDataSource> {
  private final AppModule module;

  private final Provider<AnnouncementStatsDaoBase> audioDaoProvider;

  private final Provider<ItemMapper> audioRequestProvider;

  public ProvideAnnouncementStatsRepositoryFactory(AppModule module,
      Provider<AnnouncementStatsDaoBase> audioDaoProvider,
      Provider<ItemMapper> audioRequestProvider) {
    this.module = module;
    this.audioDaoProvider = audioDaoProvider;
    this.audioRequestProvider = audioRequestProvider;
  }

  @Override
  public AnnouncementStatsLocalDataSource get() {
    // Both providers are resolved again on every call, the DAO before the mapper, and this class
    // adds no caching of its own.
    return provideAnnouncementStatsRepository(module, audioDaoProvider.get(), audioRequestProvider.get());
  }

  public static ProvideAnnouncementStatsRepositoryFactory create(AppModule module,
      Provider<AnnouncementStatsDaoBase> audioDaoProvider,
      Provider<ItemMapper> audioRequestProvider) {
    return new ProvideAnnouncementStatsRepositoryFactory(module, audioDaoProvider, audioRequestProvider);
  }

  public static AnnouncementStatsLocalDataSource provideAnnouncementStatsRepository(AppModule instance,
      AnnouncementStatsDaoBase audioDao, ItemMapper audioRequest) {
    // A null from the module fails fast here with a NullPointerException carrying the message
    // below, instead of reaching the consumer.
    return Preconditions.checkNotNull(instance.provideAnnouncementStatsRepository(audioDao, audioRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
