/*
 * Supplies LikeBook objects: each get() resolves the BooksDataSource provider, and newInstance
 * constructs a new LikeBook around it.
 */
package com.solranex.shared.domain.books;

import app.books.BooksDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeBook_Factory implements Factory<LikeBook> {
  private final Provider<BooksDataSource> bookRepositoryProvider;

  public LikeBook_Factory(Provider<BooksDataSource> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public LikeBook get() {
    return newInstance(bookRepositoryProvider.get());
  }

  public static LikeBook_Factory create(Provider<BooksDataSource> bookRepositoryProvider) {
    return new LikeBook_Factory(bookRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a BooksDataSource; no provider is
   * involved and nothing is cached.
   */
  public static LikeBook newInstance(BooksDataSource bookRepository) {
    return new LikeBook(bookRepository);
  }
}
