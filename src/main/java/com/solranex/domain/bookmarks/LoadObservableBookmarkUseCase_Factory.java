/*
 * Builds LoadObservableBookmarkUseCase objects for Dagger from four providers captured at
 * construction. Either the public constructor or the static create() yields a factory. Each get()
 * asks every provider for one value and passes the values to newInstance(), which invokes the use
 * case constructor. newInstance() can also be called directly with ready-made dependencies, which
 * skips the providers entirely.
 */
package com.solranex.domain.bookmarks;

import app.mapper.BookmarkMapper;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadObservableBookmarkUseCase. It takes the same four dependency types as
 * LoadBookmarkWithProgressUseCase_Factory but builds a different use case type.
 */
public final class LoadObservableBookmarkUseCase_Factory implements Factory<LoadObservableBookmarkUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepository;

  /**
   * Holds the BookmarkMapper provider under the name dataSource; its value goes in as the second
   * argument, between the two repositories.
   */
  private final Provider<BookmarkMapper> dataSource;

  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<CoroutineDispatcher> dispatcher;

  public LoadObservableBookmarkUseCase_Factory(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> dataSource, Provider<ContentsRepository> contentsRepository,
      Provider<CoroutineDispatcher> dispatcher) {
    this.bookmarksRepository = bookmarksRepository;
    this.dataSource = dataSource;
    this.contentsRepository = contentsRepository;
    this.dispatcher = dispatcher;
  }

  /**
   * Each provider is read once per call, in field order, so requesting the use case twice means
   * two full rounds of provider lookups and two separate use case objects.
   */
  @Override
  public LoadObservableBookmarkUseCase get() {
    return newInstance(bookmarksRepository.get(), dataSource.get(), contentsRepository.get(), dispatcher.get());
  }

  public static LoadObservableBookmarkUseCase_Factory create(Provider<BookmarksRepository> bookmarksRepository,
      Provider<BookmarkMapper> dataSource, Provider<ContentsRepository> contentsRepository,
      Provider<CoroutineDispatcher> dispatcher) {
    return new LoadObservableBookmarkUseCase_Factory(bookmarksRepository, dataSource, contentsRepository, dispatcher);
  }

  public static LoadObservableBookmarkUseCase newInstance(BookmarksRepository bookmarksRepository,
      BookmarkMapper dataSource, ContentsRepository contentsRepository, CoroutineDispatcher dispatcher) {
    // Positional order here must match the use case constructor: repository, mapper, contents,
    // then CoroutineDispatcher.
    return new LoadObservableBookmarkUseCase(bookmarksRepository, dataSource, contentsRepository, dispatcher);
  }
}
