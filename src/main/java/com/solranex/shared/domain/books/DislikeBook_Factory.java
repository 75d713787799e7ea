/*
 * Supplies DislikeBook objects by resolving the stored BooksDataSource provider on each get() and
 * handing it to newInstance, which constructs a new DislikeBook per call.
 */
package com.solranex.shared.domain.books;

import app.books.BooksDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DislikeBook_Factory implements Factory<DislikeBook> {
  private final Provider<BooksDataSource> bookRepositoryProvider;

  public DislikeBook_Factory(Provider<BooksDataSource> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public DislikeBook get() {
    return newInstance(bookRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider; nothing is resolved until get() runs.
   */
  public static DislikeBook_Factory create(Provider<BooksDataSource> bookRepositoryProvider) {
    return new DislikeBook_Factory(bookRepositoryProvider);
  }

  public static DislikeBook newInstance(BooksDataSource bookRepository) {
    return new DislikeBook(bookRepository);
  }
}
