package com.solranex.domain.bookmarks;

import app.mapper.BookmarkMapper;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Supplies SyncBookmarkUseCase. The field named bookmarkDataSource holds the BookmarkMapper
 * provider.
 */
public final class BookmarkSyncFactory implements Factory<SyncBookmarkUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepository;

  private final Provider<BookmarkMapper> bookmarkDataSource;

  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<i0_2> dispatcher;

  public BookmarkSyncFactory(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> bookmarkDataSource, Provider<ContentsRepository> contentsRepository,
      Provider<i0_2> dispatcher) {
    this.bookmarksRepository = bookmarksRepository;
    this.bookmarkDataSource = bookmarkDataSource;
    this.contentsRepository = contentsRepository;
    this.dispatcher = dispatcher;
  }

  @Override
  public SyncBookmarkUseCase get() {
    // Providers are read in declaration order on each call. Any provider that creates on demand
    // builds its object here, not when the factory is made.
    return newInstance(bookmarksRepository.get(), bookmarkDataSource.get(), contentsRepository.get(), dispatcher.get());
  }

  public static BookmarkSyncFactory create(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> bookmarkDataSource, Provider<ContentsRepository> contentsRepository,
      Provider<i0_2> dispatcher) {
    return new BookmarkSyncFactory(bookmarksRepository, bookmarkDataSource, contentsRepository, dispatcher);
  }

  /**
   * Takes ready objects and skips the providers entirely; get() is the only path in this class
   * that resolves them.
   */
  public static SyncBookmarkUseCase newInstance(BookmarksRepository bookmarksRepository,
      BookmarkMapper bookmarkDataSource, ContentsRepository contentsRepository,
      i0_2 dispatcher) {
    return new SyncBookmarkUseCase(bookmarksRepository, bookmarkDataSource, contentsRepository, dispatcher);
  }
}
