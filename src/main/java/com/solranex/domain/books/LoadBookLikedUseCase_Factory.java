/*
 * Builds LoadBookLikedUseCase objects from a BooksRepository provider and a CoroutineDispatcher
 * provider. Both providers are stored at construction. get() resolves them, repository first, and
 * hands them to newInstance, which calls the use case constructor.
 */
package com.solranex.domain.books;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookLikedUseCase from a BooksRepository provider and an CoroutineDispatcher provider. No instance
 * is kept here, so each get() call builds a new use case.
 */
public final class LoadBookLikedUseCase_Factory implements Factory<LoadBookLikedUseCase> {
  /**
   * Typed with the fully qualified BooksRepository name, since this file has no import for it.
   */
  private final Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadBookLikedUseCase_Factory(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static LoadBookLikedUseCase_Factory create(Provider<com.solranex.data.features.books.BooksRepository> booksRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadBookLikedUseCase_Factory(booksRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers; the argument order, repository then CoroutineDispatcher, follows the
   * use case constructor.
   */
  public static LoadBookLikedUseCase newInstance(com.solranex.data.features.books.BooksRepository booksRepository,
      CoroutineDispatcher ioDispatcher) {
    return new LoadBookLikedUseCase(booksRepository, ioDispatcher);
  }

  @Override
  public LoadBookLikedUseCase get() {
    // If either provider throws, the exception propagates out of get() and no use case is built.
    return newInstance(booksRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
