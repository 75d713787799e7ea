package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an UpdateCharactersReadRxUseCase, which needs only the library records repository.
 */
public final class LibraryRecordBaseFactory implements Factory<UpdateCharactersReadRxUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  public LibraryRecordBaseFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
  }

  /**
   * Resolves the provider anew on each call; this factory keeps no instance between calls.
   */
  @Override
  public UpdateCharactersReadRxUseCase get() {
    return newInstance(recordsRepositoryProvider.get());
  }

  public static LibraryRecordBaseFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider) {
    return new LibraryRecordBaseFactory(recordsRepositoryProvider);
  }

  public static UpdateCharactersReadRxUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository) {
    return new UpdateCharactersReadRxUseCase(recordsRepository);
  }
}
