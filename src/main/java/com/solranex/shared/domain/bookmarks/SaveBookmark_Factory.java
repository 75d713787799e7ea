/*
 * Supplies SaveBookmark objects: get() resolves the single BookmarksDataSource provider, and
 * newInstance wraps the result in a new SaveBookmark on each call.
 */
package com.solranex.shared.domain.bookmarks;

import app.bookmarks.BookmarksDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBookmark_Factory implements Factory<SaveBookmark> {
  private final Provider<BookmarksDataSource> bookmarksProvider;

  public SaveBookmark_Factory(Provider<BookmarksDataSource> bookmarksProvider) {
    this.bookmarksProvider = bookmarksProvider;
  }

  @Override
  public SaveBookmark get() {
    return newInstance(bookmarksProvider.get());
  }

  public static SaveBookmark_Factory create(Provider<BookmarksDataSource> bookmarksProvider) {
    return new SaveBookmark_Factory(bookmarksProvider);
  }

  /**
   * Can be called directly with a data source, bypassing the provider entirely.
   */
  public static SaveBookmark newInstance(BookmarksDataSource bookmarks) {
    return new SaveBookmark(bookmarks);
  }
}
