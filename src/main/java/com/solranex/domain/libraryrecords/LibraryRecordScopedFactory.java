package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.i0_2;

/**
 * Builds a ToggleLibraryRecordUseCase from the records repository and an i0_2 value.
 */
public final class LibraryRecordScopedFactory implements Factory<ToggleLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  private final Provider<i0_2> scopeProvider;

  public LibraryRecordScopedFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<i0_2> scopeProvider) {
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
      Provider<i0_2> scopeProvider) {
    return new LibraryRecordScopedFactory(recordsRepositoryProvider, scopeProvider);
  }

  public static ToggleLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, i0_2 scope) {
    return new ToggleLibraryRecordUseCase(recordsRepository, scope);
  }
}
