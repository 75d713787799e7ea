/*
 * Supplies an AudioLibrarySuggestionAccess that AppModule.provideAudioLibrarySuggestionsDao
 * obtains from the Database given by databaseProvider.
 * ProvideAudioLibrarySuggestionsRepositoryFactory takes a provider of this access type.
 */
package app.di;

import com.solranex.data.database.Database;

import app.db.AudioLibrarySuggestionAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioLibrarySuggestionsDaoFactory implements Factory<AudioLibrarySuggestionAccess> {
  private final AppModule module;

  private final Provider<Database> databaseProvider;

  public ProvideAudioLibrarySuggestionsDaoFactory(AppModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AudioLibrarySuggestionAccess get() {
    // The Database provider is resolved on every call, and this factory stores nothing between
    // calls.
    return provideAudioLibrarySuggestionsDao(module, databaseProvider.get());
  }

  public static ProvideAudioLibrarySuggestionsDaoFactory create(AppModule module, Provider<Database> databaseProvider) {
    // Keeps the provider unresolved until get() is called.
    return new ProvideAudioLibrarySuggestionsDaoFactory(module, databaseProvider);
  }

  public static AudioLibrarySuggestionAccess provideAudioLibrarySuggestionsDao(AppModule instance,
      Database database) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAudioLibrarySuggestionsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
