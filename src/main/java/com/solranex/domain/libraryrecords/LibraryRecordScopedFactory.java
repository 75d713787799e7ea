package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a ToggleLibraryRecordUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class LibraryRecordScopedFactory implements Factory<ToggleLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LibraryRecordScopedFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Both providers are resolved again on every call, so no ToggleLibraryRecordUseCase instance is
   * kept or reused by this factory.
   */
  @Override
  public ToggleLibraryRecordUseCase get() {
    return newInstance(recordsRepositoryProvider.get(), scopeProvider.get());
  }

  public static LibraryRecordScopedFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new LibraryRecordScopedFactory(recordsRepositoryProvider, scopeProvider);
  }

  public static ToggleLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, CoroutineDispatcher scope) {
    return new ToggleLibraryRecordUseCase(recordsRepository, scope);
  }
}
