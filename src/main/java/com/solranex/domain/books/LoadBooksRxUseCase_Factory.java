/*
 * Builds LoadBooksRxUseCase objects from one BooksRepository provider. The provider is stored at
 * construction and resolved only inside get(), after which newInstance calls the use case
 * constructor.
 */
package com.solranex.domain.books;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies LoadBooksRxUseCase, whose only dependency is the books repository. get() builds a new
 * instance on every call.
 */
public final class LoadBooksRxUseCase_Factory implements Factory<LoadBooksRxUseCase> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  public LoadBooksRxUseCase_Factory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository) {
    this.bookRepository = bookRepository;
  }

  public static LoadBooksRxUseCase_Factory create(Provider<com.solranex.data.features.books.BooksRepository> bookRepository) {
    return new LoadBooksRxUseCase_Factory(bookRepository);
  }

  /**
   * Takes a ready repository, so no provider is involved on this path.
   */
  public static LoadBooksRxUseCase newInstance(
      com.solranex.data.features.books.BooksRepository bookRepository) {
    return new LoadBooksRxUseCase(bookRepository);
  }

  @Override
  public LoadBooksRxUseCase get() {
    // The provider, not this factory, decides whether the repository is shared across calls.
    return newInstance(bookRepository.get());
  }
}
