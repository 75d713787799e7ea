package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadLibraryRecordAddedUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LibraryRecordWorkerFactory implements Factory<LoadLibraryRecordAddedUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LibraryRecordWorkerFactory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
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

  public static LibraryRecordWorkerFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LibraryRecordWorkerFactory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  public static LoadLibraryRecordAddedUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    return new LoadLibraryRecordAddedUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
