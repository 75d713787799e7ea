package com.solranex.domain.bookmarks;

import app.mapper.BookmarkMapper;

import com.solranex.data.features.bookmarks.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookmarkUseCase from the bookmarks repository, the BookmarkMapper and the CoroutineDispatcher
 * value, in that constructor order.
 */
public final class BookmarkStoreFactory implements Factory<LoadBookmarkUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepository;

  private final Provider<BookmarkMapper> dataSource;

  private final Provider<CoroutineDispatcher> dispatcher;

  public BookmarkStoreFactory(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> dataSource, Provider<CoroutineDispatcher> dispatcher) {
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
      Provider<BookmarkMapper> dataSource, Provider<CoroutineDispatcher> dispatcher) {
    return new BookmarkStoreFactory(bookmarksRepository, dataSource, dispatcher);
  }

  public static LoadBookmarkUseCase newInstance(BookmarksRepository bookmarksRepository,
      BookmarkMapper dataSource, CoroutineDispatcher dispatcher) {
    return new LoadBookmarkUseCase(bookmarksRepository, dataSource, dispatcher);
  }
}
