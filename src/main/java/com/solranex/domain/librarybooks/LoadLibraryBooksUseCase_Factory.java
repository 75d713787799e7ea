/*
 * Lets the dependency graph build LoadLibraryBooksUseCase objects on demand. The five providers
 * are stored at construction, and create offers a static way to build the factory. Each get()
 * resolves all five providers in a fixed order and passes the results to newInstance, which alone
 * invokes the use case constructor.
 */
package com.solranex.domain.librarybooks;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;
import com.solranex.model.DiscountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadLibraryBooksUseCase from the records, books and bookmarks repositories, a
 * DiscountManager and an CoroutineDispatcher value.
 */
public final class LoadLibraryBooksUseCase_Factory implements Factory<LoadLibraryBooksUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  /**
   * The dispatcher handed to the use case comes from whatever binding backs this provider; the
   * factory itself never picks a thread or pool.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadLibraryBooksUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<DiscountManager> discountManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadLibraryBooksUseCase get() {
    // Arguments are resolved left to right, records repository first and dispatcher last, and
    // every call resolves all five again. Two get() calls therefore yield two use case objects,
    // whose dependencies are shared only if their bindings make them so.
    return newInstance(libraryRecordsRepositoryProvider.get(), booksRepositoryProvider.get(), bookmarksRepositoryProvider.get(), discountManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static LoadLibraryBooksUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<BooksRepository> booksRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<DiscountManager> discountManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadLibraryBooksUseCase_Factory(libraryRecordsRepositoryProvider, booksRepositoryProvider, bookmarksRepositoryProvider, discountManagerProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready-made dependencies and checks none of them for null, so code that already holds the
   * five values can build the use case without going through providers.
   */
  public static LoadLibraryBooksUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, BooksRepository booksRepository,
      BookmarksRepository bookmarksRepository, DiscountManager discountManager, CoroutineDispatcher ioDispatcher) {
    return new LoadLibraryBooksUseCase(libraryRecordsRepository, booksRepository, bookmarksRepository, discountManager, ioDispatcher);
  }
}
