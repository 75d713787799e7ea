/*
 * Builds LoadBookPreviewUseCase objects from nine dependencies: the books repository, a
 * BookMapper, the bookmarks repository, the audio tracks repository, an AudioArtistRepository, an
 * AudioEntityMapper, a LibraryRecordsRepositoryWithDefaults, NetworkUtils and a
 * CoroutineDispatcher. The constructor and create() only store the nine providers in final fields.
 * get() resolves them in that same order and passes the values to newInstance, the one place that
 * calls the use case constructor. newInstance can also be called with ready objects. Adding or
 * removing a dependency means changing the fields, constructor, create, newInstance and get
 * together, each in the same position.
 */
package com.solranex.domain.books;

import app.mapper.BookMapper;

import com.solranex.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookPreviewUseCase from nine providers. No instance is kept here: each get() asks
 * every provider again and builds a new use case.
 */
public final class LoadBookPreviewUseCase_Factory implements Factory<LoadBookPreviewUseCase> {
  /**
   * All nine provider fields are final and set only in the constructor, so the factory holds no
   * state that changes after construction.
   */
  private final Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider;

  private final Provider<BookMapper> booksMapperProvider;

  private final Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * Resolved fourth in get(), so its value becomes the fourth argument to the use case
   * constructor.
   */
  private final Provider<com.solranex.data.features.audiotracks.AudioTracksRepository> audioTracksRepositoryProvider;

  /**
   * Typed with the fully qualified name artist.AudioArtistRepository because this file has no
   * import for it. It is resolved fifth.
   */
  private final Provider<artist.AudioArtistRepository> audioArtistRepositoryProvider;

  /**
   * Supplies an AudioEntityMapper, resolved sixth, right after the artist repository.
   */
  private final Provider<app.auth.AudioEntityMapper> audioArtistMapperProvider;

  /**
   * Resolved seventh, as the LibraryRecordsRepositoryWithDefaults argument.
   */
  private final Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  /**
   * NetworkUtils is imported from com.solranex.util and resolved eighth, just before the
   * CoroutineDispatcher.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookPreviewUseCase_Factory(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider,
      Provider<com.solranex.data.features.audiotracks.AudioTracksRepository> audioTracksRepositoryProvider,
      Provider<artist.AudioArtistRepository> audioArtistRepositoryProvider,
      Provider<app.auth.AudioEntityMapper> audioArtistMapperProvider,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.booksMapperProvider = booksMapperProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.audioTracksRepositoryProvider = audioTracksRepositoryProvider;
    this.audioArtistRepositoryProvider = audioArtistRepositoryProvider;
    this.audioArtistMapperProvider = audioArtistMapperProvider;
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the nine providers in the same order and adds
   * no checks.
   */
  public static LoadBookPreviewUseCase_Factory create(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<BookMapper> booksMapperProvider,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider,
      Provider<com.solranex.data.features.audiotracks.AudioTracksRepository> audioTracksRepositoryProvider,
      Provider<artist.AudioArtistRepository> audioArtistRepositoryProvider,
      Provider<app.auth.AudioEntityMapper> audioArtistMapperProvider,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookPreviewUseCase_Factory(booksRepositoryProvider, booksMapperProvider, bookmarksRepositoryProvider, audioTracksRepositoryProvider, audioArtistRepositoryProvider, audioArtistMapperProvider, libraryRecordsRepositoryProvider, networkUtilsProvider, ioDispatcherProvider);
  }

  /**
   * All nine parameter types differ, so a swapped argument fails to compile and cannot silently
   * miswire. The order still has to follow the LoadBookPreviewUseCase constructor.
   */
  public static LoadBookPreviewUseCase newInstance(
      com.solranex.data.features.books.BooksRepository booksRepository, BookMapper booksMapper,
      com.solranex.data.features.bookmarks.BookmarksRepository bookmarksRepository,
      com.solranex.data.features.audiotracks.AudioTracksRepository audioTracksRepository,
      artist.AudioArtistRepository audioArtistRepository,
      app.auth.AudioEntityMapper audioArtistMapper,
      com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults libraryRecordsRepository,
      NetworkUtils networkUtils, CoroutineDispatcher ioDispatcher) {
    return new LoadBookPreviewUseCase(booksRepository, booksMapper, bookmarksRepository, audioTracksRepository, audioArtistRepository, audioArtistMapper, libraryRecordsRepository, networkUtils, ioDispatcher);
  }

  @Override
  public LoadBookPreviewUseCase get() {
    // Providers are called left to right before the constructor runs. If one throws, the later
    // providers are never asked and no use case is built.
    return newInstance(booksRepositoryProvider.get(), booksMapperProvider.get(), bookmarksRepositoryProvider.get(), audioTracksRepositoryProvider.get(), audioArtistRepositoryProvider.get(), audioArtistMapperProvider.get(), libraryRecordsRepositoryProvider.get(), networkUtilsProvider.get(), ioDispatcherProvider.get());
  }
}
