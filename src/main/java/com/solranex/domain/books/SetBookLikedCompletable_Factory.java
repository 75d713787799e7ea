/*
 * Creates SetBookLikedCompletable objects from a single BooksRepository provider, which is stored
 * untouched and queried only inside get(). newInstance() is the construction step shared by get()
 * and direct callers.
 */
package com.solranex.domain.books;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBookLikedCompletable_Factory implements Factory<SetBookLikedCompletable> {
  private final Provider<com.solranex.data.features.books.BooksRepository> bookRepository;

  public SetBookLikedCompletable_Factory(Provider<com.solranex.data.features.books.BooksRepository> bookRepository) {
    this.bookRepository = bookRepository;
  }

  public static SetBookLikedCompletable_Factory create(
      Provider<com.solranex.data.features.books.BooksRepository> bookRepository) {
    return new SetBookLikedCompletable_Factory(bookRepository);
  }

  public static SetBookLikedCompletable newInstance(
      com.solranex.data.features.books.BooksRepository bookRepository) {
    return new SetBookLikedCompletable(bookRepository);
  }

  @Override
  public SetBookLikedCompletable get() {
    // A fresh SetBookLikedCompletable is built on every call, around whatever repository the
    // provider yields at that moment.
    return newInstance(bookRepository.get());
  }
}
