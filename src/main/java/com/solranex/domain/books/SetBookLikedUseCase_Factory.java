/*
 * Creates SetBookLikedUseCase objects from a BooksRepository provider and a CoroutineDispatcher
 * provider. The providers are stored once. Each get() resolves them, repository first, and
 * newInstance passes the two values to the use case constructor, so every call returns a new
 * object.
 */
package com.solranex.domain.books;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies SetBookLikedUseCase from the books repository and an CoroutineDispatcher. It resolves the repository
 * through its own provider, apart from the factory for SetBookLikedCompletable.
 */
public final class SetBookLikedUseCase_Factory implements Factory<SetBookLikedUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetBookLikedUseCase_Factory(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static SetBookLikedUseCase_Factory create(
      Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetBookLikedUseCase_Factory(booksRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Direct path for callers with ready objects; the order, repository then CoroutineDispatcher,
   * follows the use case constructor.
   */
  public static SetBookLikedUseCase newInstance(
      com.solranex.data.features.books.BooksRepository booksRepository, CoroutineDispatcher ioDispatcher) {
    return new SetBookLikedUseCase(booksRepository, ioDispatcher);
  }

  @Override
  public SetBookLikedUseCase get() {
    // Nothing is cached here. An exception from either provider propagates, and no use case is
    // built.
    return newInstance(booksRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
