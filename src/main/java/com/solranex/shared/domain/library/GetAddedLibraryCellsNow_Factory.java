/*
 * Assembles GetAddedLibraryCellsNow for Dagger from three providers: a LibraryRepository, a
 * BookmarksRepository and an AnalyticsHelper. The factory only holds these providers; get()
 * resolves all three and passes them through newInstance to the constructor, creating a new object
 * on each call. The order is fixed as library, bookmarks, analytics in the constructor, in create
 * and in newInstance.
 */
package com.solranex.shared.domain.library;

import com.solranex.data.features.bookmarks.BookmarksRepository;
import com.solranex.shared.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import app.library.LibraryRepository;

import javax.inject.Provider;

public final class GetAddedLibraryCellsNow_Factory implements Factory<GetAddedLibraryCellsNow> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public GetAddedLibraryCellsNow_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * All three providers are called on each get(), in library, bookmarks, analytics order; an
   * exception from any of them stops the build before the constructor runs.
   */
  @Override
  public GetAddedLibraryCellsNow get() {
    return newInstance(libraryRepositoryProvider.get(), bookmarksRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static GetAddedLibraryCellsNow_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new GetAddedLibraryCellsNow_Factory(libraryRepositoryProvider, bookmarksRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Positional arguments must stay in the constructor's order; the three types differ, so a
   * mismatch would not compile.
   */
  public static GetAddedLibraryCellsNow newInstance(LibraryRepository libraryRepository,
      BookmarksRepository bookmarksRepository, AnalyticsHelper analyticsHelper) {
    return new GetAddedLibraryCellsNow(libraryRepository, bookmarksRepository, analyticsHelper);
  }
}
