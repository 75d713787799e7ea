package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadLibraryRecordAddedUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LibraryRecordWorkerFactory implements Factory<LoadLibraryRecordAddedUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LibraryRecordWorkerFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Both providers are resolved on every call, so each call yields a separate
   * LoadLibraryRecordAddedUseCase instance.
   */
  @Override
  public LoadLibraryRecordAddedUseCase get() {
    return newInstance(recordsRepositoryProvider.get(), scopeProvider.get());
  }

  public static LibraryRecordWorkerFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new LibraryRecordWorkerFactory(recordsRepositoryProvider, scopeProvider);
  }

  public static LoadLibraryRecordAddedUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, CoroutineDispatcher scope) {
    return new LoadLibraryRecordAddedUseCase(recordsRepository, scope);
  }
}
