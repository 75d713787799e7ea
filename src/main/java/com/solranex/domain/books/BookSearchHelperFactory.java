package com.solranex.domain.books;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies SetBookLikedUseCase from the books repository and an CoroutineDispatcher. It resolves the repository
 * through its own provider, apart from the factory for SetBookLikedCompletable.
 */
public final class BookSearchHelperFactory implements Factory<SetBookLikedUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  private final Provider<CoroutineDispatcher> scope;

  public BookSearchHelperFactory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<CoroutineDispatcher> scope) {
    this.bookRepository = bookRepository;
    this.scope = scope;
  }

  public static BookSearchHelperFactory create(
      Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<CoroutineDispatcher> scope) {
    return new BookSearchHelperFactory(bookRepository, scope);
  }

  public static SetBookLikedUseCase newInstance(
      com.solranex.data.features.books.BooksRepository bookRepository, CoroutineDispatcher scope) {
    return new SetBookLikedUseCase(bookRepository, scope);
  }

  @Override
  public SetBookLikedUseCase get() {
    return newInstance(bookRepository.get(), scope.get());
  }
}
