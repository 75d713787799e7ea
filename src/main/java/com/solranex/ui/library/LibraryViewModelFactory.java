package com.solranex.ui.library;

import android.app.Application;

import ads.usecase.IncrementAdViewUseCase;
import ads.usecase.LoadLibraryAdsUseCase;
import ads.usecase.SetAdClickedUseCase;
import app.clock.Clock;
import com.solranex.config.Config;
import com.solranex.domain.audio.audiodownloads.LoadAudioDownloadsUseCase;
import com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase;
import com.solranex.domain.bookmarks.LoadObservableBookmarkUseCase;
import com.solranex.domain.bookmarks.SetBookmarkTextIdUseCase;
import com.solranex.domain.rent.CheckRentalExpiryUseCase;
import com.solranex.domain.rent.LoadObservableRentedBooksUseCase;
import com.solranex.domain.rent.LoadRentalBooksUseCase;
import com.solranex.domain.rent.SaveRentalTimestampUseCase;
import com.solranex.domain.librarysort.LoadLibrarySortUseCase;
import com.solranex.domain.librarysort.SaveLibrarySortUseCase;
import com.solranex.viewmodel.viewObject.LibraryVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a LibraryViewModel from nineteen providers, including the Application. Every get()
 * resolves all nineteen and returns a new instance, so any sharing comes from the bindings' own
 * scopes.
 */
public final class LibraryViewModelFactory implements Factory<LibraryViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * preferencesProvider supplies LoadLibraryAdsUseCase, dataSourceProvider supplies
   * IncrementAdViewUseCase and syncProvider supplies SetAdClickedUseCase. Read the types, not the
   * names.
   */
  private final Provider<LoadLibraryAdsUseCase> preferencesProvider;

  private final Provider<IncrementAdViewUseCase> dataSourceProvider;

  private final Provider<SetAdClickedUseCase> syncProvider;

  private final Provider<LoadAudioDownloadsUseCase> audioDownloadsRepositoryProvider;

  private final Provider<LoadObservableAudioDownloadsUseCase> audioDownloadsUseCaseProvider;

  /**
   * The rent providers hold use cases: LoadRentalBooksUseCase, LoadObservableRentedBooksUseCase,
   * CheckRentalExpiryUseCase, and SaveRentalTimestampUseCase under rentedBooksRepositoryProvider.
   */
  private final Provider<LoadRentalBooksUseCase> rentPurchaseUseCaseProvider;

  private final Provider<LoadObservableRentedBooksUseCase> rentAvailabilityUseCaseProvider;

  private final Provider<CheckRentalExpiryUseCase> rentSettingsRepositoryProvider;

  /**
   * bookmarksUseCaseProvider observes a bookmark, while bookmarksRepositoryProvider further down
   * supplies SetBookmarkTextIdUseCase.
   */
  private final Provider<LoadObservableBookmarkUseCase> bookmarksUseCaseProvider;

  private final Provider<SaveRentalTimestampUseCase> rentedBooksRepositoryProvider;

  /**
   * librarySortUseCaseProvider loads the sort and librarySortPreferencesProvider supplies
   * SaveLibrarySortUseCase. Both reach the view model.
   */
  private final Provider<LoadLibrarySortUseCase> librarySortUseCaseProvider;

  private final Provider<SaveLibrarySortUseCase> librarySortPreferencesProvider;

  private final Provider<SetBookmarkTextIdUseCase> bookmarksRepositoryProvider;

  private final Provider<SettingsVO> settingsProvider;

  private final Provider<LibraryVO> libraryVOProvider;

  /**
   * The CoroutineScope scope is passed through unchanged; this factory neither starts nor cancels anything
   * on it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Config> configProvider;

  private final Provider<Clock> schedulerProvider;

  /**
   * All nineteen types differ, so a misplaced argument fails to compile instead of silently
   * swapping dependencies. Keep this order aligned with create() and newInstance().
   */
  public LibraryViewModelFactory(Provider<Application> applicationProvider,
      Provider<LoadLibraryAdsUseCase> preferencesProvider,
      Provider<IncrementAdViewUseCase> dataSourceProvider,
      Provider<SetAdClickedUseCase> syncProvider,
      Provider<LoadAudioDownloadsUseCase> audioDownloadsRepositoryProvider,
      Provider<LoadObservableAudioDownloadsUseCase> audioDownloadsUseCaseProvider,
      Provider<LoadRentalBooksUseCase> rentPurchaseUseCaseProvider,
      Provider<LoadObservableRentedBooksUseCase> rentAvailabilityUseCaseProvider,
      Provider<CheckRentalExpiryUseCase> rentSettingsRepositoryProvider,
      Provider<LoadObservableBookmarkUseCase> bookmarksUseCaseProvider,
      Provider<SaveRentalTimestampUseCase> rentedBooksRepositoryProvider,
      Provider<LoadLibrarySortUseCase> librarySortUseCaseProvider,
      Provider<SaveLibrarySortUseCase> librarySortPreferencesProvider,
      Provider<SetBookmarkTextIdUseCase> bookmarksRepositoryProvider,
      Provider<SettingsVO> settingsProvider, Provider<LibraryVO> libraryVOProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Config> configProvider,
      Provider<Clock> schedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.syncProvider = syncProvider;
    this.audioDownloadsRepositoryProvider = audioDownloadsRepositoryProvider;
    this.audioDownloadsUseCaseProvider = audioDownloadsUseCaseProvider;
    this.rentPurchaseUseCaseProvider = rentPurchaseUseCaseProvider;
    this.rentAvailabilityUseCaseProvider = rentAvailabilityUseCaseProvider;
    this.rentSettingsRepositoryProvider = rentSettingsRepositoryProvider;
    this.bookmarksUseCaseProvider = bookmarksUseCaseProvider;
    this.rentedBooksRepositoryProvider = rentedBooksRepositoryProvider;
    this.librarySortUseCaseProvider = librarySortUseCaseProvider;
    this.librarySortPreferencesProvider = librarySortPreferencesProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.libraryVOProvider = libraryVOProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Only wraps the providers; none of them is resolved until get().
   */
  public static LibraryViewModelFactory create(Provider<Application> applicationProvider,
      Provider<LoadLibraryAdsUseCase> preferencesProvider,
      Provider<IncrementAdViewUseCase> dataSourceProvider,
      Provider<SetAdClickedUseCase> syncProvider,
      Provider<LoadAudioDownloadsUseCase> audioDownloadsRepositoryProvider,
      Provider<LoadObservableAudioDownloadsUseCase> audioDownloadsUseCaseProvider,
      Provider<LoadRentalBooksUseCase> rentPurchaseUseCaseProvider,
      Provider<LoadObservableRentedBooksUseCase> rentAvailabilityUseCaseProvider,
      Provider<CheckRentalExpiryUseCase> rentSettingsRepositoryProvider,
      Provider<LoadObservableBookmarkUseCase> bookmarksUseCaseProvider,
      Provider<SaveRentalTimestampUseCase> rentedBooksRepositoryProvider,
      Provider<LoadLibrarySortUseCase> librarySortUseCaseProvider,
      Provider<SaveLibrarySortUseCase> librarySortPreferencesProvider,
      Provider<SetBookmarkTextIdUseCase> bookmarksRepositoryProvider,
      Provider<SettingsVO> settingsProvider, Provider<LibraryVO> libraryVOProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Config> configProvider,
      Provider<Clock> schedulerProvider) {
    return new LibraryViewModelFactory(applicationProvider, preferencesProvider, dataSourceProvider, syncProvider, audioDownloadsRepositoryProvider, audioDownloadsUseCaseProvider, rentPurchaseUseCaseProvider, rentAvailabilityUseCaseProvider, rentSettingsRepositoryProvider, bookmarksUseCaseProvider, rentedBooksRepositoryProvider, librarySortUseCaseProvider, librarySortPreferencesProvider, bookmarksRepositoryProvider, settingsProvider, libraryVOProvider, coroutineScopeProvider, configProvider, schedulerProvider);
  }

  /**
   * Positional order mirrors the LibraryViewModel constructor: the Application first, then the use
   * cases, then SettingsVO, LibraryVO, the CoroutineScope scope, Config, and Clock last.
   */
  public static LibraryViewModel newInstance(Application application,
      LoadLibraryAdsUseCase preferences, IncrementAdViewUseCase dataSource,
      SetAdClickedUseCase sync, LoadAudioDownloadsUseCase audioDownloadsRepository,
      LoadObservableAudioDownloadsUseCase audioDownloadsUseCase,
      LoadRentalBooksUseCase rentPurchaseUseCase,
      LoadObservableRentedBooksUseCase rentAvailabilityUseCase,
      CheckRentalExpiryUseCase rentSettingsRepository,
      LoadObservableBookmarkUseCase bookmarksUseCase, SaveRentalTimestampUseCase rentedBooksRepository,
      LoadLibrarySortUseCase librarySortUseCase, SaveLibrarySortUseCase librarySortPreferences,
      SetBookmarkTextIdUseCase bookmarksRepository, SettingsVO settings, LibraryVO libraryVO,
      CoroutineScope coroutineScope, Config config, Clock scheduler) {
    return new LibraryViewModel(application, preferences, dataSource, sync, audioDownloadsRepository, audioDownloadsUseCase, rentPurchaseUseCase, rentAvailabilityUseCase, rentSettingsRepository, bookmarksUseCase, rentedBooksRepository, librarySortUseCase, librarySortPreferences, bookmarksRepository, settings, libraryVO, coroutineScope, config, scheduler);
  }

  @Override
  public LibraryViewModel get() {
    // Evaluated left to right, starting with the Application. A throwing provider stops the rest,
    // and no view model is built.
    return newInstance(applicationProvider.get(), preferencesProvider.get(), dataSourceProvider.get(), syncProvider.get(), audioDownloadsRepositoryProvider.get(), audioDownloadsUseCaseProvider.get(), rentPurchaseUseCaseProvider.get(), rentAvailabilityUseCaseProvider.get(), rentSettingsRepositoryProvider.get(), bookmarksUseCaseProvider.get(), rentedBooksRepositoryProvider.get(), librarySortUseCaseProvider.get(), librarySortPreferencesProvider.get(), bookmarksRepositoryProvider.get(), settingsProvider.get(), libraryVOProvider.get(), coroutineScopeProvider.get(), configProvider.get(), schedulerProvider.get());
  }
}
