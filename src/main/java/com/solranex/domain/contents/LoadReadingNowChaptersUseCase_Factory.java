/*
 * Builds LoadReadingNowChaptersUseCase objects from four providers: library records with defaults,
 * contents, bookmarks, and a ContentsLocalSource held under the name textMetadataMapper. The
 * constructor and create() only store the providers, while get() pulls one value from each and
 * hands them to newInstance(), which direct callers may also use. The four parameters keep one
 * fixed order in the constructor, create(), newInstance() and the use case's constructor, so a
 * reordering in one place must be made in all of them.
 */
package com.solranex.domain.contents;

import app.mapper.ContentsLocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.solranex.data.features.contents.ContentsRepository;

/**
 * Supplies LoadReadingNowChaptersUseCase from the library records, contents, bookmarks and local
 * contents sources. Unlike LoadContentsUseCase, it takes no CoroutineDispatcher. Each get() call builds a new
 * instance.
 */
public final class LoadReadingNowChaptersUseCase_Factory implements Factory<LoadReadingNowChaptersUseCase> {
  private final Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<ContentsRepository> contentsRepositoryProvider;

  private final Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * Supplies the ContentsLocalSource passed as the use case's fourth constructor argument.
   */
  private final Provider<ContentsLocalSource> textMetadataMapperProvider;

  public LoadReadingNowChaptersUseCase_Factory(
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider,
      Provider<ContentsLocalSource> textMetadataMapperProvider) {
    // Nothing is checked or resolved here; a null provider would surface only as a
    // NullPointerException once get() runs.
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.textMetadataMapperProvider = textMetadataMapperProvider;
  }

  public static LoadReadingNowChaptersUseCase_Factory create(
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarksRepositoryProvider,
      Provider<ContentsLocalSource> textMetadataMapperProvider) {
    return new LoadReadingNowChaptersUseCase_Factory(libraryRecordsRepositoryProvider, contentsRepositoryProvider, bookmarksRepositoryProvider, textMetadataMapperProvider);
  }

  public static LoadReadingNowChaptersUseCase newInstance(
      com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults libraryRecordsRepository,
      ContentsRepository contentsRepository,
      com.solranex.data.features.bookmarks.BookmarksRepository bookmarksRepository,
      ContentsLocalSource textMetadataMapper) {
    return new LoadReadingNowChaptersUseCase(libraryRecordsRepository, contentsRepository, bookmarksRepository, textMetadataMapper);
  }

  @Override
  public LoadReadingNowChaptersUseCase get() {
    // Providers are called left to right, once per get(). The use case is new each time, while
    // whether the repositories it receives are shared depends on what their providers return.
    return newInstance(libraryRecordsRepositoryProvider.get(), contentsRepositoryProvider.get(), bookmarksRepositoryProvider.get(), textMetadataMapperProvider.get());
  }
}
