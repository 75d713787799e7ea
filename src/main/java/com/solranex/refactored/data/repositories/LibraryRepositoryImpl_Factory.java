/*
 * Builds a LibraryRepositoryImpl from library settings, four DAOs and a network connection
 * manager, each held behind its own provider. get asks every provider for a value on each call and
 * passes the results to newInstance, which calls the constructor directly. create is a static
 * shortcut for the constructor. The six providers and the six arguments keep one fixed order
 * throughout, matching the repository's constructor.
 */
package com.solranex.refactored.data.repositories;

import com.solranex.refactored.app.common.network.NetworkConnectionManager;
import com.solranex.refactored.data.db.LibraryBooksDao;
import com.solranex.refactored.data.db.LibraryShelvePreviewItemsDao;
import com.solranex.refactored.data.db.LibrarySubscriptionsDao;
import com.solranex.refactored.data.db.LibraryWidgetsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import library.LibrarySettings;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LibraryRepositoryImpl_Factory implements Factory<LibraryRepositoryImpl> {
  /**
   * Each provider field is read only inside get, so no dependency is resolved until a repository
   * is requested.
   */
  private final Provider<LibrarySettings> settingsProvider;

  private final Provider<LibraryShelvePreviewItemsDao> shelvePreviewItemsDaoProvider;

  private final Provider<LibraryWidgetsDao> widgetsDaoProvider;

  private final Provider<LibrarySubscriptionsDao> subscriptionsDaoProvider;

  private final Provider<LibraryBooksDao> booksDaoProvider;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public LibraryRepositoryImpl_Factory(Provider<LibrarySettings> settingsProvider,
      Provider<LibraryShelvePreviewItemsDao> shelvePreviewItemsDaoProvider,
      Provider<LibraryWidgetsDao> widgetsDaoProvider,
      Provider<LibrarySubscriptionsDao> subscriptionsDaoProvider,
      Provider<LibraryBooksDao> booksDaoProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.shelvePreviewItemsDaoProvider = shelvePreviewItemsDaoProvider;
    this.widgetsDaoProvider = widgetsDaoProvider;
    this.subscriptionsDaoProvider = subscriptionsDaoProvider;
    this.booksDaoProvider = booksDaoProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  @Override
  public LibraryRepositoryImpl get() {
    // The argument order here must match newInstance and the repository constructor. The DAO
    // parameters have distinct types, so swapping two of them would fail to compile rather than
    // silently mixing them up.
    return newInstance(settingsProvider.get(), shelvePreviewItemsDaoProvider.get(), widgetsDaoProvider.get(), subscriptionsDaoProvider.get(), booksDaoProvider.get(), networkConnectionManagerProvider.get());
  }

  public static LibraryRepositoryImpl_Factory create(Provider<LibrarySettings> settingsProvider,
      Provider<LibraryShelvePreviewItemsDao> shelvePreviewItemsDaoProvider,
      Provider<LibraryWidgetsDao> widgetsDaoProvider,
      Provider<LibrarySubscriptionsDao> subscriptionsDaoProvider,
      Provider<LibraryBooksDao> booksDaoProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new LibraryRepositoryImpl_Factory(settingsProvider, shelvePreviewItemsDaoProvider, widgetsDaoProvider, subscriptionsDaoProvider, booksDaoProvider, networkConnectionManagerProvider);
  }

  /**
   * Usable on its own when all six dependencies are already built, bypassing the providers.
   */
  public static LibraryRepositoryImpl newInstance(LibrarySettings settings,
      LibraryShelvePreviewItemsDao shelvePreviewItemsDao, LibraryWidgetsDao widgetsDao,
      LibrarySubscriptionsDao subscriptionsDao, LibraryBooksDao booksDao,
      NetworkConnectionManager networkConnectionManager) {
    return new LibraryRepositoryImpl(settings, shelvePreviewItemsDao, widgetsDao, subscriptionsDao, booksDao, networkConnectionManager);
  }
}
