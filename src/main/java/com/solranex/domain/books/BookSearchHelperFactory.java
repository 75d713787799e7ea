package com.solranex.domain.books;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Supplies SetBookLikedUseCase from the books repository and an i0_2. It resolves the repository
 * through its own provider, apart from the factory for SetBookLikedCompletable.
 */
public final class BookSearchHelperFactory implements Factory<SetBookLikedUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  private final Provider<i0_2> scope;

  public BookSearchHelperFactory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<i0_2> scope) {
    this.bookRepository = bookRepository;
    this.scope = scope;
  }

  public static BookSearchHelperFactory create(
      Provider<com.solranex.data.features.books.BooksRepository> bookRepository,
      Provider<i0_2> scope) {
    return new BookSearchHelperFactory(bookRepository, scope);
  }

  public static SetBookLikedUseCase newInstance(
      com.solranex.data.features.books.BooksRepository bookRepository, i0_2 scope) {
    return new SetBookLikedUseCase(bookRepository, scope);
  }

  @Override
  public SetBookLikedUseCase get() {
    return newInstance(bookRepository.get(), scope.get());
  }
}
