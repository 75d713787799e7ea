/*
 * Supplies AudioSessionDao by taking a Database from its provider and passing it to
 * AppModule.provideAudioSessionsDao; AudioSessionDao is the type the local audio sessions
 * repository factory takes.
 */
package app.di;

import app.db.AudioSessionDao;
import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioSessionsDaoFactory implements Factory<AudioSessionDao> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideAudioSessionsDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AudioSessionDao get() {
    // The Database is resolved on each call, so this factory never holds a Database itself and
    // keeps only the provider.
    return provideAudioSessionsDao(module, databaseProvider.get());
  }

  public static ProvideAudioSessionsDaoFactory create(AppModule module,
      Provider<Database> databaseProvider) {
    return new ProvideAudioSessionsDaoFactory(module, databaseProvider);
  }

  public static AudioSessionDao provideAudioSessionsDao(AppModule instance, Database database) {
    return Preconditions.checkNotNull(instance.provideAudioSessionsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
