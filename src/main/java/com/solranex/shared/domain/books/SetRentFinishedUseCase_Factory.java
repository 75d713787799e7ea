/*
 * Supplies SetRentFinishedUseCase objects built from a BooksDataSource and two other use cases,
 * LoadLibraryRecordsRxUseCase and LoadBooksRxUseCase. The factory stores three providers. get()
 * resolves them all on each call, and newInstance passes them to the constructor, so each call
 * returns a new object holding whatever instances the providers returned.
 */
package com.solranex.shared.domain.books;

import app.books.BooksDataSource;

import com.solranex.domain.books.LoadBooksRxUseCase;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRentFinishedUseCase_Factory implements Factory<SetRentFinishedUseCase> {
  private final Provider<BooksDataSource> bookRepositoryProvider;

  /**
   * Supplies the LoadLibraryRecordsRxUseCase given as the constructor's second argument.
   */
  private final Provider<LoadLibraryRecordsRxUseCase> libraryRecordsProvider;

  /**
   * Supplies the LoadBooksRxUseCase given as the constructor's third argument.
   */
  private final Provider<LoadBooksRxUseCase> bookRentProvider;

  public SetRentFinishedUseCase_Factory(Provider<BooksDataSource> bookRepositoryProvider,
      Provider<LoadLibraryRecordsRxUseCase> libraryRecordsProvider,
      Provider<LoadBooksRxUseCase> bookRentProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.libraryRecordsProvider = libraryRecordsProvider;
    this.bookRentProvider = bookRentProvider;
  }

  @Override
  public SetRentFinishedUseCase get() {
    // Java evaluates these arguments left to right, so the three providers are called in field
    // order: books data source, library records, then books load use case.
    return newInstance(bookRepositoryProvider.get(), libraryRecordsProvider.get(), bookRentProvider.get());
  }

  public static SetRentFinishedUseCase_Factory create(
      Provider<BooksDataSource> bookRepositoryProvider,
      Provider<LoadLibraryRecordsRxUseCase> libraryRecordsProvider,
      Provider<LoadBooksRxUseCase> bookRentProvider) {
    return new SetRentFinishedUseCase_Factory(bookRepositoryProvider, libraryRecordsProvider, bookRentProvider);
  }

  public static SetRentFinishedUseCase newInstance(BooksDataSource bookRepository,
      LoadLibraryRecordsRxUseCase libraryRecords, LoadBooksRxUseCase bookRent) {
    return new SetRentFinishedUseCase(bookRepository, libraryRecords, bookRent);
  }
}
