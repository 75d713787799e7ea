/*
 * Supplies GetBookDetailsUseCase objects built from three dependencies: a BooksDataSource, a
 * LibraryRepository and a DataManager. The factory stores one provider per dependency. get()
 * resolves all three on each call, and newInstance passes them to the constructor, so every call
 * yields a new use case.
 */
package com.solranex.shared.domain.books;

import app.books.BooksDataSource;

import com.solranex.model.DataManager;

import dagger.internal.Factory;

import app.library.LibraryRepository;

import javax.inject.Provider;

public final class GetBookDetailsUseCase_Factory implements Factory<GetBookDetailsUseCase> {
  private final Provider<BooksDataSource> bookRepositoryProvider;

  /**
   * Supplies the LibraryRepository passed as the constructor's second argument.
   */
  private final Provider<LibraryRepository> bookDetailsProvider;

  private final Provider<DataManager> dataManagerProvider;

  public GetBookDetailsUseCase_Factory(Provider<BooksDataSource> bookRepositoryProvider,
      Provider<LibraryRepository> bookDetailsProvider,
      Provider<DataManager> dataManagerProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.bookDetailsProvider = bookDetailsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GetBookDetailsUseCase get() {
    // Order matters here: books data source, then library repository, then data manager, matching
    // the parameters of newInstance.
    return newInstance(bookRepositoryProvider.get(), bookDetailsProvider.get(), dataManagerProvider.get());
  }

  public static GetBookDetailsUseCase_Factory create(
      Provider<BooksDataSource> bookRepositoryProvider,
      Provider<LibraryRepository> bookDetailsProvider,
      Provider<DataManager> dataManagerProvider) {
    return new GetBookDetailsUseCase_Factory(bookRepositoryProvider, bookDetailsProvider, dataManagerProvider);
  }

  public static GetBookDetailsUseCase newInstance(BooksDataSource bookRepository,
      LibraryRepository bookDetails, DataManager dataManager) {
    return new GetBookDetailsUseCase(bookRepository, bookDetails, dataManager);
  }
}
