/*
 * Provides CreateLibraryRecordUseCase objects to the dependency graph. The factory keeps four
 * providers, and get() resolves them in order and passes the results to newInstance, the single
 * point that calls the constructor. create is a static alternative to the constructor for wiring.
 */
package com.solranex.domain.libraryrecords;

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults;
import com.solranex.model.Synchronization;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.mapper.LibraryRecordMapper;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a CreateLibraryRecordUseCase from the records repository, a LibraryRecordMapper, a
 * Synchronization and an CoroutineDispatcher value.
 */
public final class CreateLibraryRecordUseCase_Factory implements Factory<CreateLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider;

  private final Provider<LibraryRecordMapper> libraryRecordsMapperProvider;

  /**
   * Resolved each time get() runs, like the other three, so the factory itself caches no
   * Synchronization instance.
   */
  private final Provider<Synchronization> synchronizationProvider;

  /**
   * Supplies the dispatcher the use case receives; the factory adds no threading of its own.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateLibraryRecordUseCase_Factory(Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider,
      Provider<Synchronization> synchronizationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.libraryRecordsRepositoryProvider = libraryRecordsRepositoryProvider;
    this.libraryRecordsMapperProvider = libraryRecordsMapperProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateLibraryRecordUseCase get() {
    // This order must match the constructor parameters: repository, mapper, synchronization,
    // dispatcher. Because the four types differ, a swap would fail to compile rather than mis-wire
    // silently.
    return newInstance(libraryRecordsRepositoryProvider.get(), libraryRecordsMapperProvider.get(), synchronizationProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateLibraryRecordUseCase_Factory create(
      Provider<LibraryRecordsRepositoryWithDefaults> libraryRecordsRepositoryProvider,
      Provider<LibraryRecordMapper> libraryRecordsMapperProvider,
      Provider<Synchronization> synchronizationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateLibraryRecordUseCase_Factory(libraryRecordsRepositoryProvider, libraryRecordsMapperProvider, synchronizationProvider, ioDispatcherProvider);
  }

  /**
   * Performs no checks or conversion; the four arguments reach the use case constructor exactly as
   * given.
   */
  public static CreateLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults libraryRecordsRepository, LibraryRecordMapper libraryRecordsMapper,
      Synchronization synchronization, CoroutineDispatcher ioDispatcher) {
    return new CreateLibraryRecordUseCase(libraryRecordsRepository, libraryRecordsMapper, synchronization, ioDispatcher);
  }
}
