/*
 * Produces SetBookmarkTextIdUseCase objects from providers of a BookmarksRepository, a
 * ContentsRepository and a CoroutineDispatcher. The constructor or create() stores the providers.
 * get() resolves them in the order of the newInstance parameters and passes the values on, and
 * newInstance calls the use case constructor. No built object is kept, so each get() returns a new
 * use case.
 */
package com.solranex.domain.bookmarks;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.contents.ContentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies SetBookmarkTextIdUseCase. Unlike the completable variant, it also receives a
 * ContentsRepository and the CoroutineDispatcher value.
 */
public final class SetBookmarkTextIdUseCase_Factory implements Factory<SetBookmarkTextIdUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * Holds the ContentsRepository provider, which is resolved second in get().
   */
  private final Provider<ContentsRepository> textMetadataRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetBookmarkTextIdUseCase_Factory(Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<ContentsRepository> textMetadataRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.textMetadataRepositoryProvider = textMetadataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetBookmarkTextIdUseCase get() {
    // Provider order matches the newInstance parameters. The three types differ, so a misordering
    // fails to compile.
    return newInstance(bookmarksRepositoryProvider.get(), textMetadataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor, with no added checks.
   */
  public static SetBookmarkTextIdUseCase_Factory create(Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<ContentsRepository> textMetadataRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetBookmarkTextIdUseCase_Factory(bookmarksRepositoryProvider, textMetadataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Direct path for callers with ready objects. Its parameter order (repository, contents,
   * CoroutineDispatcher) has to track the use case constructor.
   */
  public static SetBookmarkTextIdUseCase newInstance(BookmarksRepository bookmarksRepository,
      ContentsRepository textMetadataRepository, CoroutineDispatcher ioDispatcher) {
    return new SetBookmarkTextIdUseCase(bookmarksRepository, textMetadataRepository, ioDispatcher);
  }
}
