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
public final class BookScreenDataFactory implements Factory<LoadBookPreviewUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  /**
   * Holds the BookMapper provider. Several field names here do not match their types, so wire
   * these fields by type, not by name.
   */
  private final Provider<BookMapper> readingProgressStore;

  private final Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository;

  private final Provider<com.solranex.data.features.audiotracks.AudioTracksRepository> audioTrackRepository;

  private final Provider<artist.AudioArtistRepository> audioPlayerStore;

  private final Provider<app.auth.AudioEntityMapper> downloadQueue;

  private final Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository;

  private final Provider<NetworkUtils> networkMonitor;

  private final Provider<CoroutineDispatcher> scope;

  public BookScreenDataFactory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<BookMapper> readingProgressStore,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository,
      Provider<com.solranex.data.features.audiotracks.AudioTracksRepository> audioTrackRepository,
      Provider<artist.AudioArtistRepository> audioPlayerStore,
      Provider<app.auth.AudioEntityMapper> downloadQueue,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository,
      Provider<NetworkUtils> networkMonitor, Provider<CoroutineDispatcher> scope) {
    this.bookRepository = bookRepository;
    this.readingProgressStore = readingProgressStore;
    this.bookmarkRepository = bookmarkRepository;
    this.audioTrackRepository = audioTrackRepository;
    this.audioPlayerStore = audioPlayerStore;
    this.downloadQueue = downloadQueue;
    this.libraryRecordRepository = libraryRecordRepository;
    this.networkMonitor = networkMonitor;
    this.scope = scope;
  }

  public static BookScreenDataFactory create(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<BookMapper> readingProgressStore,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository,
      Provider<com.solranex.data.features.audiotracks.AudioTracksRepository> audioTrackRepository,
      Provider<artist.AudioArtistRepository> audioPlayerStore,
      Provider<app.auth.AudioEntityMapper> downloadQueue,
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository,
      Provider<NetworkUtils> networkMonitor, Provider<CoroutineDispatcher> scope) {
    return new BookScreenDataFactory(bookRepository, readingProgressStore, bookmarkRepository, audioTrackRepository, audioPlayerStore, downloadQueue, libraryRecordRepository, networkMonitor, scope);
  }

  /**
   * All nine parameter types differ, so a swapped argument fails to compile and cannot silently
   * miswire. The order still has to follow the LoadBookPreviewUseCase constructor.
   */
  public static LoadBookPreviewUseCase newInstance(
      com.solranex.data.features.books.BooksRepository bookRepository, BookMapper readingProgressStore,
      com.solranex.data.features.bookmarks.BookmarksRepository bookmarkRepository,
      com.solranex.data.features.audiotracks.AudioTracksRepository audioTrackRepository,
      artist.AudioArtistRepository audioPlayerStore,
      app.auth.AudioEntityMapper downloadQueue,
      com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults libraryRecordRepository,
      NetworkUtils networkMonitor, CoroutineDispatcher scope) {
    return new LoadBookPreviewUseCase(bookRepository, readingProgressStore, bookmarkRepository, audioTrackRepository, audioPlayerStore, downloadQueue, libraryRecordRepository, networkMonitor, scope);
  }

  @Override
  public LoadBookPreviewUseCase get() {
    // Providers are called left to right before the constructor runs. If one throws, the later
    // providers are never asked and no use case is built.
    return newInstance(bookRepository.get(), readingProgressStore.get(), bookmarkRepository.get(), audioTrackRepository.get(), audioPlayerStore.get(), downloadQueue.get(), libraryRecordRepository.get(), networkMonitor.get(), scope.get());
  }
}
