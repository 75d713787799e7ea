package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a LoadIsLibraryRecordExistsUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LibraryRecordQueueFactory implements Factory<LoadIsLibraryRecordExistsUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LibraryRecordQueueFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Both providers are resolved on every call, so each call yields a separate
   * LoadIsLibraryRecordExistsUseCase instance.
   */
  @Override
  public LoadIsLibraryRecordExistsUseCase get() {
    return newInstance(recordsRepositoryProvider.get(), scopeProvider.get());
  }

  public static LibraryRecordQueueFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new LibraryRecordQueueFactory(recordsRepositoryProvider, scopeProvider);
  }

  public static LoadIsLibraryRecordExistsUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, CoroutineDispatcher scope) {
    return new LoadIsLibraryRecordExistsUseCase(recordsRepository, scope);
  }
}
