/*
 * Creates SetBookmarkTextIdCompletableUseCase objects from a single BookmarksRepository provider.
 * The provider is stored at construction and resolved on each get() call. newInstance then passes
 * that value to the use case constructor.
 */
package com.solranex.domain.bookmarks;

import com.solranex.data.features.bookmarks.BookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs only the bookmarks repository. Unlike SetBookmarkTextIdUseCase_Factory, it takes no
 * ContentsRepository and no CoroutineDispatcher value.
 */
public final class SetBookmarkTextIdCompletableUseCase_Factory implements Factory<SetBookmarkTextIdCompletableUseCase> {
  /**
   * The factory's only state. It is not read until get() runs.
   */
  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  public SetBookmarkTextIdCompletableUseCase_Factory(Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  @Override
  public SetBookmarkTextIdCompletableUseCase get() {
    // Each call returns a new SetBookmarkTextIdCompletableUseCase.
    return newInstance(bookmarksRepositoryProvider.get());
  }

  public static SetBookmarkTextIdCompletableUseCase_Factory create(Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new SetBookmarkTextIdCompletableUseCase_Factory(bookmarksRepositoryProvider);
  }

  /**
   * Lets callers that already hold a BookmarksRepository build the use case without a provider.
   */
  public static SetBookmarkTextIdCompletableUseCase newInstance(
      BookmarksRepository bookmarksRepository) {
    return new SetBookmarkTextIdCompletableUseCase(bookmarksRepository);
  }
}
