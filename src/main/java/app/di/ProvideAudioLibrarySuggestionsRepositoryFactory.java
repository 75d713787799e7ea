/*
 * Supplies an AudioLibrarySuggestionDataSource built by
 * AppModule.provideAudioLibrarySuggestionsRepository from an AudioLibrarySuggestionAccess and an
 * ArtistMapper. The access object is the type that ProvideAudioLibrarySuggestionsDaoFactory yields
 * from the Database.
 */
package app.di;

import app.audiolibrary.AudioLibrarySuggestionDataSource;
import app.auth.ArtistMapper;
import app.db.AudioLibrarySuggestionAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAudioLibrarySuggestionsRepositoryFactory implements Factory<AudioLibrarySuggestionDataSource> {
  private final AppModule module;

  /**
   * Provides the AudioLibrarySuggestionAccess that is passed first to the module method.
   */
  private final Provider<AudioLibrarySuggestionAccess> daoProvider;

  /**
   * Provides the ArtistMapper from the app.auth package, which is passed second.
   */
  private final Provider<ArtistMapper> mapperProvider;

  public ProvideAudioLibrarySuggestionsRepositoryFactory(AppModule module,
      Provider<AudioLibrarySuggestionAccess> daoProvider, Provider<ArtistMapper> mapperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AudioLibrarySuggestionDataSource get() {
    // The access object is resolved first, then the mapper, both again on each call.
    return provideAudioLibrarySuggestionsRepository(module, daoProvider.get(), mapperProvider.get());
  }

  public static ProvideAudioLibrarySuggestionsRepositoryFactory create(AppModule module,
      Provider<AudioLibrarySuggestionAccess> daoProvider, Provider<ArtistMapper> mapperProvider) {
    return new ProvideAudioLibrarySuggestionsRepositoryFactory(module, daoProvider, mapperProvider);
  }

  public static AudioLibrarySuggestionDataSource provideAudioLibrarySuggestionsRepository(AppModule instance,
      AudioLibrarySuggestionAccess dao, ArtistMapper mapper) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAudioLibrarySuggestionsRepository(dao, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
