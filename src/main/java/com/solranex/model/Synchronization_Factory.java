/*
 * Builds fully wired Synchronization objects for Dagger by implementing its Factory interface over
 * 27 javax.inject Provider fields, one per dependency. The constructor and the static create
 * method only store these providers. The real work happens in get(). It makes a bare instance
 * through newInstance() with the no-argument constructor, then pulls one value from each provider
 * and hands it to the matching Synchronization_MembersInjector method. Only then does it return
 * the object. The providers are never read before get() is called, so building the factory
 * resolves no dependency.
 */
package com.solranex.model;

import com.solranex.domain.audio.audiopurchases.AudioPurchaseListLoader;
import com.solranex.domain.audio.audiotracks.SyncAudioTracksUseCase;
import com.solranex.domain.bookpurchases.LoadPurchasesUseCase;
import com.solranex.domain.books.LoadBooksRxUseCase;
import com.solranex.domain.contents.RefreshReadingNowContentsUseCase;
import com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase;
import com.solranex.domain.rent.RentedBooksProvider;
import com.solranex.shared.domain.bookmarks.RefreshLocalBookmarksNow;
import com.solranex.shared.domain.bookmarks.RefreshRemoteBookmarksNow;
import com.solranex.shared.domain.books.RefreshPurchasedBooksIdsNow;
import com.solranex.shared.domain.catalog.RefreshGenresNow;
import com.solranex.shared.domain.comments.RefreshRemoteCommentsNow;
import com.solranex.shared.domain.discounts.RefreshDiscounts;
import com.solranex.shared.domain.support.RefreshSupportTicketsInRemoteNow;
import com.solranex.shared.domain.widgets.RefreshLastViewedBooksUseCase;
import com.solranex.shared.domain.widgets.RefreshRecommendedLibraryCells;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BookDescriptionVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import app.audio.availability.RefreshAudioAvailabilitiesUseCase;
import app.impressions2.RefreshReadingImpressionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import audiosessions.RefreshAudioSessionsRxUseCase;

import config.RefreshConfigRxUseCase;

public final class Synchronization_Factory implements Factory<Synchronization> {
  /**
   * The first seven providers supply the view objects and helpers (AuthVO, SettingsVO,
   * DataManager, SyncVO, BookDescriptionVO, DiscountManager, ErrorHelper). The fields after them
   * supply the refresh and load use cases. Each field is final and assigned once in the
   * constructor, so the factory's wiring cannot change after construction.
   */
  private final Provider<AuthVO> authVOProvider;

  private final Provider<SettingsVO> settingsVOProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SyncVO> syncVOProvider;

  private final Provider<BookDescriptionVO> bookDescriptionVOProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<RefreshRemoteBookmarksNow> refreshRemoteBookmarksNowProvider;

  private final Provider<RefreshLocalBookmarksNow> refreshLocalBookmarksNowProvider;

  private final Provider<RefreshPurchasedBooksIdsNow> refreshPurchasedBooksIdsNowProvider;

  private final Provider<RefreshRemoteCommentsNow> refreshRemoteCommentsNowProvider;

  private final Provider<RefreshSupportTicketsInRemoteNow>
      refreshSupportTicketsInRemoteNowProvider;

  private final Provider<RefreshRecommendedLibraryCells> refreshRecommendedLibraryCellsProvider;

  private final Provider<RefreshGenresNow> refreshGenresNowProvider;

  private final Provider<RefreshLastViewedBooksUseCase> lastViewedBooksUseCaseProvider;

  private final Provider<RefreshDiscounts> refreshDiscountsProvider;

  /**
   * Some field names here do not match the type they hold. This one holds an
   * AudioPurchaseListLoader, and the value it yields is what injectLoadAudioPurchasesRxUseCase
   * receives. When renaming or retyping, follow the type and the inject call, not the field name.
   */
  private final Provider<AudioPurchaseListLoader> loadAudioPurchasesRxUseCaseProvider;

  private final Provider<SyncAudioTracksUseCase> refreshTracksRxUseCaseProvider;

  private final Provider<RefreshAudioSessionsRxUseCase> refreshAudioSessionsRxUseCaseProvider;

  /**
   * This field holds a RentedBooksProvider, and get() passes its value to
   * injectLoadRentedBooksRxUseCase. The type decides what actually lands in Synchronization.
   */
  private final Provider<RentedBooksProvider> loadRentedBooksRxUseCaseProvider;

  /**
   * This field holds a LoadPurchasesUseCase, which get() passes to
   * injectLoadBookPurchasesRxUseCase.
   */
  private final Provider<LoadPurchasesUseCase> loadBookPurchasesRxUseCaseProvider;

  private final Provider<RefreshAudioAvailabilitiesUseCase>
      refreshAudioAvailabilitiesRxUseCaseProvider;

  private final Provider<RefreshReadingImpressionsUseCase>
      refreshReadingImpressionsRxUseCaseProvider;

  private final Provider<RefreshConfigRxUseCase> refreshConfigRxUseCaseProvider;

  private final Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider;

  private final Provider<LoadBooksRxUseCase> loadBooksRxUseCaseProvider;

  private final Provider<RefreshReadingNowContentsUseCase> refreshContentsRxUseCaseProvider;

  /**
   * The constructor takes all 27 providers by position and stores them as they are, without
   * checking them. A null provider is therefore accepted here and only fails, with a
   * NullPointerException, when get() calls it. Each parameter has its own generic type, so passing
   * two of them in swapped order does not compile. This keeps the long argument list hard to
   * misorder.
   */
  public Synchronization_Factory(Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<DataManager> dataManagerProvider,
      Provider<SyncVO> syncVOProvider, Provider<BookDescriptionVO> bookDescriptionVOProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<RefreshRemoteBookmarksNow> refreshRemoteBookmarksNowProvider,
      Provider<RefreshLocalBookmarksNow> refreshLocalBookmarksNowProvider,
      Provider<RefreshPurchasedBooksIdsNow> refreshPurchasedBooksIdsNowProvider,
      Provider<RefreshRemoteCommentsNow> refreshRemoteCommentsNowProvider,
      Provider<RefreshSupportTicketsInRemoteNow> refreshSupportTicketsInRemoteNowProvider,
      Provider<RefreshRecommendedLibraryCells> refreshRecommendedLibraryCellsProvider,
      Provider<RefreshGenresNow> refreshGenresNowProvider,
      Provider<RefreshLastViewedBooksUseCase> lastViewedBooksUseCaseProvider,
      Provider<RefreshDiscounts> refreshDiscountsProvider,
      Provider<AudioPurchaseListLoader> loadAudioPurchasesRxUseCaseProvider,
      Provider<SyncAudioTracksUseCase> refreshTracksRxUseCaseProvider,
      Provider<RefreshAudioSessionsRxUseCase> refreshAudioSessionsRxUseCaseProvider,
      Provider<RentedBooksProvider> loadRentedBooksRxUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadBookPurchasesRxUseCaseProvider,
      Provider<RefreshAudioAvailabilitiesUseCase> refreshAudioAvailabilitiesRxUseCaseProvider,
      Provider<RefreshReadingImpressionsUseCase> refreshReadingImpressionsRxUseCaseProvider,
      Provider<RefreshConfigRxUseCase> refreshConfigRxUseCaseProvider,
      Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider,
      Provider<LoadBooksRxUseCase> loadBooksRxUseCaseProvider,
      Provider<RefreshReadingNowContentsUseCase> refreshContentsRxUseCaseProvider) {
    // These are plain assignments with no calls on the providers. Constructing the factory is
    // cheap and does not force any dependency to be created early.
    this.authVOProvider = authVOProvider;
    this.settingsVOProvider = settingsVOProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.syncVOProvider = syncVOProvider;
    this.bookDescriptionVOProvider = bookDescriptionVOProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.refreshRemoteBookmarksNowProvider = refreshRemoteBookmarksNowProvider;
    this.refreshLocalBookmarksNowProvider = refreshLocalBookmarksNowProvider;
    this.refreshPurchasedBooksIdsNowProvider = refreshPurchasedBooksIdsNowProvider;
    this.refreshRemoteCommentsNowProvider = refreshRemoteCommentsNowProvider;
    this.refreshSupportTicketsInRemoteNowProvider = refreshSupportTicketsInRemoteNowProvider;
    this.refreshRecommendedLibraryCellsProvider = refreshRecommendedLibraryCellsProvider;
    this.refreshGenresNowProvider = refreshGenresNowProvider;
    this.lastViewedBooksUseCaseProvider = lastViewedBooksUseCaseProvider;
    this.refreshDiscountsProvider = refreshDiscountsProvider;
    this.loadAudioPurchasesRxUseCaseProvider = loadAudioPurchasesRxUseCaseProvider;
    this.refreshTracksRxUseCaseProvider = refreshTracksRxUseCaseProvider;
    this.refreshAudioSessionsRxUseCaseProvider = refreshAudioSessionsRxUseCaseProvider;
    this.loadRentedBooksRxUseCaseProvider = loadRentedBooksRxUseCaseProvider;
    this.loadBookPurchasesRxUseCaseProvider = loadBookPurchasesRxUseCaseProvider;
    this.refreshAudioAvailabilitiesRxUseCaseProvider = refreshAudioAvailabilitiesRxUseCaseProvider;
    this.refreshReadingImpressionsRxUseCaseProvider = refreshReadingImpressionsRxUseCaseProvider;
    this.refreshConfigRxUseCaseProvider = refreshConfigRxUseCaseProvider;
    this.loadLibraryRecordsRxUseCaseProvider = loadLibraryRecordsRxUseCaseProvider;
    this.loadBooksRxUseCaseProvider = loadBooksRxUseCaseProvider;
    this.refreshContentsRxUseCaseProvider = refreshContentsRxUseCaseProvider;
  }

  /**
   * Each call builds a new Synchronization and calls get() on every provider exactly once. Whether
   * two Synchronization objects share the same dependency instances depends on the scoping of the
   * Provider passed in. This method does no caching of its own. If any provider throws, the
   * exception propagates and the partly injected instance is never returned.
   */
  @Override
  public Synchronization get() {
    // The object is made with the no-argument constructor before any dependency is set. Code
    // inside Synchronization's constructor therefore still sees all 27 injected members unset.
    // Only after the last inject call below is the object complete.
    Synchronization instance = newInstance();
    // Injection runs in the fixed order of these lines, from AuthVO down to the contents use case.
    // Each provider is resolved just before its value is injected. A provider whose own creation
    // depends on another one is therefore resolved in this sequence. Reordering the lines changes
    // when each provider's get() runs.
    Synchronization_MembersInjector.injectAuthVO(instance, authVOProvider.get());
    Synchronization_MembersInjector.injectSettingsVO(instance, settingsVOProvider.get());
    Synchronization_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    Synchronization_MembersInjector.injectSyncVO(instance, syncVOProvider.get());
    Synchronization_MembersInjector.injectBookDescriptionVO(instance, bookDescriptionVOProvider.get());
    Synchronization_MembersInjector.injectDiscountManager(instance, discountManagerProvider.get());
    Synchronization_MembersInjector.injectErrorHelper(instance, errorHelperProvider.get());
    // From here on the use-case dependencies are injected. Each value goes through its own static
    // Synchronization_MembersInjector method, so adding a member to Synchronization needs a new
    // field, a constructor parameter, a create parameter and a line in this list.
    Synchronization_MembersInjector.injectRefreshRemoteBookmarksNow(instance, refreshRemoteBookmarksNowProvider.get());
    Synchronization_MembersInjector.injectRefreshLocalBookmarksNow(instance, refreshLocalBookmarksNowProvider.get());
    Synchronization_MembersInjector.injectRefreshPurchasedBooksIdsNow(instance, refreshPurchasedBooksIdsNowProvider.get());
    Synchronization_MembersInjector.injectRefreshRemoteCommentsNow(instance, refreshRemoteCommentsNowProvider.get());
    Synchronization_MembersInjector.injectRefreshSupportTicketsInRemoteNow(instance, refreshSupportTicketsInRemoteNowProvider.get());
    Synchronization_MembersInjector.injectRefreshRecommendedLibraryCells(instance, refreshRecommendedLibraryCellsProvider.get());
    Synchronization_MembersInjector.injectRefreshGenresNow(instance, refreshGenresNowProvider.get());
    Synchronization_MembersInjector.injectLastViewedBooksUseCase(instance, lastViewedBooksUseCaseProvider.get());
    Synchronization_MembersInjector.injectRefreshDiscounts(instance, refreshDiscountsProvider.get());
    // The inject method's name decides which Synchronization member is set. Here an
    // AudioPurchaseListLoader goes into the member that injectLoadAudioPurchasesRxUseCase writes.
    Synchronization_MembersInjector.injectLoadAudioPurchasesRxUseCase(instance, loadAudioPurchasesRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectRefreshTracksRxUseCase(instance, refreshTracksRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectRefreshAudioSessionsRxUseCase(instance, refreshAudioSessionsRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectLoadRentedBooksRxUseCase(instance, loadRentedBooksRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectLoadBookPurchasesRxUseCase(instance, loadBookPurchasesRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectRefreshAudioAvailabilitiesRxUseCase(instance, refreshAudioAvailabilitiesRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectRefreshReadingImpressionsRxUseCase(instance, refreshReadingImpressionsRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectRefreshConfigRxUseCase(instance, refreshConfigRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectLoadLibraryRecordsRxUseCase(instance, loadLibraryRecordsRxUseCaseProvider.get());
    Synchronization_MembersInjector.injectLoadBooksRxUseCase(instance, loadBooksRxUseCaseProvider.get());
    // This is the last of the 27 inject calls. The count matches the field list one to one, so
    // every stored provider is used exactly once per get().
    Synchronization_MembersInjector.injectRefreshContentsRxUseCase(instance, refreshContentsRxUseCaseProvider.get());
    // The instance returned here has had every member injected. The factory keeps no reference to
    // it, so the caller owns it.
    return instance;
  }

  /**
   * This static entry point takes the same 27 providers, in the same order and with the same
   * types, as the constructor. It forwards them unchanged. It adds no checks or defaults, so its
   * behavior on null or odd providers is exactly the constructor's.
   */
  public static Synchronization_Factory create(Provider<AuthVO> authVOProvider,
      Provider<SettingsVO> settingsVOProvider, Provider<DataManager> dataManagerProvider,
      Provider<SyncVO> syncVOProvider, Provider<BookDescriptionVO> bookDescriptionVOProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<RefreshRemoteBookmarksNow> refreshRemoteBookmarksNowProvider,
      Provider<RefreshLocalBookmarksNow> refreshLocalBookmarksNowProvider,
      Provider<RefreshPurchasedBooksIdsNow> refreshPurchasedBooksIdsNowProvider,
      Provider<RefreshRemoteCommentsNow> refreshRemoteCommentsNowProvider,
      Provider<RefreshSupportTicketsInRemoteNow> refreshSupportTicketsInRemoteNowProvider,
      Provider<RefreshRecommendedLibraryCells> refreshRecommendedLibraryCellsProvider,
      Provider<RefreshGenresNow> refreshGenresNowProvider,
      Provider<RefreshLastViewedBooksUseCase> lastViewedBooksUseCaseProvider,
      Provider<RefreshDiscounts> refreshDiscountsProvider,
      Provider<AudioPurchaseListLoader> loadAudioPurchasesRxUseCaseProvider,
      Provider<SyncAudioTracksUseCase> refreshTracksRxUseCaseProvider,
      Provider<RefreshAudioSessionsRxUseCase> refreshAudioSessionsRxUseCaseProvider,
      Provider<RentedBooksProvider> loadRentedBooksRxUseCaseProvider,
      Provider<LoadPurchasesUseCase> loadBookPurchasesRxUseCaseProvider,
      Provider<RefreshAudioAvailabilitiesUseCase> refreshAudioAvailabilitiesRxUseCaseProvider,
      Provider<RefreshReadingImpressionsUseCase> refreshReadingImpressionsRxUseCaseProvider,
      Provider<RefreshConfigRxUseCase> refreshConfigRxUseCaseProvider,
      Provider<LoadLibraryRecordsRxUseCase> loadLibraryRecordsRxUseCaseProvider,
      Provider<LoadBooksRxUseCase> loadBooksRxUseCaseProvider,
      Provider<RefreshReadingNowContentsUseCase> refreshContentsRxUseCaseProvider) {
    // The arguments are passed in declaration order. A new provider must be added to both
    // parameter lists and to this call at the same position.
    return new Synchronization_Factory(authVOProvider, settingsVOProvider, dataManagerProvider, syncVOProvider, bookDescriptionVOProvider, discountManagerProvider, errorHelperProvider, refreshRemoteBookmarksNowProvider, refreshLocalBookmarksNowProvider, refreshPurchasedBooksIdsNowProvider, refreshRemoteCommentsNowProvider, refreshSupportTicketsInRemoteNowProvider, refreshRecommendedLibraryCellsProvider, refreshGenresNowProvider, lastViewedBooksUseCaseProvider, refreshDiscountsProvider, loadAudioPurchasesRxUseCaseProvider, refreshTracksRxUseCaseProvider, refreshAudioSessionsRxUseCaseProvider, loadRentedBooksRxUseCaseProvider, loadBookPurchasesRxUseCaseProvider, refreshAudioAvailabilitiesRxUseCaseProvider, refreshReadingImpressionsRxUseCaseProvider, refreshConfigRxUseCaseProvider, loadLibraryRecordsRxUseCaseProvider, loadBooksRxUseCaseProvider, refreshContentsRxUseCaseProvider);
  }

  /**
   * This makes an empty Synchronization with none of its injected members set. get() uses it as
   * its first step. Callers that use it directly must supply every dependency themselves before
   * the object is usable.
   */
  public static Synchronization newInstance() {
    return new Synchronization();
  }
}
