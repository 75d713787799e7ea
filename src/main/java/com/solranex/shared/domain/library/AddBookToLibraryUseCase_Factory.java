/*
 * Creates AddBookToLibraryUseCase instances for Dagger from a single LibraryRepository provider.
 * get() resolves the repository and passes it to newInstance, which calls the constructor, so each
 * call yields a separate use case object.
 */
package com.solranex.shared.domain.library;

import dagger.internal.Factory;

import app.library.LibraryRepository;

import javax.inject.Provider;

public final class AddBookToLibraryUseCase_Factory implements Factory<AddBookToLibraryUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public AddBookToLibraryUseCase_Factory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public AddBookToLibraryUseCase get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the provider and does not call it.
   */
  public static AddBookToLibraryUseCase_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new AddBookToLibraryUseCase_Factory(libraryRepositoryProvider);
  }

  public static AddBookToLibraryUseCase newInstance(LibraryRepository libraryRepository) {
    return new AddBookToLibraryUseCase(libraryRepository);
  }
}
