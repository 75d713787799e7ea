/*
 * Builds BookDetailsViewModel objects for Dagger from thirty-one providers of use cases and shared
 * services, among them a CoroutineScope, a CoroutineDispatcher, a Clock and an AnalyticsHelper.
 * The constructor and create() only store the providers. get() resolves every provider once, in
 * declaration order, and hands the values to provide(), which passes them unchanged to the
 * BookDetailsViewModel constructor. The dependency order is repeated in the fields, the
 * constructor, create(), provide() and get(), and all of those lists must stay in step.
 */
package com.solranex.ui.bookdetails;

import ads.usecase.IncrementAdViewUseCase;
import ads.usecase.LoadAdsUseCase;
import ads.usecase.SetAdClickedUseCase;
import app.author.usecase.SetAuthorFollowedUseCase;
import app.clock.Clock;
import app.rewards.RewardsDialogVisibilityUseCase;
import app.scope.ScopedWorker;
import closeable.CloseableViewModelDelegate;
import com.solranex.config.Config;
import com.solranex.domain.bookdetails.LoadBookDetailsUseCase;
import com.solranex.domain.bookdetails.RefreshBookDetailsUseCase;
import com.solranex.domain.bookmarks.LoadBookmarkWithProgressUseCase;
import com.solranex.domain.bookmarks.SetBookmarkTextIdUseCase;
import com.solranex.domain.books.LoadBookLikedUseCase;
import com.solranex.domain.books.SetBookLikedUseCase;
import com.solranex.domain.libraryrecords.LoadLibraryRecordAddedUseCase;
import com.solranex.domain.libraryrecords.ToggleLibraryRecordUseCase;
import com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase;
import com.solranex.domain.replies.ClearRepliesUseCase;
import com.solranex.domain.replies.LoadBookRepliesUseCase;
import com.solranex.domain.replies.RefreshRepliesUseCase;
import com.solranex.model.Synchronization;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.shared.analytics.AnalyticsHelper;
import com.solranex.ui.errorable.ErrorHandler;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.SettingsVO;

import dagger.internal.Factory;

import javax.inject.Provider;

import artists.SetArtistFollowedUseCase;
import network.NetworkStateDelegate;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class BookDetailsViewModelFactory implements Factory<BookDetailsViewModel> {
  /**
   * Slot 1 of 31. Slots are matched by position and type only, so field names play no part in the
   * wiring; the list runs down to bookReaderProvider at slot 31.
   */
  private final Provider<ClearRepliesUseCase> repliesRepoProvider;

  private final Provider<LoadBookDetailsUseCase> bookDetailsRepoProvider;

  /**
   * Slot 3; the other ad dependencies sit apart from it at slots 18 and 19, so ad entries are not
   * grouped together in any of the lists.
   */
  private final Provider<LoadAdsUseCase> loadAdsProvider;

  private final Provider<LoadBookmarkWithProgressUseCase> bookmarksRepoProvider;

  private final Provider<LoadLibraryRecordAddedUseCase> libraryRecordsProvider;

  private final Provider<LoadBookLikedUseCase> booksRepoProvider;

  private final Provider<LoadBookRepliesUseCase> repliesFilterProvider;

  private final Provider<RefreshRepliesUseCase> repliesMapperProvider;

  private final Provider<SetBookLikedUseCase> booksStoreProvider;

  private final Provider<ToggleLibraryRecordUseCase> libraryRecordsStoreProvider;

  /**
   * Slot 11 takes a SetArtistFollowedUseCase and slot 12 a SetAuthorFollowedUseCase; when adding
   * or moving entries near here, match each slot by its type.
   */
  private final Provider<SetArtistFollowedUseCase> audioPlaybackProvider;

  private final Provider<SetAuthorFollowedUseCase> authorFollowProvider;

  /**
   * Slot 13, the only ScopedWorker; it sits among the use cases rather than with the coroutine
   * entries at slots 27 and 30.
   */
  private final Provider<ScopedWorker> scopedWorkerProvider;

  private final Provider<SetBookmarkTextIdUseCase> bookmarkStoreProvider;

  private final Provider<LoadLoyaltyDiscountNoticeUseCase> loyaltyDiscountsProvider;

  private final Provider<RefreshBookDetailsUseCase> bookDetailsMapperProvider;

  private final Provider<RewardsDialogVisibilityUseCase> rewardsDialogProvider;

  private final Provider<SetAdClickedUseCase> adClickedProvider;

  private final Provider<IncrementAdViewUseCase> adViewProvider;

  private final Provider<CloseableViewModelDelegate> rankingsProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  private final Provider<NetworkStateDelegate> networkStateProvider;

  private final Provider<AuthVO> authProvider;

  private final Provider<SettingsVO> settingsProvider;

  private final Provider<Synchronization> synchronizationProvider;

  /**
   * Slot 26, the last entry before the group that starts with the CoroutineScope at slot 27.
   */
  private final Provider<Config> configProvider;

  /**
   * The CoroutineScope slot is position 27 and the CoroutineDispatcher slot is position 30, with clock and analytics
   * between them. Keep each in place when editing the list.
   */
  private final Provider<CoroutineScope> mainDispatcherProvider;

  /**
   * Slots 28 and 29 sit between the scope and the dispatcher. For example, inserting one new
   * dependency anywhere before slot 27 moves the CoroutineScope to slot 28 and the
   * CoroutineDispatcher to slot 31, and every list in this class has to shift the same way.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  /**
   * Slot 30 and the only CoroutineDispatcher in the list, kept apart from the CoroutineScope at
   * slot 27.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Slot 31, the final argument of every list in this class.
   */
  private final Provider<BookReaderVO> bookReaderProvider;

  /**
   * Stores all 31 providers without calling any, so building the factory creates no dependency; a
   * null provider goes unnoticed here and only fails, with a NullPointerException, when get()
   * calls it.
   */
  public BookDetailsViewModelFactory(
      Provider<ClearRepliesUseCase> repliesRepoProvider,
      Provider<LoadBookDetailsUseCase> bookDetailsRepoProvider,
      Provider<LoadAdsUseCase> loadAdsProvider,
      Provider<LoadBookmarkWithProgressUseCase> bookmarksRepoProvider,
      Provider<LoadLibraryRecordAddedUseCase> libraryRecordsProvider,
      Provider<LoadBookLikedUseCase> booksRepoProvider,
      Provider<LoadBookRepliesUseCase> repliesFilterProvider,
      Provider<RefreshRepliesUseCase> repliesMapperProvider,
      Provider<SetBookLikedUseCase> booksStoreProvider,
      Provider<ToggleLibraryRecordUseCase> libraryRecordsStoreProvider,
      Provider<SetArtistFollowedUseCase> audioPlaybackProvider,
      Provider<SetAuthorFollowedUseCase> authorFollowProvider,
      Provider<ScopedWorker> scopedWorkerProvider,
      Provider<SetBookmarkTextIdUseCase> bookmarkStoreProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> loyaltyDiscountsProvider,
      Provider<RefreshBookDetailsUseCase> bookDetailsMapperProvider,
      Provider<RewardsDialogVisibilityUseCase> rewardsDialogProvider,
      Provider<SetAdClickedUseCase> adClickedProvider,
      Provider<IncrementAdViewUseCase> adViewProvider,
      Provider<CloseableViewModelDelegate> rankingsProvider,
      Provider<ErrorHandler> errorMapperProvider,
      Provider<NetworkStateDelegate> networkStateProvider,
      Provider<AuthVO> authProvider,
      Provider<SettingsVO> settingsProvider,
      Provider<Synchronization> synchronizationProvider,
      Provider<Config> configProvider,
      Provider<CoroutineScope> mainDispatcherProvider,
      Provider<Clock> clockProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BookReaderVO> bookReaderProvider) {
    // Every field is final, so each must be assigned exactly once in this constructor; leaving one
    // out stops the class from compiling rather than failing at run time.
    this.repliesRepoProvider = repliesRepoProvider;
    this.bookDetailsRepoProvider = bookDetailsRepoProvider;
    this.loadAdsProvider = loadAdsProvider;
    this.bookmarksRepoProvider = bookmarksRepoProvider;
    this.libraryRecordsProvider = libraryRecordsProvider;
    this.booksRepoProvider = booksRepoProvider;
    this.repliesFilterProvider = repliesFilterProvider;
    this.repliesMapperProvider = repliesMapperProvider;
    this.booksStoreProvider = booksStoreProvider;
    this.libraryRecordsStoreProvider = libraryRecordsStoreProvider;
    this.audioPlaybackProvider = audioPlaybackProvider;
    this.authorFollowProvider = authorFollowProvider;
    this.scopedWorkerProvider = scopedWorkerProvider;
    this.bookmarkStoreProvider = bookmarkStoreProvider;
    this.loyaltyDiscountsProvider = loyaltyDiscountsProvider;
    this.bookDetailsMapperProvider = bookDetailsMapperProvider;
    this.rewardsDialogProvider = rewardsDialogProvider;
    this.adClickedProvider = adClickedProvider;
    this.adViewProvider = adViewProvider;
    this.rankingsProvider = rankingsProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.networkStateProvider = networkStateProvider;
    this.authProvider = authProvider;
    this.settingsProvider = settingsProvider;
    this.synchronizationProvider = synchronizationProvider;
    this.configProvider = configProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.bookReaderProvider = bookReaderProvider;
  }

  /**
   * Static twin of the constructor; each call builds a new factory, so two calls with the same
   * providers give two factories that share those providers.
   */
  public static BookDetailsViewModelFactory create(
      Provider<ClearRepliesUseCase> repliesRepoProvider,
      Provider<LoadBookDetailsUseCase> bookDetailsRepoProvider,
      Provider<LoadAdsUseCase> loadAdsProvider,
      Provider<LoadBookmarkWithProgressUseCase> bookmarksRepoProvider,
      Provider<LoadLibraryRecordAddedUseCase> libraryRecordsProvider,
      Provider<LoadBookLikedUseCase> booksRepoProvider,
      Provider<LoadBookRepliesUseCase> repliesFilterProvider,
      Provider<RefreshRepliesUseCase> repliesMapperProvider,
      Provider<SetBookLikedUseCase> booksStoreProvider,
      Provider<ToggleLibraryRecordUseCase> libraryRecordsStoreProvider,
      Provider<SetArtistFollowedUseCase> audioPlaybackProvider,
      Provider<SetAuthorFollowedUseCase> authorFollowProvider,
      Provider<ScopedWorker> scopedWorkerProvider,
      Provider<SetBookmarkTextIdUseCase> bookmarkStoreProvider,
      Provider<LoadLoyaltyDiscountNoticeUseCase> loyaltyDiscountsProvider,
      Provider<RefreshBookDetailsUseCase> bookDetailsMapperProvider,
      Provider<RewardsDialogVisibilityUseCase> rewardsDialogProvider,
      Provider<SetAdClickedUseCase> adClickedProvider,
      Provider<IncrementAdViewUseCase> adViewProvider,
      Provider<CloseableViewModelDelegate> rankingsProvider,
      Provider<ErrorHandler> errorMapperProvider,
      Provider<NetworkStateDelegate> networkStateProvider,
      Provider<AuthVO> authProvider,
      Provider<SettingsVO> settingsProvider,
      Provider<Synchronization> synchronizationProvider,
      Provider<Config> configProvider,
      Provider<CoroutineScope> mainDispatcherProvider,
      Provider<Clock> clockProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BookReaderVO> bookReaderProvider) {
    // Forwards the providers in parameter order; with 31 positional arguments, any insertion here
    // must land at the same slot as in the constructor's parameter list.
    return new BookDetailsViewModelFactory(repliesRepoProvider, bookDetailsRepoProvider, loadAdsProvider, bookmarksRepoProvider, libraryRecordsProvider, booksRepoProvider, repliesFilterProvider, repliesMapperProvider, booksStoreProvider, libraryRecordsStoreProvider, audioPlaybackProvider, authorFollowProvider, scopedWorkerProvider, bookmarkStoreProvider, loyaltyDiscountsProvider, bookDetailsMapperProvider, rewardsDialogProvider, adClickedProvider, adViewProvider, rankingsProvider, errorMapperProvider, networkStateProvider, authProvider, settingsProvider, synchronizationProvider, configProvider, mainDispatcherProvider, clockProvider, analyticsProvider, ioDispatcherProvider, bookReaderProvider);
  }

  /**
   * Static so the view model can be built from values already in hand, without providers. It runs
   * no checks of its own, so any value it gets, null included, reaches the BookDetailsViewModel
   * constructor unchanged.
   */
  public static BookDetailsViewModel provide(ClearRepliesUseCase repliesRepo,
      LoadBookDetailsUseCase bookDetailsRepo, LoadAdsUseCase loadAds,
      LoadBookmarkWithProgressUseCase bookmarksRepo,
      LoadLibraryRecordAddedUseCase libraryRecords, LoadBookLikedUseCase booksRepo,
      LoadBookRepliesUseCase repliesFilter, RefreshRepliesUseCase repliesMapper,
      SetBookLikedUseCase booksStore, ToggleLibraryRecordUseCase libraryRecordsStore,
      SetArtistFollowedUseCase audioPlayback, SetAuthorFollowedUseCase authorFollow, ScopedWorker scopedWorker,
      SetBookmarkTextIdUseCase bookmarkStore, LoadLoyaltyDiscountNoticeUseCase loyaltyDiscounts,
      RefreshBookDetailsUseCase bookDetailsMapper, RewardsDialogVisibilityUseCase rewardsDialog,
      SetAdClickedUseCase adClicked, IncrementAdViewUseCase adView, CloseableViewModelDelegate rankings,
      ErrorHandler errorMapper, NetworkStateDelegate networkState, AuthVO auth, SettingsVO settings,
      Synchronization synchronization, Config config, CoroutineScope mainDispatcher, Clock clock,
      AnalyticsHelper analytics, CoroutineDispatcher ioDispatcher, BookReaderVO bookReader) {
    // Argument N of this call is parameter N of provide(), so a new dependency must be added at
    // the same position here as in the parameter list above.
    return new BookDetailsViewModel(repliesRepo, bookDetailsRepo, loadAds, bookmarksRepo, libraryRecords, booksRepo, repliesFilter, repliesMapper, booksStore, libraryRecordsStore, audioPlayback, authorFollow, scopedWorker, bookmarkStore, loyaltyDiscounts, bookDetailsMapper, rewardsDialog, adClicked, adView, rankings, errorMapper, networkState, auth, settings, synchronization, config, mainDispatcher, clock, analytics, ioDispatcher, bookReader);
  }

  /**
   * Nothing is cached in the factory: each call resolves all 31 providers afresh and returns a new
   * BookDetailsViewModel, so two calls give two separate view models.
   */
  @Override
  public BookDetailsViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked from
    // repliesRepoProvider to bookReaderProvider in slot order; if one throws, none after it is
    // asked and no view model is built.
    return provide(repliesRepoProvider.get(), bookDetailsRepoProvider.get(), loadAdsProvider.get(), bookmarksRepoProvider.get(), libraryRecordsProvider.get(), booksRepoProvider.get(), repliesFilterProvider.get(), repliesMapperProvider.get(), booksStoreProvider.get(), libraryRecordsStoreProvider.get(), audioPlaybackProvider.get(), authorFollowProvider.get(), scopedWorkerProvider.get(), bookmarkStoreProvider.get(), loyaltyDiscountsProvider.get(), bookDetailsMapperProvider.get(), rewardsDialogProvider.get(), adClickedProvider.get(), adViewProvider.get(), rankingsProvider.get(), errorMapperProvider.get(), networkStateProvider.get(), authProvider.get(), settingsProvider.get(), synchronizationProvider.get(), configProvider.get(), mainDispatcherProvider.get(), clockProvider.get(), analyticsProvider.get(), ioDispatcherProvider.get(), bookReaderProvider.get());
  }
}
