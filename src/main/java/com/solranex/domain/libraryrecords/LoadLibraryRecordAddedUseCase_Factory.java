/*
 * Produces LoadLibraryRecordAddedUseCase objects from two stored providers, one for the library
 * records repository and one for a CoroutineDispatcher. Each get() resolves them in that order and
 * passes the values through newInstance, the single call of the use case constructor in this
 * factory. The two final fields are the factory's only state.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadLibraryRecordAddedUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LoadLibraryRecordAddedUseCase_Factory implements Factory<LoadLibraryRecordAddedUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeps the providers unresolved. Nothing is read from them, and a null one is not noticed,
   * until get() runs.
   */
  public LoadLibraryRecordAddedUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so each call yields a separate
   * LoadLibraryRecordAddedUseCase instance.
   */
  @Override
  public LoadLibraryRecordAddedUseCase get() {
    return newInstance(libraryRecordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static LoadLibraryRecordAddedUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadLibraryRecordAddedUseCase_Factory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; the order follows the
   * LoadLibraryRecordAddedUseCase constructor.
   */
  public static LoadLibraryRecordAddedUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    return new LoadLibraryRecordAddedUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
