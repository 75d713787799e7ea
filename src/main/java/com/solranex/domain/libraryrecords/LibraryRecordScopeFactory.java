package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a SetLibraryRecordUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LibraryRecordScopeFactory implements Factory<SetLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LibraryRecordScopeFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Both providers are resolved on every call, so each call hands out a separate
   * SetLibraryRecordUseCase.
   */
  @Override
  public SetLibraryRecordUseCase get() {
    return newInstance(recordsRepositoryProvider.get(), scopeProvider.get());
  }

  public static LibraryRecordScopeFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new LibraryRecordScopeFactory(recordsRepositoryProvider, scopeProvider);
  }

  public static SetLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, CoroutineDispatcher scope) {
    return new SetLibraryRecordUseCase(recordsRepository, scope);
  }
}
