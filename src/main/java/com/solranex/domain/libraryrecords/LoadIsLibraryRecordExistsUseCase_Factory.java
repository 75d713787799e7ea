/*
 * Produces LoadIsLibraryRecordExistsUseCase objects. The factory keeps a records repository
 * provider and a dispatcher provider. Each get() resolves them in that order and passes the values
 * to newInstance, which alone in this factory calls the use case constructor. It takes the same
 * two dependency types as IsLibraryRecordExistsUseCase_Factory.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadIsLibraryRecordExistsUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LoadIsLibraryRecordExistsUseCase_Factory implements Factory<LoadIsLibraryRecordExistsUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. A null one is not detected here and surfaces when get() resolves
   * it.
   */
  public LoadIsLibraryRecordExistsUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so each call yields a separate
   * LoadIsLibraryRecordExistsUseCase instance.
   */
  @Override
  public LoadIsLibraryRecordExistsUseCase get() {
    return newInstance(libraryRecordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static LoadIsLibraryRecordExistsUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadIsLibraryRecordExistsUseCase_Factory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case from ready instances without providers, repository first and dispatcher
   * second, matching the constructor.
   */
  public static LoadIsLibraryRecordExistsUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    return new LoadIsLibraryRecordExistsUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
