/*
 * Produces DeleteLibraryRecordUseCase objects. The factory keeps a records repository provider and
 * a dispatcher provider, and get() resolves both and passes them to newInstance, which calls the
 * use case constructor. The two final provider fields are the factory's only state.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a DeleteLibraryRecordUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class DeleteLibraryRecordUseCase_Factory implements Factory<DeleteLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeleteLibraryRecordUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves both providers and returns a new DeleteLibraryRecordUseCase; nothing is
   * cached here.
   */
  @Override
  public DeleteLibraryRecordUseCase get() {
    return newInstance(libraryRecordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Has the same effect as the constructor. The providers are kept unresolved, so a null one fails
   * only once get() runs.
   */
  public static DeleteLibraryRecordUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteLibraryRecordUseCase_Factory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from ready instances, repository first and dispatcher second, as
   * its constructor expects.
   */
  public static DeleteLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    return new DeleteLibraryRecordUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
