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
public final class BookmarkRepositoryFactory implements Factory<SetBookmarkTextIdUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepository;

  private final Provider<ContentsRepository> contentsRepository;

  private final Provider<CoroutineDispatcher> dispatcher;

  public BookmarkRepositoryFactory(Provider<BookmarksRepository> bookmarksRepository,
      Provider<ContentsRepository> contentsRepository, Provider<CoroutineDispatcher> dispatcher) {
    this.bookmarksRepository = bookmarksRepository;
    this.contentsRepository = contentsRepository;
    this.dispatcher = dispatcher;
  }

  @Override
  public SetBookmarkTextIdUseCase get() {
    // Provider order matches the newInstance parameters. The three types differ, so a misordering
    // fails to compile.
    return newInstance(bookmarksRepository.get(), contentsRepository.get(), dispatcher.get());
  }

  public static BookmarkRepositoryFactory create(Provider<BookmarksRepository> bookmarksRepository,
      Provider<ContentsRepository> contentsRepository, Provider<CoroutineDispatcher> dispatcher) {
    return new BookmarkRepositoryFactory(bookmarksRepository, contentsRepository, dispatcher);
  }

  public static SetBookmarkTextIdUseCase newInstance(BookmarksRepository bookmarksRepository,
      ContentsRepository contentsRepository, CoroutineDispatcher dispatcher) {
    return new SetBookmarkTextIdUseCase(bookmarksRepository, contentsRepository, dispatcher);
  }
}
