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
public final class LibraryRecordSyncFactory implements Factory<CreateLibraryRecordUseCase> {
  private final Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider;

  /**
   * Despite its name, this provider supplies a LibraryRecordMapper.
   */
  private final Provider<LibraryRecordMapper> syncStateProvider;

  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public LibraryRecordSyncFactory(Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<LibraryRecordMapper> syncStateProvider,
      Provider<Synchronization> synchronizationProvider, Provider<CoroutineDispatcher> scopeProvider) {
    this.recordsRepositoryProvider = recordsRepositoryProvider;
    this.syncStateProvider = syncStateProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * All four providers are resolved in field order on each call, and a new use case is returned
   * every time.
   */
  @Override
  public CreateLibraryRecordUseCase get() {
    return newInstance(recordsRepositoryProvider.get(), syncStateProvider.get(), synchronizationProvider.get(), scopeProvider.get());
  }

  public static LibraryRecordSyncFactory create(
      Provider<LibraryRecordsRepositoryWithDefaults> recordsRepositoryProvider,
      Provider<LibraryRecordMapper> syncStateProvider,
      Provider<Synchronization> synchronizationProvider, Provider<CoroutineDispatcher> scopeProvider) {
    return new LibraryRecordSyncFactory(recordsRepositoryProvider, syncStateProvider, synchronizationProvider, scopeProvider);
  }

  /**
   * Parameter order must stay in step with the CreateLibraryRecordUseCase constructor that it
   * calls.
   */
  public static CreateLibraryRecordUseCase newInstance(
      LibraryRecordsRepositoryWithDefaults recordsRepository, LibraryRecordMapper syncState,
      Synchronization synchronization, CoroutineDispatcher scope) {
    return new CreateLibraryRecordUseCase(recordsRepository, syncState, synchronization, scope);
  }
}
