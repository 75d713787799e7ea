/*
 * Supplies ToggleLibraryRecordUseCase objects from two stored javax.inject providers: the library
 * records repository and a coroutine dispatcher. Building the factory, directly or through
 * create(), only records the providers. get() resolves them and passes the values to
 * newInstance(), which is also open to callers that already hold both values.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a ToggleLibraryRecordUseCase from the records repository and an CoroutineDispatcher value.
 */
public final class ToggleLibraryRecordUseCase_Factory implements Factory<ToggleLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ToggleLibraryRecordUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    // Neither field is checked for null here, so a null provider fails only when get() calls it.
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Both providers are resolved again on every call, so no ToggleLibraryRecordUseCase instance is
   * kept or reused by this factory.
   */
  @Override
  public ToggleLibraryRecordUseCase get() {
    return newInstance(libraryRecordsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ToggleLibraryRecordUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ToggleLibraryRecordUseCase_Factory(libraryRecordsRepositoryProvider, ioDispatcherProvider);
  }

  public static ToggleLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, CoroutineDispatcher ioDispatcher) {
    // Arguments pass straight through in the order repository then dispatcher, the same order in
    // which get() resolves them.
    return new ToggleLibraryRecordUseCase(libraryRecordsRepository, ioDispatcher);
  }
}
