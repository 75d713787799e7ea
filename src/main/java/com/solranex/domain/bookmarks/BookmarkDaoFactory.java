package com.solranex.domain.bookmarks;

import com.solranex.data.features.bookmarks.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs only the bookmarks repository. Unlike BookmarkRepositoryFactory, it takes no
 * ContentsRepository and no CoroutineDispatcher value.
 */
public final class BookmarkDaoFactory implements Factory<SetBookmarkTextIdCompletableUseCase> {
  private final Provider<BookmarksRepository> bookmarksRepository;

  public BookmarkDaoFactory(Provider<BookmarksRepository> bookmarksRepository) {
    this.bookmarksRepository = bookmarksRepository;
  }

  @Override
  public SetBookmarkTextIdCompletableUseCase get() {
    // Each call returns a new SetBookmarkTextIdCompletableUseCase.
    return newInstance(bookmarksRepository.get());
  }

  public static BookmarkDaoFactory create(Provider<BookmarksRepository> bookmarksRepository) {
    return new BookmarkDaoFactory(bookmarksRepository);
  }

  public static SetBookmarkTextIdCompletableUseCase newInstance(
      BookmarksRepository bookmarksRepository) {
    return new SetBookmarkTextIdCompletableUseCase(bookmarksRepository);
  }
}
