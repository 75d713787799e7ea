/*
 * Turns a Database into an AudioArtistDaoBase. get() supplies the Database, and the static helper
 * makes the module call and refuses a null DAO with NullPointerException.
 */
package app.di;

import app.db.AudioArtistDaoBase;

import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AudioArtistDaoBase from AppModule.provideAudioArtistDao. Nothing is cached here, so
 * every get() pulls a Database and asks the module again.
 */
public final class ProvideAudioArtistDaoFactory implements Factory<AudioArtistDaoBase> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideAudioArtistDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideAudioArtistDaoFactory create(AppModule module, Provider<Database> databaseProvider) {
    return new ProvideAudioArtistDaoFactory(module, databaseProvider);
  }

  /**
   * Named provideDatabaseDao but calls the module's provideAudioArtistDao. It needs no factory
   * instance when a Database is already at hand.
   */
  public static AudioArtistDaoBase provideDatabaseDao(AppModule module, Database database) {
    return Preconditions.checkNotNull(module.provideAudioArtistDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudioArtistDaoBase get() {
    return provideDatabaseDao(module, databaseProvider.get());
  }
}
