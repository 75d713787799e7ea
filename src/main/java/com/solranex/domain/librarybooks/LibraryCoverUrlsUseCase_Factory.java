/*
 * Supplies LibraryCoverUrlsUseCase instances to the dependency graph through the Dagger Factory
 * interface. The static create method wraps two providers in a factory. Each get() pulls one value
 * from each provider and hands them to newInstance, which is the only place that calls the use
 * case constructor.
 */
package com.solranex.domain.librarybooks;

import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryCoverUrlsUseCase_Factory implements Factory<LibraryCoverUrlsUseCase> {
  /**
   * Kept as a provider rather than a resolved value, so each get() call fetches the records
   * repository again from its binding.
   */
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  public LibraryCoverUrlsUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public LibraryCoverUrlsUseCase get() {
    // Both providers are queried on every call, so whether repositories are shared between use
    // cases depends on their bindings, not on this factory.
    return newInstance(recordsRepositoryProvider.get(), booksRepositoryProvider.get());
  }

  public static LibraryCoverUrlsUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    return new LibraryCoverUrlsUseCase_Factory(recordsRepositoryProvider, booksRepositoryProvider);
  }

  public static LibraryCoverUrlsUseCase newInstance(LibraryRecordsRepositoryWithDefaults recordsRepository,
      BooksRepository booksRepository) {
    return new LibraryCoverUrlsUseCase(recordsRepository, booksRepository);
  }
}
