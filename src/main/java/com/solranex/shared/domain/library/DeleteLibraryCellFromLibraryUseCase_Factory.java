/*
 * Produces DeleteLibraryCellFromLibraryUseCase objects for Dagger, wrapping one LibraryRepository
 * provider. The provider is only stored when the factory is built and is queried on each get(),
 * and a new use case is constructed on every call.
 */
package com.solranex.shared.domain.library;

import dagger.internal.Factory;

import app.library.LibraryRepository;

import javax.inject.Provider;

public final class DeleteLibraryCellFromLibraryUseCase_Factory implements Factory<DeleteLibraryCellFromLibraryUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public DeleteLibraryCellFromLibraryUseCase_Factory(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public DeleteLibraryCellFromLibraryUseCase get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  public static DeleteLibraryCellFromLibraryUseCase_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new DeleteLibraryCellFromLibraryUseCase_Factory(libraryRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already has, bypassing the provider.
   */
  public static DeleteLibraryCellFromLibraryUseCase newInstance(LibraryRepository libraryRepository) {
    return new DeleteLibraryCellFromLibraryUseCase(libraryRepository);
  }
}
