/*
 * Supplies RefreshPurchasedBooksIdsNow objects from a BooksDataSource and a PreferenceStorage.
 * Both providers are kept from construction, resolved only when get() runs, and passed in that
 * order to newInstance. newInstance calls the constructor and so returns a fresh object per call.
 */
package com.solranex.shared.domain.books;

import app.books.BooksDataSource;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshPurchasedBooksIdsNow_Factory implements Factory<RefreshPurchasedBooksIdsNow> {
  private final Provider<BooksDataSource> bookRepositoryProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RefreshPurchasedBooksIdsNow_Factory(Provider<BooksDataSource> bookRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public RefreshPurchasedBooksIdsNow get() {
    return newInstance(bookRepositoryProvider.get(), preferenceStorageProvider.get());
  }

  public static RefreshPurchasedBooksIdsNow_Factory create(
      Provider<BooksDataSource> bookRepositoryProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RefreshPurchasedBooksIdsNow_Factory(bookRepositoryProvider, preferenceStorageProvider);
  }

  /**
   * Usable on its own when both dependencies are already in hand. The parameter order, books data
   * source then preference storage, matches the constructor.
   */
  public static RefreshPurchasedBooksIdsNow newInstance(BooksDataSource bookRepository,
      PreferenceStorage preferenceStorage) {
    return new RefreshPurchasedBooksIdsNow(bookRepository, preferenceStorage);
  }
}
