/*
 * Supplies UpdateCharactersReadRxUseCase objects from a single stored provider of the library
 * records repository. Unlike the set and toggle factories in this package, it takes no coroutine
 * dispatcher. get() resolves the provider and hands the value to newInstance(), the one place that
 * calls the constructor.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an UpdateCharactersReadRxUseCase, which needs only the library records repository.
 */
public final class UpdateCharactersReadRxUseCase_Factory implements Factory<UpdateCharactersReadRxUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  public UpdateCharactersReadRxUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
  }

  /**
   * Resolves the provider anew on each call; this factory keeps no instance between calls.
   */
  @Override
  public UpdateCharactersReadRxUseCase get() {
    return newInstance(recordsRepositoryProvider.get());
  }

  public static UpdateCharactersReadRxUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    return new UpdateCharactersReadRxUseCase_Factory(recordsRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the use case here without going through any
   * provider.
   */
  public static UpdateCharactersReadRxUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository) {
    return new UpdateCharactersReadRxUseCase(recordsRepository);
  }
}
