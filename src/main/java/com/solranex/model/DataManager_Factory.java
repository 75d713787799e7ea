/*
 * Builds DataManager instances for Dagger: a DataManager is created with its no-argument
 * constructor, and then its sixteen dependencies are set through DataManager_MembersInjector. Each
 * dependency comes from its own javax.inject Provider, and get() is called on it for every new
 * instance. Whether two DataManagers share a dependency therefore depends only on how that
 * provider is scoped. The static create method and the constructor only store the providers;
 * nothing is resolved until get() runs.
 */
package com.solranex.model;

import com.solranex.domain.contents.LoadReadingNowChaptersUseCase;
import com.solranex.domain.librarybooks.LibraryCoverUrlsUseCase;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase;
import com.solranex.model.db.BookmarksSQL;
import com.solranex.model.db.CatalogSQL;
import com.solranex.model.db.ChaptersSQL;
import com.solranex.model.db.LibrarySQL;
import com.solranex.model.db.OfflineSQL;
import com.solranex.model.storage.ChaptersStorage;
import com.solranex.util.NetworkUtils;
import com.solranex.viewmodel.viewObject.SettingsVO;

import app.session.tracking.ReaderSessionTracker;
import app.session.tracking.SessionTracker;

import dagger.internal.Factory;

import session.SessionClearer;

import javax.inject.Provider;

/**
 * Holds one Provider for each DataManager field and resolves them all again on each get().
 */
public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Each provider field matches one injectX call in get(); adding a DataManager dependency needs a
   * field here, a constructor parameter, a create parameter and an inject call.
   */
  private final Provider<BookmarksSQL> bookmarksSQLProvider;

  private final Provider<ChaptersSQL> chaptersSQLProvider;

  private final Provider<OfflineSQL> offlineSQLProvider;

  private final Provider<CatalogSQL> catalogSQLProvider;

  private final Provider<ChaptersStorage> storageProvider;

  private final Provider<Model> modelProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<SessionTracker> appSessionsManagerProvider;

  private final Provider<ReaderSessionTracker> readerSessionsManagerProvider;

  private final Provider<LibrarySQL> librarySQLProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Holds the SessionClearer provider, whose value is set through injectDeleteAllUseCase.
   */
  private final Provider<SessionClearer> deleteAllUseCaseProvider;

  private final Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider;

  private final Provider<LibraryCoverUrlsUseCase> loadLibraryBooksCoversRxUseCaseProvider;

  /**
   * Holds the LoadReadingNowChaptersUseCase provider, whose value is set through
   * injectGetLegacyContentsRxUseCase.
   */
  private final Provider<LoadReadingNowChaptersUseCase> getLegacyContentsRxUseCaseProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory creates no
   * dependencies.
   */
  public DataManager_Factory(Provider<BookmarksSQL> bookmarksSQLProvider,
      Provider<ChaptersSQL> chaptersSQLProvider, Provider<OfflineSQL> offlineSQLProvider,
      Provider<CatalogSQL> catalogSQLProvider, Provider<ChaptersStorage> storageProvider,
      Provider<Model> modelProvider, Provider<ErrorHelper> errorHelperProvider,
      Provider<SessionTracker> appSessionsManagerProvider,
      Provider<ReaderSessionTracker> readerSessionsManagerProvider,
      Provider<LibrarySQL> librarySQLProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SessionClearer> deleteAllUseCaseProvider,
      Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider,
      Provider<LibraryCoverUrlsUseCase> loadLibraryBooksCoversRxUseCaseProvider,
      Provider<LoadReadingNowChaptersUseCase> getLegacyContentsRxUseCaseProvider) {
    this.bookmarksSQLProvider = bookmarksSQLProvider;
    this.chaptersSQLProvider = chaptersSQLProvider;
    this.offlineSQLProvider = offlineSQLProvider;
    this.catalogSQLProvider = catalogSQLProvider;
    this.storageProvider = storageProvider;
    this.modelProvider = modelProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.appSessionsManagerProvider = appSessionsManagerProvider;
    this.readerSessionsManagerProvider = readerSessionsManagerProvider;
    this.librarySQLProvider = librarySQLProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.deleteAllUseCaseProvider = deleteAllUseCaseProvider;
    this.loadLibraryRecordsRxUseCaseProvider = loadLibraryRecordsRxUseCaseProvider;
    this.loadLibraryBooksCoversRxUseCaseProvider = loadLibraryBooksCoversRxUseCaseProvider;
    this.getLegacyContentsRxUseCaseProvider = getLegacyContentsRxUseCaseProvider;
  }

  @Override
  public DataManager get() {
    // The instance is created first and filled field by field afterwards, so DataManager's
    // constructor cannot use any of these dependencies.
    DataManager instance = newInstance();
    // The providers are called in declaration order, once each per get(), and the same instance is
    // returned with all sixteen fields set.
    DataManager_MembersInjector.injectBookmarksSQL(instance, bookmarksSQLProvider.get());
    DataManager_MembersInjector.injectChaptersSQL(instance, chaptersSQLProvider.get());
    DataManager_MembersInjector.injectOfflineSQL(instance, offlineSQLProvider.get());
    DataManager_MembersInjector.injectCatalogSQL(instance, catalogSQLProvider.get());
    DataManager_MembersInjector.injectStorage(instance, storageProvider.get());
    DataManager_MembersInjector.injectModel(instance, modelProvider.get());
    DataManager_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    DataManager_MembersInjector.injectAppSessionsManager(instance, appSessionsManagerProvider.get());
    DataManager_MembersInjector.injectReaderSessionsManager(instance, readerSessionsManagerProvider.get());
    DataManager_MembersInjector.injectLibrarySQL(instance, librarySQLProvider.get());
    DataManager_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    DataManager_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    DataManager_MembersInjector.injectDeleteAllUseCase(instance, deleteAllUseCaseProvider.get());
    DataManager_MembersInjector.injectLoadLibraryRecordsRxUseCase(instance, loadLibraryRecordsRxUseCaseProvider.get());
    DataManager_MembersInjector.injectLoadLibraryBooksCoversRxUseCase(instance, loadLibraryBooksCoversRxUseCaseProvider.get());
    DataManager_MembersInjector.injectGetLegacyContentsRxUseCase(instance, getLegacyContentsRxUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same sixteen providers in the
   * same order.
   */
  public static DataManager_Factory create(
      Provider<BookmarksSQL> bookmarksSQLProvider, Provider<ChaptersSQL> chaptersSQLProvider,
      Provider<OfflineSQL> offlineSQLProvider, Provider<CatalogSQL> catalogSQLProvider,
      Provider<ChaptersStorage> storageProvider, Provider<Model> modelProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<SessionTracker> appSessionsManagerProvider,
      Provider<ReaderSessionTracker> readerSessionsManagerProvider,
      Provider<LibrarySQL> librarySQLProvider, Provider<SettingsVO> settingsVOProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SessionClearer> deleteAllUseCaseProvider,
      Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider,
      Provider<LibraryCoverUrlsUseCase> loadLibraryBooksCoversRxUseCaseProvider,
      Provider<LoadReadingNowChaptersUseCase> getLegacyContentsRxUseCaseProvider) {
    return new DataManager_Factory(bookmarksSQLProvider, chaptersSQLProvider, offlineSQLProvider, catalogSQLProvider, storageProvider, modelProvider, errorHelperProvider, appSessionsManagerProvider, readerSessionsManagerProvider, librarySQLProvider, settingsVOProvider, networkUtilsProvider, deleteAllUseCaseProvider, loadLibraryRecordsRxUseCaseProvider, loadLibraryBooksCoversRxUseCaseProvider, getLegacyContentsRxUseCaseProvider);
  }

  /**
   * Creates a bare DataManager with none of its injected fields set; get() fills them in.
   */
  public static DataManager newInstance() {
    return new DataManager();
  }
}
