/*
 * Supplies UpdateLibraryCellTypeUseCase instances to Dagger from one LibraryRepository provider.
 * get() resolves the repository on every call and builds a new use case around it through
 * newInstance.
 */
package com.solranex.shared.domain.library;

import dagger.internal.Factory;

import app.library.LibraryRepository;

import javax.inject.Provider;

public final class UpdateLibraryCellTypeUseCase_Factory implements Factory<UpdateLibraryCellTypeUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public UpdateLibraryCellTypeUseCase_Factory(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public UpdateLibraryCellTypeUseCase get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  public static UpdateLibraryCellTypeUseCase_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new UpdateLibraryCellTypeUseCase_Factory(libraryRepositoryProvider);
  }

  /**
   * Used by get() and open to callers that already hold a repository and need no provider.
   */
  public static UpdateLibraryCellTypeUseCase newInstance(LibraryRepository libraryRepository) {
    return new UpdateLibraryCellTypeUseCase(libraryRepository);
  }
}
