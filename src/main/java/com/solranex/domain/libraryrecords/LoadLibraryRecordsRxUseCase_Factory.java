/*
 * Supplies LoadLibraryRecordsRxUseCase objects, wiring a records repository, a LibraryRecordMapper
 * and the books repository into each one. The three providers are held from construction, and
 * get() resolves them again on every call before passing them to newInstance. newInstance alone
 * calls the use case constructor.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.books.BooksRepository;
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.mapper.LibraryRecordMapper;

public final class LoadLibraryRecordsRxUseCase_Factory implements Factory<LoadLibraryRecordsRxUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<LibraryRecordMapper> libraryRecordsMapperProvider;

  /**
   * The third constructor argument; get() resolves it last, after the records repository and the
   * mapper.
   */
  private final Provider<BooksRepository> booksRepositoryProvider;

  public LoadLibraryRecordsRxUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.libraryRecordsMapperProvider = libraryRecordsMapperProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
  }

  @Override
  public LoadLibraryRecordsRxUseCase get() {
    // Each call yields a distinct use case object. Argument order follows the constructor, and
    // because the three types are all different, a mismatch would not compile.
    return newInstance(libraryRecordsRepositoryProvider.get(), libraryRecordsMapperProvider.get(), booksRepositoryProvider.get());
  }

  public static LoadLibraryRecordsRxUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider,
      Provider<BooksRepository> booksRepositoryProvider) {
    return new LoadLibraryRecordsRxUseCase_Factory(libraryRecordsRepositoryProvider, libraryRecordsMapperProvider, booksRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so the use case can be built without providers; nothing
   * here checks for null.
   */
  public static LoadLibraryRecordsRxUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, LibraryRecordMapper libraryRecordsMapper,
      BooksRepository booksRepository) {
    return new LoadLibraryRecordsRxUseCase(libraryRecordsRepository, libraryRecordsMapper, booksRepository);
  }
}
