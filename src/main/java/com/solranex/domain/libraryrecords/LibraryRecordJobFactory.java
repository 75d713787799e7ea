package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a DeleteLibraryRecordUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LibraryRecordJobFactory implements Factory<DeleteLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LibraryRecordJobFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Each call resolves both providers and returns a new DeleteLibraryRecordUseCase; nothing is
   * cached here.
   */
  @Override
  public DeleteLibraryRecordUseCase get() {
    return newInstance(recordsRepositoryProvider.get(), scopeProvider.get());
  }

  public static LibraryRecordJobFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new LibraryRecordJobFactory(recordsRepositoryProvider, scopeProvider);
  }

  public static DeleteLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, CoroutineDispatcher scope) {
    return new DeleteLibraryRecordUseCase(recordsRepository, scope);
  }
}
