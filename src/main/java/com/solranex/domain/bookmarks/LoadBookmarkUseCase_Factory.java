/*
 * Creates LoadBookmarkUseCase objects from providers of a BookmarksRepository, a BookmarkMapper
 * and a CoroutineDispatcher. The constructor or create() stores the three providers. get()
 * resolves them in that order and passes the values to newInstance, which invokes the use case
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers.
 */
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
public final class LoadBookmarkUseCase_Factory implements Factory<LoadBookmarkUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * Resolved second in get(), between the repository and the CoroutineDispatcher, to match the
   * newInstance parameter order.
   */
  private final Provider<BookmarkMapper> bookmarksMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookmarkUseCase_Factory(Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarkMapper> bookmarksMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.bookmarksMapperProvider = bookmarksMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadBookmarkUseCase get() {
    // Nothing is cached, so two get() calls yield two distinct LoadBookmarkUseCase objects.
    return newInstance(bookmarksRepositoryProvider.get(), bookmarksMapperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks and stores no extra state.
   */
  public static LoadBookmarkUseCase_Factory create(Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarkMapper> bookmarksMapperProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookmarkUseCase_Factory(bookmarksRepositoryProvider, bookmarksMapperProvider, ioDispatcherProvider);
  }

  /**
   * Passes its three arguments straight to the use case constructor in the order repository,
   * mapper, CoroutineDispatcher.
   */
  public static LoadBookmarkUseCase newInstance(BookmarksRepository bookmarksRepository,
      BookmarkMapper bookmarksMapper, CoroutineDispatcher ioDispatcher) {
    return new LoadBookmarkUseCase(bookmarksRepository, bookmarksMapper, ioDispatcher);
  }
}
