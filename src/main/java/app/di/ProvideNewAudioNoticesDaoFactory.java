/*
 * Wraps AppModule's new-audio-notices DAO method as a Factory for AudioNewNoticeDao. get() pulls a
 * Database from the stored provider and hands it to the static method. Callers holding a Database
 * can also call that method directly, and both routes share one null check.
 */
package app.di;

import app.db.AudioNewNoticeDao;

import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AudioNewNoticeDao through provideNewAudioNoticesDao, with a Database fetched on each
 * get().
 */
public final class ProvideNewAudioNoticesDaoFactory implements Factory<AudioNewNoticeDao> {
  private final AppModule module;

  private final Provider<Database> provider;

  public ProvideNewAudioNoticesDaoFactory(AppModule module, Provider<Database> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AudioNewNoticeDao get() {
    return provideNewAudioNoticesDao(module, provider.get());
  }

  /**
   * Returns a fresh factory per call, so no instance is shared between callers.
   */
  public static ProvideNewAudioNoticesDaoFactory create(AppModule module, Provider<Database> provider) {
    return new ProvideNewAudioNoticesDaoFactory(module, provider);
  }

  public static AudioNewNoticeDao provideNewAudioNoticesDao(AppModule instance, Database database) {
    // A null DAO fails fast here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNewAudioNoticesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
