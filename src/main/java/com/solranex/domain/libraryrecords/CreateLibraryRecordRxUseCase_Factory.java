/*
 * Builds CreateLibraryRecordRxUseCase objects for the dependency graph from one records-repository
 * provider. The repository is resolved again on each get() and forwarded through newInstance to
 * the constructor.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLibraryRecordRxUseCase_Factory implements Factory<CreateLibraryRecordRxUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  public CreateLibraryRecordRxUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
  }

  @Override
  public CreateLibraryRecordRxUseCase get() {
    // A new use case object is made per call; only the repository inside may be shared, depending
    // on how its provider is bound.
    return newInstance(recordsRepositoryProvider.get());
  }

  public static CreateLibraryRecordRxUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    return new CreateLibraryRecordRxUseCase_Factory(recordsRepositoryProvider);
  }

  public static CreateLibraryRecordRxUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository) {
    return new CreateLibraryRecordRxUseCase(recordsRepository);
  }
}
