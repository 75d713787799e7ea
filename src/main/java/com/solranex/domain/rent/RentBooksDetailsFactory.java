/*
 * Supplies LoadRentedBooksUseCase objects to Dagger from seven providers: the combined rented
 * books repository, the rented books data source, the books, book details, contents and library
 * records repositories, and a CoroutineDispatcher. The constructor and create only store the
 * providers. get resolves each one and passes the seven values to newInstance, which calls the use
 * case constructor. The same parameter order runs through the fields, create, newInstance and the
 * constructor call, so keep it identical when adding or removing a dependency.
 */
package com.solranex.domain.rent;

import com.solranex.data.features.bookdetails.BookDetailsRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.contents.ContentsRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;
import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import rentals.RentedBooksDataSource;

public final class RentBooksDetailsFactory implements Factory<LoadRentedBooksUseCase> {
  /**
   * Provider for the combined rented books repository; the rented books data source below is a
   * separate dependency, and both reach the use case.
   */
  private final Provider<CombinedRentedBooksRepository> rentedBooksProvider;

  private final Provider<RentedBooksDataSource> rentedBooksDataSourceProvider;

  private final Provider<BooksRepository> booksProvider;

  private final Provider<BookDetailsRepository> bookDetailsProvider;

  private final Provider<ContentsRepository> contentsProvider;

  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsProvider;

  /**
   * Dispatcher provider held under the name scopeProvider; its value becomes the last argument to
   * the use case.
   */
  private final Provider<CoroutineDispatcher> scopeProvider;

  public RentBooksDetailsFactory(Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider, Provider<BooksRepository> booksProvider,
      Provider<BookDetailsRepository> bookDetailsProvider,
      Provider<ContentsRepository> contentsProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.rentedBooksProvider = rentedBooksProvider;
    this.rentedBooksDataSourceProvider = rentedBooksDataSourceProvider;
    this.booksProvider = booksProvider;
    this.bookDetailsProvider = bookDetailsProvider;
    this.contentsProvider = contentsProvider;
    this.libraryRecordsProvider = libraryRecordsProvider;
    this.scopeProvider = scopeProvider;
  }

  public static RentBooksDetailsFactory create(
      Provider<CombinedRentedBooksRepository> rentedBooksProvider,
      Provider<RentedBooksDataSource> rentedBooksDataSourceProvider, Provider<BooksRepository> booksProvider,
      Provider<BookDetailsRepository> bookDetailsProvider,
      Provider<ContentsRepository> contentsProvider,
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new RentBooksDetailsFactory(rentedBooksProvider, rentedBooksDataSourceProvider, booksProvider, bookDetailsProvider, contentsProvider, libraryRecordsProvider, scopeProvider);
  }

  /**
   * Builds the use case from values already resolved; the parameters run in the same order as the
   * constructor call below.
   */
  public static LoadRentedBooksUseCase newInstance(
      CombinedRentedBooksRepository rentedBooksRepository, RentedBooksDataSource rentedBooksDataSource,
      BooksRepository booksRepository, BookDetailsRepository bookDetailsRepository,
      ContentsRepository contentsRepository, LibraryRecordsRepositoryWithDefaults libraryRecordsRepository,
      CoroutineDispatcher scope) {
    return new LoadRentedBooksUseCase(rentedBooksRepository, rentedBooksDataSource, booksRepository, bookDetailsRepository, contentsRepository, libraryRecordsRepository, scope);
  }

  @Override
  public LoadRentedBooksUseCase get() {
    // Resolves all seven providers on every call, left to right, and returns a new use case; this
    // factory caches nothing between calls.
    return newInstance(rentedBooksProvider.get(), rentedBooksDataSourceProvider.get(), booksProvider.get(), bookDetailsProvider.get(), contentsProvider.get(), libraryRecordsProvider.get(), scopeProvider.get());
  }
}
