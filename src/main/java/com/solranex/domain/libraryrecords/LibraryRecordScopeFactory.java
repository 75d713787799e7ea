package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a SetLibraryRecordUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LibraryRecordScopeFactory implements Factory<SetLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LibraryRecordScopeFactory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so each call hands out a separate
   * SetLibraryRecordUseCase.
   */
  @Override
  public SetLibraryRecordUseCase get() {
    return newInstance(libraryRecordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static LibraryRecordScopeFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LibraryRecordScopeFactory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  public static SetLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    return new SetLibraryRecordUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
