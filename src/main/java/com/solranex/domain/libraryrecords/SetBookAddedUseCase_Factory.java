/*
 * Lets the dependency graph create SetBookAddedUseCase objects from a single records-repository
 * provider. The repository is resolved once per get() call and passed through newInstance to the
 * constructor.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBookAddedUseCase_Factory implements Factory<SetBookAddedUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  public SetBookAddedUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
  }

  @Override
  public SetBookAddedUseCase get() {
    // Every call builds a new use case; whether the repository inside it is shared depends on how
    // its provider is bound.
    return newInstance(recordsRepositoryProvider.get());
  }

  public static SetBookAddedUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    return new SetBookAddedUseCase_Factory(recordsRepositoryProvider);
  }

  public static SetBookAddedUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository) {
    return new SetBookAddedUseCase(recordsRepository);
  }
}
