/*
 * Adapts AppModule's provideAudioAvailabilityDao into a Dagger Factory for
 * AudioAvailabilityAccess. get() resolves a Database and passes it, with the module, to the static
 * method, which returns the module's result after a null check.
 */
package app.di;

import app.db.AudioAvailabilityAccess;

import com.solranex.data.database.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AudioAvailabilityAccess via AppModule.provideAudioAvailabilityDao. Each get() pulls the
 * Database first, and nothing is cached.
 */
public final class ProvideAudioAvailabilityDaoFactory implements Factory<AudioAvailabilityAccess> {
  private final AppModule module;

  /**
   * Stored without being called, so building the factory does not need a Database yet.
   */
  private final Provider<Database> databaseProvider;

  public ProvideAudioAvailabilityDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideAudioAvailabilityDaoFactory create(AppModule module, Provider<Database> databaseProvider) {
    return new ProvideAudioAvailabilityDaoFactory(module, databaseProvider);
  }

  public static AudioAvailabilityAccess provideAudioAvailabilityDao(AppModule module, Database database) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAudioAvailabilityDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AudioAvailabilityAccess get() {
    // The Database is fetched before the module is called, so a failure in its provider surfaces
    // before provideAudioAvailabilityDao runs.
    return provideAudioAvailabilityDao(module, databaseProvider.get());
  }
}
