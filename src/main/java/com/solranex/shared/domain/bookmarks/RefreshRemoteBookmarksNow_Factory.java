/*
 * Supplies RefreshRemoteBookmarksNow objects built from two BookmarksDataSource values, one for
 * local and one for remote bookmarks. get() resolves both providers, and newInstance passes them
 * to the constructor in that order.
 */
package com.solranex.shared.domain.bookmarks;

import app.bookmarks.BookmarksDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshRemoteBookmarksNow_Factory implements Factory<RefreshRemoteBookmarksNow> {
  private final Provider<BookmarksDataSource> localBookmarksProvider;

  private final Provider<BookmarksDataSource> remoteBookmarksProvider;

  public RefreshRemoteBookmarksNow_Factory(
      Provider<BookmarksDataSource> localBookmarksProvider,
      Provider<BookmarksDataSource> remoteBookmarksProvider) {
    this.localBookmarksProvider = localBookmarksProvider;
    this.remoteBookmarksProvider = remoteBookmarksProvider;
  }

  @Override
  public RefreshRemoteBookmarksNow get() {
    // Both providers have the same type, so swapping them still compiles. The local provider must
    // stay first and the remote one second, or the object receives its sources reversed.
    return newInstance(localBookmarksProvider.get(), remoteBookmarksProvider.get());
  }

  public static RefreshRemoteBookmarksNow_Factory create(
      Provider<BookmarksDataSource> localBookmarksProvider,
      Provider<BookmarksDataSource> remoteBookmarksProvider) {
    return new RefreshRemoteBookmarksNow_Factory(localBookmarksProvider, remoteBookmarksProvider);
  }

  public static RefreshRemoteBookmarksNow newInstance(BookmarksDataSource localBookmarks,
      BookmarksDataSource remoteBookmarks) {
    return new RefreshRemoteBookmarksNow(localBookmarks, remoteBookmarks);
  }
}
