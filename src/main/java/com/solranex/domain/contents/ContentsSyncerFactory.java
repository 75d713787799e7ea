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
public final class ContentsSyncerFactory implements Factory<LoadReadingNowChaptersUseCase> {
  private final Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository;

  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository;

  private final Provider<ContentsLocalSource> contentsLocalSource;

  public ContentsSyncerFactory(
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository,
      Provider<ContentsRepository> contentsRepository,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository,
      Provider<ContentsLocalSource> contentsLocalSource) {
    this.libraryRecordRepository = libraryRecordRepository;
    this.contentsRepository = contentsRepository;
    this.bookmarkRepository = bookmarkRepository;
    this.contentsLocalSource = contentsLocalSource;
  }

  public static ContentsSyncerFactory create(
      Provider<com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults> libraryRecordRepository,
      Provider<ContentsRepository> contentsRepository,
      Provider<com.solranex.data.features.bookmarks.BookmarksRepository> bookmarkRepository,
      Provider<ContentsLocalSource> contentsLocalSource) {
    return new ContentsSyncerFactory(libraryRecordRepository, contentsRepository, bookmarkRepository, contentsLocalSource);
  }

  /**
   * The library records repository comes first here, ahead of contents. All four parameter types
   * differ, so a misordered call fails to compile rather than miswiring. Keep the order in step
   * with the constructor.
   */
  public static LoadReadingNowChaptersUseCase newInstance(
      com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults libraryRecordRepository,
      ContentsRepository contentsRepository,
      com.solranex.data.features.bookmarks.BookmarksRepository bookmarkRepository,
      ContentsLocalSource contentsLocalSource) {
    return new LoadReadingNowChaptersUseCase(libraryRecordRepository, contentsRepository, bookmarkRepository, contentsLocalSource);
  }

  @Override
  public LoadReadingNowChaptersUseCase get() {
    return newInstance(libraryRecordRepository.get(), contentsRepository.get(), bookmarkRepository.get(), contentsLocalSource.get());
  }
}
