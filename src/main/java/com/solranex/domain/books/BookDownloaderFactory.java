package com.solranex.domain.books;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies LoadBookLikedUseCase from a BooksRepository provider and an CoroutineDispatcher provider. No instance
 * is kept here, so each get() call builds a new use case.
 */
public final class BookDownloaderFactory implements Factory<LoadBookLikedUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  private final Provider<CoroutineDispatcher> scope;

  public BookDownloaderFactory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<CoroutineDispatcher> scope) {
    this.bookRepository = bookRepository;
    this.scope = scope;
  }

  public static BookDownloaderFactory create(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<CoroutineDispatcher> scope) {
    return new BookDownloaderFactory(bookRepository, scope);
  }

  public static LoadBookLikedUseCase newInstance(com.solranex.data.features.books.BooksRepository bookRepository,
      CoroutineDispatcher scope) {
    return new LoadBookLikedUseCase(bookRepository, scope);
  }

  @Override
  public LoadBookLikedUseCase get() {
    return newInstance(bookRepository.get(), scope.get());
  }
}
