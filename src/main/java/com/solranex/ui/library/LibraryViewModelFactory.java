/*
 * Dagger factory that assembles a LibraryViewModel from nineteen dependencies: the Application,
 * thirteen use-case types, then SettingsVO, LibraryVO, a CoroutineScope, Config and Clock. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * calls every provider once, in constructor order, and passes the results to newInstance(), which
 * calls the LibraryViewModel constructor with the same order. Each get() yields a new view model,
 * and the factory itself keeps no state beyond its providers.
 */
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

public final class LibraryViewModelFactory implements Factory<LibraryViewModel> {
  /**
   * Supplies the Application that newInstance passes as the first argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LoadLibraryAdsUseCase> loadLibraryAdsUseCaseProvider;

  /**
   * Supplies an IncrementAdViewUseCase, the third constructor argument, right after the
   * LoadLibraryAdsUseCase.
   */
  private final Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider;

  private final Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider;

  private final Provider<LoadAudioDownloadsUseCase> loadAudioDownloadsUseCaseProvider;

  /**
   * Supplies the LoadObservableAudioDownloadsUseCase passed sixth, immediately after the
   * LoadAudioDownloadsUseCase.
   */
  private final Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider;

  private final Provider<LoadRentalBooksUseCase> loadRentalBooksUseCaseProvider;

  private final Provider<LoadObservableRentedBooksUseCase> loadObservableRentedBooksUseCaseProvider;

  /**
   * Supplies the CheckRentalExpiryUseCase passed ninth, after the
   * LoadObservableRentedBooksUseCase.
   */
  private final Provider<CheckRentalExpiryUseCase> loadRentalBooksVisibleUseCaseProvider;

  private final Provider<LoadObservableBookmarkUseCase> loadObservableBookmarkUseCaseProvider;

  /**
   * Supplies the SaveRentalTimestampUseCase passed eleventh, between the
   * LoadObservableBookmarkUseCase and the LoadLibrarySortUseCase.
   */
  private final Provider<SaveRentalTimestampUseCase> setRentalBooksHiddenUseCaseProvider;

  /**
   * LoadLibrarySortUseCase and SaveLibrarySortUseCase are the twelfth and thirteenth arguments, so
   * they sit next to each other in every parameter list.
   */
  private final Provider<LoadLibrarySortUseCase> getLibrarySortUseCaseProvider;

  private final Provider<SaveLibrarySortUseCase> setLibrarySortUseCaseProvider;

  private final Provider<SetBookmarkTextIdUseCase> setBookmarkTextIdUseCaseProvider;

  private final Provider<SettingsVO> settingsViewObjectProvider;

  /**
   * Supplies the LibraryVO passed sixteenth, right after SettingsVO.
   */
  private final Provider<LibraryVO> libraryViewObjectProvider;

  /**
   * The CoroutineScope scope is passed through unchanged; this factory neither starts nor cancels anything
   * on it.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<Config> configProvider;

  /**
   * Supplies the Clock, the last of the nineteen constructor arguments.
   */
  private final Provider<Clock> timeProviderProvider;

  /**
   * Stores the nineteen providers without calling any of them, so creating the factory never
   * triggers dependency creation; a new dependency must be added at the same position here, in
   * create(), in newInstance() and in get().
   */
  public LibraryViewModelFactory(Provider<Application> applicationProvider,
      Provider<LoadLibraryAdsUseCase> loadLibraryAdsUseCaseProvider,
      Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider,
      Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider,
      Provider<LoadAudioDownloadsUseCase> loadAudioDownloadsUseCaseProvider,
      Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider,
      Provider<LoadRentalBooksUseCase> loadRentalBooksUseCaseProvider,
      Provider<LoadObservableRentedBooksUseCase> loadObservableRentedBooksUseCaseProvider,
      Provider<CheckRentalExpiryUseCase> loadRentalBooksVisibleUseCaseProvider,
      Provider<LoadObservableBookmarkUseCase> loadObservableBookmarkUseCaseProvider,
      Provider<SaveRentalTimestampUseCase> setRentalBooksHiddenUseCaseProvider,
      Provider<LoadLibrarySortUseCase> getLibrarySortUseCaseProvider,
      Provider<SaveLibrarySortUseCase> setLibrarySortUseCaseProvider,
      Provider<SetBookmarkTextIdUseCase> setBookmarkTextIdUseCaseProvider,
      Provider<SettingsVO> settingsViewObjectProvider, Provider<LibraryVO> libraryViewObjectProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Config> configProvider,
      Provider<Clock> timeProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.loadLibraryAdsUseCaseProvider = loadLibraryAdsUseCaseProvider;
    this.setAdViewedUseCaseProvider = setAdViewedUseCaseProvider;
    this.setAdClickedUseCaseProvider = setAdClickedUseCaseProvider;
    this.loadAudioDownloadsUseCaseProvider = loadAudioDownloadsUseCaseProvider;
    this.loadObservableAudioDownloadsUseCaseProvider = loadObservableAudioDownloadsUseCaseProvider;
    this.loadRentalBooksUseCaseProvider = loadRentalBooksUseCaseProvider;
    this.loadObservableRentedBooksUseCaseProvider = loadObservableRentedBooksUseCaseProvider;
    this.loadRentalBooksVisibleUseCaseProvider = loadRentalBooksVisibleUseCaseProvider;
    this.loadObservableBookmarkUseCaseProvider = loadObservableBookmarkUseCaseProvider;
    this.setRentalBooksHiddenUseCaseProvider = setRentalBooksHiddenUseCaseProvider;
    this.getLibrarySortUseCaseProvider = getLibrarySortUseCaseProvider;
    this.setLibrarySortUseCaseProvider = setLibrarySortUseCaseProvider;
    this.setBookmarkTextIdUseCaseProvider = setBookmarkTextIdUseCaseProvider;
    this.settingsViewObjectProvider = settingsViewObjectProvider;
    this.libraryViewObjectProvider = libraryViewObjectProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.configProvider = configProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; because Provider is
   * invariant in its type argument and all nineteen types differ, passing two providers in swapped
   * positions does not compile.
   */
  public static LibraryViewModelFactory create(Provider<Application> applicationProvider,
      Provider<LoadLibraryAdsUseCase> loadLibraryAdsUseCaseProvider,
      Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider,
      Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider,
      Provider<LoadAudioDownloadsUseCase> loadAudioDownloadsUseCaseProvider,
      Provider<LoadObservableAudioDownloadsUseCase> loadObservableAudioDownloadsUseCaseProvider,
      Provider<LoadRentalBooksUseCase> loadRentalBooksUseCaseProvider,
      Provider<LoadObservableRentedBooksUseCase> loadObservableRentedBooksUseCaseProvider,
      Provider<CheckRentalExpiryUseCase> loadRentalBooksVisibleUseCaseProvider,
      Provider<LoadObservableBookmarkUseCase> loadObservableBookmarkUseCaseProvider,
      Provider<SaveRentalTimestampUseCase> setRentalBooksHiddenUseCaseProvider,
      Provider<LoadLibrarySortUseCase> getLibrarySortUseCaseProvider,
      Provider<SaveLibrarySortUseCase> setLibrarySortUseCaseProvider,
      Provider<SetBookmarkTextIdUseCase> setBookmarkTextIdUseCaseProvider,
      Provider<SettingsVO> settingsViewObjectProvider, Provider<LibraryVO> libraryViewObjectProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<Config> configProvider,
      Provider<Clock> timeProviderProvider) {
    return new LibraryViewModelFactory(applicationProvider, loadLibraryAdsUseCaseProvider, setAdViewedUseCaseProvider, setAdClickedUseCaseProvider, loadAudioDownloadsUseCaseProvider, loadObservableAudioDownloadsUseCaseProvider, loadRentalBooksUseCaseProvider, loadObservableRentedBooksUseCaseProvider, loadRentalBooksVisibleUseCaseProvider, loadObservableBookmarkUseCaseProvider, setRentalBooksHiddenUseCaseProvider, getLibrarySortUseCaseProvider, setLibrarySortUseCaseProvider, setBookmarkTextIdUseCaseProvider, settingsViewObjectProvider, libraryViewObjectProvider, defaultScopeProvider, configProvider, timeProviderProvider);
  }

  /**
   * Positional order mirrors the LibraryViewModel constructor: the Application first, then the use
   * cases, then SettingsVO, LibraryVO, the CoroutineScope scope, Config, and Clock last.
   */
  public static LibraryViewModel newInstance(Application application,
      LoadLibraryAdsUseCase loadLibraryAdsUseCase, IncrementAdViewUseCase setAdViewedUseCase,
      SetAdClickedUseCase setAdClickedUseCase, LoadAudioDownloadsUseCase loadAudioDownloadsUseCase,
      LoadObservableAudioDownloadsUseCase loadObservableAudioDownloadsUseCase,
      LoadRentalBooksUseCase loadRentalBooksUseCase,
      LoadObservableRentedBooksUseCase loadObservableRentedBooksUseCase,
      CheckRentalExpiryUseCase loadRentalBooksVisibleUseCase,
      LoadObservableBookmarkUseCase loadObservableBookmarkUseCase, SaveRentalTimestampUseCase setRentalBooksHiddenUseCase,
      LoadLibrarySortUseCase getLibrarySortUseCase, SaveLibrarySortUseCase setLibrarySortUseCase,
      SetBookmarkTextIdUseCase setBookmarkTextIdUseCase, SettingsVO settingsViewObject, LibraryVO libraryViewObject,
      CoroutineScope defaultScope, Config config, Clock timeProvider) {
    return new LibraryViewModel(application, loadLibraryAdsUseCase, setAdViewedUseCase, setAdClickedUseCase, loadAudioDownloadsUseCase, loadObservableAudioDownloadsUseCase, loadRentalBooksUseCase, loadObservableRentedBooksUseCase, loadRentalBooksVisibleUseCase, loadObservableBookmarkUseCase, setRentalBooksHiddenUseCase, getLibrarySortUseCase, setLibrarySortUseCase, setBookmarkTextIdUseCase, settingsViewObject, libraryViewObject, defaultScope, config, timeProvider);
  }

  @Override
  public LibraryViewModel get() {
    // Nineteen provider calls, evaluated left to right in argument order, with the CoroutineScope
    // seventeenth; if any provider throws, no view model is built and the values already fetched
    // are dropped.
    return newInstance(applicationProvider.get(), loadLibraryAdsUseCaseProvider.get(), setAdViewedUseCaseProvider.get(), setAdClickedUseCaseProvider.get(), loadAudioDownloadsUseCaseProvider.get(), loadObservableAudioDownloadsUseCaseProvider.get(), loadRentalBooksUseCaseProvider.get(), loadObservableRentedBooksUseCaseProvider.get(), loadRentalBooksVisibleUseCaseProvider.get(), loadObservableBookmarkUseCaseProvider.get(), setRentalBooksHiddenUseCaseProvider.get(), getLibrarySortUseCaseProvider.get(), setLibrarySortUseCaseProvider.get(), setBookmarkTextIdUseCaseProvider.get(), settingsViewObjectProvider.get(), libraryViewObjectProvider.get(), defaultScopeProvider.get(), configProvider.get(), timeProviderProvider.get());
  }
}
