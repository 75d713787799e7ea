package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds a LoadIsLibraryRecordExistsUseCase from the records repository and an i0_2 value.
 */
public final class LibraryRecordQueueFactory implements Factory<LoadIsLibraryRecordExistsUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<i0_2> scopeProvider;

  public LibraryRecordQueueFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<i0_2> scopeProvider) {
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
      Provider<i0_2> scopeProvider) {
    return new LibraryRecordQueueFactory(recordsRepositoryProvider, scopeProvider);
  }

  public static LoadIsLibraryRecordExistsUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, i0_2 scope) {
    return new LoadIsLibraryRecordExistsUseCase(recordsRepository, scope);
  }
}
