package com.solranex.domain.bookmarks;

import app.mapper.BookmarkMapper;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookmarkWithProgressUseCase. The field named bookmarkDataSource holds the BookmarkMapper
 * provider.
 */
public final class BookmarkSyncFactory implements Factory<LoadBookmarkWithProgressUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepository;

  private final Provider<BookmarkMapper> bookmarkDataSource;

  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<CoroutineDispatcher> dispatcher;

  public BookmarkSyncFactory(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> bookmarkDataSource, Provider<ContentsRepository> contentsRepository,
      Provider<CoroutineDispatcher> dispatcher) {
    this.bookmarksRepository = bookmarksRepository;
    this.bookmarkDataSource = bookmarkDataSource;
    this.contentsRepository = contentsRepository;
    this.dispatcher = dispatcher;
  }

  @Override
  public LoadBookmarkWithProgressUseCase get() {
    // Providers are read in declaration order on each call. Any provider that creates on demand
    // builds its object here, not when the factory is made.
    return newInstance(bookmarksRepository.get(), bookmarkDataSource.get(), contentsRepository.get(), dispatcher.get());
  }

  public static BookmarkSyncFactory create(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> bookmarkDataSource, Provider<ContentsRepository> contentsRepository,
      Provider<CoroutineDispatcher> dispatcher) {
    return new BookmarkSyncFactory(bookmarksRepository, bookmarkDataSource, contentsRepository, dispatcher);
  }

  /**
   * Takes ready objects and skips the providers entirely; get() is the only path in this class
   * that resolves them.
   */
  public static LoadBookmarkWithProgressUseCase newInstance(BookmarksRepository bookmarksRepository,
      BookmarkMapper bookmarkDataSource, ContentsRepository contentsRepository,
      CoroutineDispatcher dispatcher) {
    return new LoadBookmarkWithProgressUseCase(bookmarksRepository, bookmarkDataSource, contentsRepository, dispatcher);
  }
}
