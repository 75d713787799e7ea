/*
 * Makes RefreshLibraryCells objects for Dagger by resolving a LibraryRepository provider and
 * passing the result to the constructor. Each get() creates a separate instance.
 */
package com.solranex.shared.domain.library;

import dagger.internal.Factory;

import app.library.LibraryRepository;

import javax.inject.Provider;

public final class RefreshLibraryCells_Factory implements Factory<RefreshLibraryCells> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public RefreshLibraryCells_Factory(Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public RefreshLibraryCells get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it; no repository is built until get() runs.
   */
  public static RefreshLibraryCells_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new RefreshLibraryCells_Factory(libraryRepositoryProvider);
  }

  public static RefreshLibraryCells newInstance(LibraryRepository libraryRepository) {
    return new RefreshLibraryCells(libraryRepository);
  }
}
