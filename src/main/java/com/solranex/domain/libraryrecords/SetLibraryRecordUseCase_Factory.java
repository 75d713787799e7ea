/*
 * Supplies SetLibraryRecordUseCase objects to a Dagger graph by holding two javax.inject
 * providers, one for the library records repository and one for a coroutine dispatcher, and
 * resolving them only when get() is called. The static create() builds the factory from the
 * providers. Both get() and callers that already hold plain values go through newInstance(), so
 * construction happens in one place.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a SetLibraryRecordUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class SetLibraryRecordUseCase_Factory implements Factory<SetLibraryRecordUseCase> {
  /**
   * Kept as a provider rather than a repository, so no repository is looked up while the factory
   * is being built.
   */
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetLibraryRecordUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are resolved on every call, so each call hands out a separate
   * SetLibraryRecordUseCase.
   */
  @Override
  public SetLibraryRecordUseCase get() {
    // The repository provider is called before the dispatcher provider, matching newInstance's
    // parameter order. The two types differ, so a swap would not compile.
    return newInstance(libraryRecordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SetLibraryRecordUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetLibraryRecordUseCase_Factory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  public static SetLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    return new SetLibraryRecordUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
