package com.solranex.ui.library;

import ads.usecase.IncrementAdViewUseCase;
import ads.usecase.LoadAdsUseCase;
import ads.usecase.SetAdClickedUseCase;
import app.clock.Clock;
import com.solranex.domain.bookmarks.SetBookmarkTextIdUseCase;
import com.solranex.domain.librarybooks.LoadLibraryBooksUseCase;
import com.solranex.domain.libraryrecords.DeleteLibraryRecordUseCase;
import com.solranex.domain.libraryrecords.SetLibraryRecordUseCase;
import com.solranex.domain.librarysort.LoadLibrarySortUseCase;
import com.solranex.domain.librarysort.ObserveLibrarySortUseCase;
import com.solranex.model.Synchronization;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.NetworkStateDelegate;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a LibraryTabViewModel from fourteen providers. Each get() resolves all of them and
 * returns a new instance.
 */
public final class LibraryPresenterFactory implements Factory<LibraryTabViewModel> {
  private final Provider<LoadLibraryBooksUseCase> libraryBooksProvider;

  private final Provider<LoadAdsUseCase> userProvider;

  /**
   * There are two sort use cases: one observes the sort and the other loads it. Both are passed to
   * the view model.
   */
  private final Provider<ObserveLibrarySortUseCase> librarySortProvider;

  private final Provider<LoadLibrarySortUseCase> sortPreferencesProvider;

  private final Provider<SetLibraryRecordUseCase> libraryRecordsProvider;

  private final Provider<DeleteLibraryRecordUseCase> libraryRecordsUseCaseProvider;

  /**
   * progressProvider supplies NetworkStateDelegate, dataProvider supplies IncrementAdViewUseCase
   * and syncProvider supplies SetAdClickedUseCase. Go by the types, not the names.
   */
  private final Provider<NetworkStateDelegate> progressProvider;

  private final Provider<IncrementAdViewUseCase> dataProvider;

  private final Provider<SetAdClickedUseCase> syncProvider;

  private final Provider<SetBookmarkTextIdUseCase> bookmarksRepositoryProvider;

  /**
   * schedulerProvider supplies a Clock.
   */
  private final Provider<Clock> schedulerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SettingsVO> settingsProvider;

  private final Provider<Synchronization> synchronizationProvider;

  /**
   * All fourteen parameter types differ, so an argument placed out of order fails to compile
   * instead of silently swapping dependencies.
   */
  public LibraryPresenterFactory(Provider<LoadLibraryBooksUseCase> libraryBooksProvider,
      Provider<LoadAdsUseCase> userProvider, Provider<ObserveLibrarySortUseCase> librarySortProvider,
      Provider<LoadLibrarySortUseCase> sortPreferencesProvider,
      Provider<SetLibraryRecordUseCase> libraryRecordsProvider,
      Provider<DeleteLibraryRecordUseCase> libraryRecordsUseCaseProvider,
      Provider<NetworkStateDelegate> progressProvider,
      Provider<IncrementAdViewUseCase> dataProvider, Provider<SetAdClickedUseCase> syncProvider,
      Provider<SetBookmarkTextIdUseCase> bookmarksRepositoryProvider,
      Provider<Clock> schedulerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SettingsVO> settingsProvider, Provider<Synchronization> synchronizationProvider) {
    this.libraryBooksProvider = libraryBooksProvider;
    this.userProvider = userProvider;
    this.librarySortProvider = librarySortProvider;
    this.sortPreferencesProvider = sortPreferencesProvider;
    this.libraryRecordsProvider = libraryRecordsProvider;
    this.libraryRecordsUseCaseProvider = libraryRecordsUseCaseProvider;
    this.progressProvider = progressProvider;
    this.dataProvider = dataProvider;
    this.syncProvider = syncProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.settingsProvider = settingsProvider;
    this.synchronizationProvider = synchronizationProvider;
  }

  public static LibraryPresenterFactory create(
      Provider<LoadLibraryBooksUseCase> libraryBooksProvider,
      Provider<LoadAdsUseCase> userProvider, Provider<ObserveLibrarySortUseCase> librarySortProvider,
      Provider<LoadLibrarySortUseCase> sortPreferencesProvider,
      Provider<SetLibraryRecordUseCase> libraryRecordsProvider,
      Provider<DeleteLibraryRecordUseCase> libraryRecordsUseCaseProvider,
      Provider<NetworkStateDelegate> progressProvider,
      Provider<IncrementAdViewUseCase> dataProvider, Provider<SetAdClickedUseCase> syncProvider,
      Provider<SetBookmarkTextIdUseCase> bookmarksRepositoryProvider,
      Provider<Clock> schedulerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SettingsVO> settingsProvider, Provider<Synchronization> synchronizationProvider) {
    return new LibraryPresenterFactory(libraryBooksProvider, userProvider, librarySortProvider, sortPreferencesProvider, libraryRecordsProvider, libraryRecordsUseCaseProvider, progressProvider, dataProvider, syncProvider, bookmarksRepositoryProvider, schedulerProvider, coroutineScopeProvider, settingsProvider, synchronizationProvider);
  }

  /**
   * Positional order mirrors the LibraryTabViewModel constructor: the use cases first, then Clock,
   * the CoroutineScope scope, SettingsVO, and Synchronization last.
   */
  public static LibraryTabViewModel newInstance(LoadLibraryBooksUseCase libraryBooks,
      LoadAdsUseCase user, ObserveLibrarySortUseCase librarySort,
      LoadLibrarySortUseCase sortPreferences, SetLibraryRecordUseCase libraryRecords,
      DeleteLibraryRecordUseCase libraryRecordsUseCase, NetworkStateDelegate progress,
      IncrementAdViewUseCase data, SetAdClickedUseCase sync,
      SetBookmarkTextIdUseCase bookmarksRepository, Clock scheduler, CoroutineScope coroutineScope,
      SettingsVO settings, Synchronization synchronization) {
    return new LibraryTabViewModel(libraryBooks, user, librarySort, sortPreferences, libraryRecords, libraryRecordsUseCase, progress, data, sync, bookmarksRepository, scheduler, coroutineScope, settings, synchronization);
  }

  @Override
  public LibraryTabViewModel get() {
    // Providers are queried left to right in this order. If one throws, later ones are not queried
    // and no view model is built.
    return newInstance(libraryBooksProvider.get(), userProvider.get(), librarySortProvider.get(), sortPreferencesProvider.get(), libraryRecordsProvider.get(), libraryRecordsUseCaseProvider.get(), progressProvider.get(), dataProvider.get(), syncProvider.get(), bookmarksRepositoryProvider.get(), schedulerProvider.get(), coroutineScopeProvider.get(), settingsProvider.get(), synchronizationProvider.get());
  }
}
