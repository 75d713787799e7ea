/*
 * Obtains an AudioTrackDao for Dagger by resolving the Database and asking
 * AppModule.provideAudioTracksDao for the DAO from it. Each get() resolves the Database again
 * through its provider.
 */
package app.di;

import app.db.AudioTrackDao;

import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioTracksDaoFactory implements Factory<AudioTrackDao> {
  private final AppModule module;

  private final Provider<Database> provider;

  public ProvideAudioTracksDaoFactory(AppModule module, Provider<Database> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AudioTrackDao get() {
    return provideAudioTracksDao(module, provider.get());
  }

  public static ProvideAudioTracksDaoFactory create(AppModule module, Provider<Database> provider) {
    return new ProvideAudioTracksDaoFactory(module, provider);
  }

  public static AudioTrackDao provideAudioTracksDao(AppModule instance, Database database) {
    // Throws a NullPointerException with this message if the module returns null, which keeps the
    // binding non-null.
    return Preconditions.checkNotNull(instance.provideAudioTracksDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
