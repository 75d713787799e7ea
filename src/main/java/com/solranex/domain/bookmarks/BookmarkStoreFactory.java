package com.solranex.domain.bookmarks;

import app.mapper.BookmarkMapper;

import com.solranex.data.features.bookmarks.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Supplies LoadBookmarkUseCase from the bookmarks repository, the BookmarkMapper and the i0_2
 * value, in that constructor order.
 */
public final class BookmarkStoreFactory implements Factory<LoadBookmarkUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepository;

  private final Provider<BookmarkMapper> dataSource;

  private final Provider<i0_2> dispatcher;

  public BookmarkStoreFactory(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> dataSource, Provider<i0_2> dispatcher) {
    this.bookmarksRepository = bookmarksRepository;
    this.dataSource = dataSource;
    this.dispatcher = dispatcher;
  }

  @Override
  public LoadBookmarkUseCase get() {
    // Nothing is cached, so two get() calls yield two distinct LoadBookmarkUseCase objects.
    return newInstance(bookmarksRepository.get(), dataSource.get(), dispatcher.get());
  }

  public static BookmarkStoreFactory create(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> dataSource, Provider<i0_2> dispatcher) {
    return new BookmarkStoreFactory(bookmarksRepository, dataSource, dispatcher);
  }

  public static LoadBookmarkUseCase newInstance(BookmarksRepository bookmarksRepository,
      BookmarkMapper dataSource, i0_2 dispatcher) {
    return new LoadBookmarkUseCase(bookmarksRepository, dataSource, dispatcher);
  }
}
