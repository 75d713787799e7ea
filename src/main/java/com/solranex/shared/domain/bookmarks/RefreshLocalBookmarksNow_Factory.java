/*
 * Supplies RefreshLocalBookmarksNow objects built from a BookmarksDataSource and a
 * PreferenceStorage. The factory keeps one provider for each. get() resolves both on each call and
 * passes them, bookmarks first, to newInstance, which constructs a new object every time.
 */
package com.solranex.shared.domain.bookmarks;

import app.bookmarks.BookmarksDataSource;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshLocalBookmarksNow_Factory implements Factory<RefreshLocalBookmarksNow> {
  private final Provider<BookmarksDataSource> bookmarksProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RefreshLocalBookmarksNow_Factory(Provider<BookmarksDataSource> bookmarksProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.bookmarksProvider = bookmarksProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public RefreshLocalBookmarksNow get() {
    // The constructor only stores the references, so a null provider surfaces as a
    // NullPointerException here rather than at construction.
    return newInstance(bookmarksProvider.get(), preferenceStorageProvider.get());
  }

  public static RefreshLocalBookmarksNow_Factory create(
      Provider<BookmarksDataSource> bookmarksProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RefreshLocalBookmarksNow_Factory(bookmarksProvider, preferenceStorageProvider);
  }

  public static RefreshLocalBookmarksNow newInstance(BookmarksDataSource bookmarks,
      PreferenceStorage preferenceStorage) {
    return new RefreshLocalBookmarksNow(bookmarks, preferenceStorage);
  }
}
