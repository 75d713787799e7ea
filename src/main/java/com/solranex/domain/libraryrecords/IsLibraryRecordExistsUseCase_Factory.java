/*
 * Produces IsLibraryRecordExistsUseCase objects from a stored records repository provider and a
 * stored dispatcher provider. get() resolves both in that order and hands them to newInstance, the
 * only call of the use case constructor in this factory. The factory keeps no other state.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds an IsLibraryRecordExistsUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class IsLibraryRecordExistsUseCase_Factory implements Factory<IsLibraryRecordExistsUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores both providers without resolving them, so nothing is read until get() is called.
   */
  public IsLibraryRecordExistsUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so each call yields a separate
   * IsLibraryRecordExistsUseCase instance.
   */
  @Override
  public IsLibraryRecordExistsUseCase get() {
    return newInstance(libraryRecordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static IsLibraryRecordExistsUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IsLibraryRecordExistsUseCase_Factory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold the repository and the dispatcher; parameter order
   * follows the IsLibraryRecordExistsUseCase constructor.
   */
  public static IsLibraryRecordExistsUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    return new IsLibraryRecordExistsUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
