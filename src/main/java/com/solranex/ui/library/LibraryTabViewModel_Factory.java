/*
 * Dagger factory for the library tab view model, holding one provider per constructor dependency
 * and resolving none of them until get() runs. create() wraps the providers in a new factory,
 * newInstance() calls the view model constructor with values that are already resolved, and get()
 * links the two by resolving every provider and passing the results to newInstance(). The provider
 * fields are final and set only in the constructor, so the factory keeps no other state and can be
 * reused. Every get() builds a separate view model.
 */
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
public final class LibraryTabViewModel_Factory implements Factory<LibraryTabViewModel> {
  /**
   * Supplies the first constructor argument and is resolved again on every get().
   */
  private final Provider<LoadLibraryBooksUseCase> loadLibraryBooksUseCaseProvider;

  /**
   * Supplies the ads loading use case, the second positional argument.
   */
  private final Provider<LoadAdsUseCase> loadAdsUseCaseProvider;

  /**
   * There are two sort use cases: one observes the sort and the other loads it. Both are passed to
   * the view model.
   */
  private final Provider<ObserveLibrarySortUseCase> loadLibrarySortUseCaseProvider;

  /**
   * Despite its name, this field holds the LoadLibrarySortUseCase provider, the fourth argument.
   * The ObserveLibrarySortUseCase provider above is the third.
   */
  private final Provider<LoadLibrarySortUseCase> getLibrarySortUseCaseProvider;

  /**
   * Holds SetLibraryRecordUseCase, the fifth argument.
   */
  private final Provider<SetLibraryRecordUseCase> setLibraryRecordTypeUseCaseProvider;

  private final Provider<DeleteLibraryRecordUseCase> deleteLibraryRecordUseCaseProvider;

  /**
   * Supplies the network state delegate, the seventh argument.
   */
  private final Provider<NetworkStateDelegate> networkStateViewModelDelegateProvider;

  /**
   * Holds IncrementAdViewUseCase, the eighth argument, passed as setAdViewedUseCase.
   */
  private final Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider;

  private final Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider;

  private final Provider<SetBookmarkTextIdUseCase> setBookmarkTextIdUseCaseProvider;

  /**
   * Supplies the Clock that newInstance passes as timeProvider.
   */
  private final Provider<Clock> timeProviderProvider;

  /**
   * Supplies the scope passed as defaultScope. Whether view models built by separate get() calls
   * share one scope depends on how this provider is bound.
   */
  private final Provider<CoroutineScope> defaultScopeProvider;

  /**
   * Supplies the settings view object, the thirteenth argument.
   */
  private final Provider<SettingsVO> settingsViewObjectProvider;

  /**
   * Supplies Synchronization, which is always the last argument.
   */
  private final Provider<Synchronization> synchronizationProvider;

  /**
   * All fourteen parameter types differ, so an argument placed out of order fails to compile
   * instead of silently swapping dependencies.
   */
  public LibraryTabViewModel_Factory(Provider<LoadLibraryBooksUseCase> loadLibraryBooksUseCaseProvider,
      Provider<LoadAdsUseCase> loadAdsUseCaseProvider, Provider<ObserveLibrarySortUseCase> loadLibrarySortUseCaseProvider,
      Provider<LoadLibrarySortUseCase> getLibrarySortUseCaseProvider,
      Provider<SetLibraryRecordUseCase> setLibraryRecordTypeUseCaseProvider,
      Provider<DeleteLibraryRecordUseCase> deleteLibraryRecordUseCaseProvider,
      Provider<NetworkStateDelegate> networkStateViewModelDelegateProvider,
      Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider, Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider,
      Provider<SetBookmarkTextIdUseCase> setBookmarkTextIdUseCaseProvider,
      Provider<Clock> timeProviderProvider, Provider<CoroutineScope> defaultScopeProvider,
      Provider<SettingsVO> settingsViewObjectProvider, Provider<Synchronization> synchronizationProvider) {
    // The constructor only stores references. No provider is called here, so building the factory
    // creates no dependency.
    this.loadLibraryBooksUseCaseProvider = loadLibraryBooksUseCaseProvider;
    this.loadAdsUseCaseProvider = loadAdsUseCaseProvider;
    this.loadLibrarySortUseCaseProvider = loadLibrarySortUseCaseProvider;
    this.getLibrarySortUseCaseProvider = getLibrarySortUseCaseProvider;
    this.setLibraryRecordTypeUseCaseProvider = setLibraryRecordTypeUseCaseProvider;
    this.deleteLibraryRecordUseCaseProvider = deleteLibraryRecordUseCaseProvider;
    this.networkStateViewModelDelegateProvider = networkStateViewModelDelegateProvider;
    this.setAdViewedUseCaseProvider = setAdViewedUseCaseProvider;
    this.setAdClickedUseCaseProvider = setAdClickedUseCaseProvider;
    this.setBookmarkTextIdUseCaseProvider = setBookmarkTextIdUseCaseProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.settingsViewObjectProvider = settingsViewObjectProvider;
    this.synchronizationProvider = synchronizationProvider;
  }

  /**
   * Does the same as the constructor, letting callers obtain a factory through a static call.
   */
  public static LibraryTabViewModel_Factory create(
      Provider<LoadLibraryBooksUseCase> loadLibraryBooksUseCaseProvider,
      Provider<LoadAdsUseCase> loadAdsUseCaseProvider, Provider<ObserveLibrarySortUseCase> loadLibrarySortUseCaseProvider,
      Provider<LoadLibrarySortUseCase> getLibrarySortUseCaseProvider,
      Provider<SetLibraryRecordUseCase> setLibraryRecordTypeUseCaseProvider,
      Provider<DeleteLibraryRecordUseCase> deleteLibraryRecordUseCaseProvider,
      Provider<NetworkStateDelegate> networkStateViewModelDelegateProvider,
      Provider<IncrementAdViewUseCase> setAdViewedUseCaseProvider, Provider<SetAdClickedUseCase> setAdClickedUseCaseProvider,
      Provider<SetBookmarkTextIdUseCase> setBookmarkTextIdUseCaseProvider,
      Provider<Clock> timeProviderProvider, Provider<CoroutineScope> defaultScopeProvider,
      Provider<SettingsVO> settingsViewObjectProvider, Provider<Synchronization> synchronizationProvider) {
    // Passes each provider to the constructor parameter of the same type and position.
    return new LibraryTabViewModel_Factory(loadLibraryBooksUseCaseProvider, loadAdsUseCaseProvider, loadLibrarySortUseCaseProvider, getLibrarySortUseCaseProvider, setLibraryRecordTypeUseCaseProvider, deleteLibraryRecordUseCaseProvider, networkStateViewModelDelegateProvider, setAdViewedUseCaseProvider, setAdClickedUseCaseProvider, setBookmarkTextIdUseCaseProvider, timeProviderProvider, defaultScopeProvider, settingsViewObjectProvider, synchronizationProvider);
  }

  /**
   * Positional order mirrors the LibraryTabViewModel constructor: the use cases first, then Clock,
   * the CoroutineScope scope, SettingsVO, and Synchronization last.
   */
  public static LibraryTabViewModel newInstance(LoadLibraryBooksUseCase loadLibraryBooksUseCase,
      LoadAdsUseCase loadAdsUseCase, ObserveLibrarySortUseCase loadLibrarySortUseCase,
      LoadLibrarySortUseCase getLibrarySortUseCase, SetLibraryRecordUseCase setLibraryRecordTypeUseCase,
      DeleteLibraryRecordUseCase deleteLibraryRecordUseCase, NetworkStateDelegate networkStateViewModelDelegate,
      IncrementAdViewUseCase setAdViewedUseCase, SetAdClickedUseCase setAdClickedUseCase,
      SetBookmarkTextIdUseCase setBookmarkTextIdUseCase, Clock timeProvider, CoroutineScope defaultScope,
      SettingsVO settingsViewObject, Synchronization synchronization) {
    // Every argument goes to the constructor unchanged. Nothing is checked or resolved here, so
    // callers must already hold all fourteen values.
    return new LibraryTabViewModel(loadLibraryBooksUseCase, loadAdsUseCase, loadLibrarySortUseCase, getLibrarySortUseCase, setLibraryRecordTypeUseCase, deleteLibraryRecordUseCase, networkStateViewModelDelegate, setAdViewedUseCase, setAdClickedUseCase, setBookmarkTextIdUseCase, timeProvider, defaultScope, settingsViewObject, synchronization);
  }

  /**
   * Each call resolves fresh values from the providers, so two calls never return the same view
   * model instance.
   */
  @Override
  public LibraryTabViewModel get() {
    // Providers are queried left to right in this order. If one throws, later ones are not queried
    // and no view model is built.
    return newInstance(loadLibraryBooksUseCaseProvider.get(), loadAdsUseCaseProvider.get(), loadLibrarySortUseCaseProvider.get(), getLibrarySortUseCaseProvider.get(), setLibraryRecordTypeUseCaseProvider.get(), deleteLibraryRecordUseCaseProvider.get(), networkStateViewModelDelegateProvider.get(), setAdViewedUseCaseProvider.get(), setAdClickedUseCaseProvider.get(), setBookmarkTextIdUseCaseProvider.get(), timeProviderProvider.get(), defaultScopeProvider.get(), settingsViewObjectProvider.get(), synchronizationProvider.get());
  }
}
