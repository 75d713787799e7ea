/*
 * Builds RefreshRemoteCommentsNow objects for Dagger by taking a CommentsDataSource and a
 * PreferenceStorage from two providers and passing both to the constructor. Each get() call asks
 * both providers again and builds a new object, so whether the two dependencies are shared depends
 * on how their providers are bound.
 */
package com.solranex.shared.domain.comments;

import com.solranex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import app.comments.data.CommentsDataSource;

import javax.inject.Provider;

public final class RefreshRemoteCommentsNow_Factory implements Factory<RefreshRemoteCommentsNow> {
  private final Provider<CommentsDataSource> commentsSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RefreshRemoteCommentsNow_Factory(Provider<CommentsDataSource> commentsSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.commentsSourceProvider = commentsSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Both providers are resolved only here, comments source first, so an exception thrown while
   * building either dependency comes out of get() and not out of the factory constructor.
   */
  @Override
  public RefreshRemoteCommentsNow get() {
    return newInstance(commentsSourceProvider.get(), preferenceStorageProvider.get());
  }

  public static RefreshRemoteCommentsNow_Factory create(
      Provider<CommentsDataSource> commentsSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RefreshRemoteCommentsNow_Factory(commentsSourceProvider, preferenceStorageProvider);
  }

  /**
   * Lets a caller that already holds both dependencies skip the providers; the argument order
   * matches the RefreshRemoteCommentsNow constructor.
   */
  public static RefreshRemoteCommentsNow newInstance(CommentsDataSource commentsSource,
      PreferenceStorage preferenceStorage) {
    return new RefreshRemoteCommentsNow(commentsSource, preferenceStorage);
  }
}
