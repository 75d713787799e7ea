/*
 * Produces LoadBookmarkWithProgressUseCase objects from four providers: the bookmarks repository,
 * a BookmarkMapper, a ContentsRepository and a CoroutineDispatcher. The factory holds only those
 * providers, which the constructor or create() sets once and which never change afterwards. Each
 * get() resolves all four and forwards them to newInstance, which runs the use case constructor,
 * so each call returns a new object.
 */
package com.solranex.domain.bookmarks;

import app.mapper.BookmarkMapper;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookmarkWithProgressUseCase.
 */
public final class LoadBookmarkWithProgressUseCase_Factory implements Factory<LoadBookmarkWithProgressUseCase> {
  /**
   * Final and assigned once in the constructor, like the other three provider fields, so the
   * factory holds no state that changes after construction.
   */
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<BookmarkMapper> bookmarksMapperProvider;

  /**
   * Supplies the ContentsRepository that newInstance places third, between the mapper and the
   * CoroutineDispatcher.
   */
  private final Provider<ContentsRepository> textMetadataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookmarkWithProgressUseCase_Factory(Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarkMapper> bookmarksMapperProvider, Provider<ContentsRepository> textMetadataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.bookmarksMapperProvider = bookmarksMapperProvider;
    this.textMetadataRepositoryProvider = textMetadataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadBookmarkWithProgressUseCase get() {
    // Providers are read in declaration order on each call. Any provider that creates on demand
    // builds its object here, not when the factory is made.
    return newInstance(bookmarksRepositoryProvider.get(), bookmarksMapperProvider.get(), textMetadataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the constructor; calling it twice with the same providers gives two factories that
   * behave alike.
   */
  public static LoadBookmarkWithProgressUseCase_Factory create(Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarkMapper> bookmarksMapperProvider, Provider<ContentsRepository> textMetadataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookmarkWithProgressUseCase_Factory(bookmarksRepositoryProvider, bookmarksMapperProvider, textMetadataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready objects and skips the providers entirely; get() is the only path in this class
   * that resolves them.
   */
  public static LoadBookmarkWithProgressUseCase newInstance(BookmarksRepository bookmarksRepository,
      BookmarkMapper bookmarksMapper, ContentsRepository textMetadataRepository,
      CoroutineDispatcher ioDispatcher) {
    return new LoadBookmarkWithProgressUseCase(bookmarksRepository, bookmarksMapper, textMetadataRepository, ioDispatcher);
  }
}
