/*
 * Fills the sixteen injected fields of a DataManager that already exists. create() keeps one
 * provider per field, and injectMembers() asks each provider for a value once and hands it to a
 * matching static inject method, in the order the fields are declared here. Each static method
 * writes one DataManager field directly and carries an InjectedFieldSignature naming that field,
 * so the static methods can also be called on their own with ready values.
 */
package com.solranex.model;

import app.session.tracking.ReaderSessionTracker;
import app.session.tracking.SessionTracker;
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
import session.SessionClearer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
  /**
   * There is one provider per injected field, in the same order as the constructor parameters and
   * the calls in injectMembers(). The fields are final, so the set of sources cannot change after
   * construction.
   */
  private final Provider<BookmarksSQL> bookmarksSQLProvider;

  private final Provider<ChaptersSQL> chaptersSQLProvider;

  private final Provider<OfflineSQL> offlineSQLProvider;

  private final Provider<CatalogSQL> catalogSQLProvider;

  private final Provider<ChaptersStorage> storageProvider;

  private final Provider<Model> modelProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  /**
   * Typed SessionTracker; its value ends up in DataManager.appSessionsManager, while the next
   * provider feeds readerSessionsManager.
   */
  private final Provider<SessionTracker> appSessionsManagerProvider;

  private final Provider<ReaderSessionTracker> readerSessionsManagerProvider;

  private final Provider<LibrarySQL> librarySQLProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Typed SessionClearer; injectDeleteAllUseCase() stores its value in
   * DataManager.deleteAllUseCase.
   */
  private final Provider<SessionClearer> deleteAllUseCaseProvider;

  private final Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider;

  /**
   * Typed LibraryCoverUrlsUseCase; its value is written to
   * DataManager.loadLibraryBooksCoversRxUseCase.
   */
  private final Provider<LibraryCoverUrlsUseCase> loadLibraryBooksCoversRxUseCaseProvider;

  /**
   * Typed LoadReadingNowChaptersUseCase; its value is written to
   * DataManager.getLegacyContentsRxUseCase, the last field filled.
   */
  private final Provider<LoadReadingNowChaptersUseCase> getLegacyContentsRxUseCaseProvider;

  /**
   * Each parameter has its own Provider type, and Provider types with different type arguments are
   * not interchangeable. Swapping two arguments here or in create() therefore fails to compile
   * instead of wiring the wrong object.
   */
  public DataManager_MembersInjector(Provider<BookmarksSQL> bookmarksSQLProvider, Provider<ChaptersSQL> chaptersSQLProvider, Provider<OfflineSQL> offlineSQLProvider, Provider<CatalogSQL> catalogSQLProvider, Provider<ChaptersStorage> storageProvider, Provider<Model> modelProvider, Provider<ErrorHelper> errorHelperProvider, Provider<SessionTracker> appSessionsManagerProvider, Provider<ReaderSessionTracker> readerSessionsManagerProvider, Provider<LibrarySQL> librarySQLProvider, Provider<SettingsVO> settingsVOProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<SessionClearer> deleteAllUseCaseProvider, Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider, Provider<LibraryCoverUrlsUseCase> loadLibraryBooksCoversRxUseCaseProvider, Provider<LoadReadingNowChaptersUseCase> getLegacyContentsRxUseCaseProvider) {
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

  /**
   * Returns the injector as the MembersInjector interface. It only stores the providers, so
   * nothing is resolved until injectMembers() runs.
   */
  public static MembersInjector<DataManager> create(Provider<BookmarksSQL> bookmarksSQLProvider, Provider<ChaptersSQL> chaptersSQLProvider, Provider<OfflineSQL> offlineSQLProvider, Provider<CatalogSQL> catalogSQLProvider, Provider<ChaptersStorage> storageProvider, Provider<Model> modelProvider, Provider<ErrorHelper> errorHelperProvider, Provider<SessionTracker> appSessionsManagerProvider, Provider<ReaderSessionTracker> readerSessionsManagerProvider, Provider<LibrarySQL> librarySQLProvider, Provider<SettingsVO> settingsVOProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<SessionClearer> deleteAllUseCaseProvider, Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider, Provider<LibraryCoverUrlsUseCase> loadLibraryBooksCoversRxUseCaseProvider, Provider<LoadReadingNowChaptersUseCase> getLegacyContentsRxUseCaseProvider) {
    return new DataManager_MembersInjector(bookmarksSQLProvider, chaptersSQLProvider, offlineSQLProvider, catalogSQLProvider, storageProvider, modelProvider, errorHelperProvider, appSessionsManagerProvider, readerSessionsManagerProvider, librarySQLProvider, settingsVOProvider, networkUtilsProvider, deleteAllUseCaseProvider, loadLibraryRecordsRxUseCaseProvider, loadLibraryBooksCoversRxUseCaseProvider, getLegacyContentsRxUseCaseProvider);
  }

  /**
   * Every call resolves all sixteen providers again, so injecting one DataManager twice replaces
   * each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DataManager instance) {
    // Each provider is asked for its value just before its field is written, one field at a time.
    // If a get() throws, the fields after it keep their old values. A null instance throws
    // NullPointerException on this first write, after bookmarksSQLProvider.get() has already run.
    injectBookmarksSQL(instance, bookmarksSQLProvider.get());
    injectChaptersSQL(instance, chaptersSQLProvider.get());
    injectOfflineSQL(instance, offlineSQLProvider.get());
    injectCatalogSQL(instance, catalogSQLProvider.get());
    injectStorage(instance, storageProvider.get());
    injectModel(instance, modelProvider.get());
    injectErrorHelper(instance, errorHelperProvider.get());
    injectAppSessionsManager(instance, appSessionsManagerProvider.get());
    injectReaderSessionsManager(instance, readerSessionsManagerProvider.get());
    injectLibrarySQL(instance, librarySQLProvider.get());
    injectSettingsVO(instance, settingsVOProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    // The SessionClearer is set after networkUtils and before the last three fields. No setter
    // reads another field, so this order only fixes which providers run first.
    injectDeleteAllUseCase(instance, deleteAllUseCaseProvider.get());
    injectLoadLibraryRecordsRxUseCase(instance, loadLibraryRecordsRxUseCaseProvider.get());
    injectLoadLibraryBooksCoversRxUseCase(instance, loadLibraryBooksCoversRxUseCaseProvider.get());
    injectGetLegacyContentsRxUseCase(instance, getLegacyContentsRxUseCaseProvider.get());
  }

  /**
   * Static, so a component can write the field without building this injector. The plain
   * assignment needs DataManager.bookmarksSQL to be visible from this package.
   */
  @InjectedFieldSignature("com.solranex.model.DataManager.bookmarksSQL")
  public static void injectBookmarksSQL(DataManager instance, BookmarksSQL bookmarksSQL) {
    instance.bookmarksSQL = bookmarksSQL;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.chaptersSQL")
  public static void injectChaptersSQL(DataManager instance, ChaptersSQL chaptersSQL) {
    instance.chaptersSQL = chaptersSQL;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.offlineSQL")
  public static void injectOfflineSQL(DataManager instance, OfflineSQL offlineSQL) {
    instance.offlineSQL = offlineSQL;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.catalogSQL")
  public static void injectCatalogSQL(DataManager instance, CatalogSQL catalogSQL) {
    instance.catalogSQL = catalogSQL;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.storage")
  public static void injectStorage(DataManager instance, ChaptersStorage storage) {
    instance.storage = storage;
  }

  /**
   * Stores the value as given, null included; nothing here checks it.
   */
  @InjectedFieldSignature("com.solranex.model.DataManager.model")
  public static void injectModel(DataManager instance, Model model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.errorHelper")
  public static void injectErrorHelper(DataManager instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }

  /**
   * A SessionTracker goes into the field named appSessionsManager. The name in
   * InjectedFieldSignature must stay that field's full name.
   */
  @InjectedFieldSignature("com.solranex.model.DataManager.appSessionsManager")
  public static void injectAppSessionsManager(DataManager instance, SessionTracker appSessionsManager) {
    instance.appSessionsManager = appSessionsManager;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.readerSessionsManager")
  public static void injectReaderSessionsManager(DataManager instance, ReaderSessionTracker readerSessionsManager) {
    instance.readerSessionsManager = readerSessionsManager;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.librarySQL")
  public static void injectLibrarySQL(DataManager instance, LibrarySQL librarySQL) {
    instance.librarySQL = librarySQL;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.settingsVO")
  public static void injectSettingsVO(DataManager instance, SettingsVO settingsVO) {
    instance.settingsVO = settingsVO;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.networkUtils")
  public static void injectNetworkUtils(DataManager instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * The SessionClearer argument is stored under the field name deleteAllUseCase.
   */
  @InjectedFieldSignature("com.solranex.model.DataManager.deleteAllUseCase")
  public static void injectDeleteAllUseCase(DataManager instance, SessionClearer deleteAllUseCase) {
    instance.deleteAllUseCase = deleteAllUseCase;
  }

  /**
   * Sets the first of the last three fields; like the others, it replaces any earlier value
   * without reading it.
   */
  @InjectedFieldSignature("com.solranex.model.DataManager.loadLibraryRecordsRxUseCase")
  public static void injectLoadLibraryRecordsRxUseCase(DataManager instance, LoadLibraryRecordsRxUseCase loadLibraryRecordsRxUseCase) {
    instance.loadLibraryRecordsRxUseCase = loadLibraryRecordsRxUseCase;
  }

  @InjectedFieldSignature("com.solranex.model.DataManager.loadLibraryBooksCoversRxUseCase")
  public static void injectLoadLibraryBooksCoversRxUseCase(DataManager instance, LibraryCoverUrlsUseCase loadLibraryBooksCoversRxUseCase) {
    instance.loadLibraryBooksCoversRxUseCase = loadLibraryBooksCoversRxUseCase;
  }

  /**
   * Last of the sixteen setters; injectMembers() calls it after every other field is set.
   */
  @InjectedFieldSignature("com.solranex.model.DataManager.getLegacyContentsRxUseCase")
  public static void injectGetLegacyContentsRxUseCase(DataManager instance, LoadReadingNowChaptersUseCase getLegacyContentsRxUseCase) {
    instance.getLegacyContentsRxUseCase = getLegacyContentsRxUseCase;
  }
}
