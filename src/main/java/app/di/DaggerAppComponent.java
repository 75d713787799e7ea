package app.di;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's component, written by hand the way Dagger writes it: one provider per binding, built
 * from the generated factories, scoped bindings wrapped in DoubleCheck, members filled through the
 * MembersInjector classes, and the maps that ViewModelFactory, InjectingWorkerFactory and
 * dagger-android read.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private final Application application;
  private final app.di.AppModule appModule;
  private final app.modules.AnalyticsModule analyticsModule;
  private final app.modules.SettingsModule settingsModule;
  private final app.library.LibraryModule libraryModule;
  private final app.modules.ApplicationModule applicationModule;
  private final com.solranex.di.providers.SharedDataModule sharedDataModule;
  private final app.modules.DiscountModule discountModule;
  private final com.solranex.shared.data.ads.AdsModule adsModule;
  private final app.books.BooksModule booksModule;
  private final app.bookmarks.BookmarksModule bookmarksModule;
  private final app.comments.data.CommentsModule commentsModule;
  private final app.datasource.SupportModule supportModule;
  private final app.library.widget.WidgetsModule widgetsModule;
  private final app.catalog.ApiModule apiModule;
  private final app.discount.DiscountsModule discountsModule;
  private final app.di.DownloadModule downloadModule;
  private final app.modules.ReaderSettingsModule readerSettingsModule;
  private final com.solranex.ui.scoringcommon.ScoringModule scoringModule;
  private final com.solranex.ui.errorable.ErrorableModule errorableModule;

  private Provider actionRelayFactoryProvider;
  private Provider provideAnalyticsHelperProvider;
  private Provider networkStateProvider_FactoryProvider;
  private Provider errorHelper_FactoryProvider;
  private Provider provideApplicationContextProvider;
  private Provider provideSettingsVOProvider;
  private Provider provideLibraryApiProvider;
  private Provider provideApiConfigProvider;
  private Provider provideHttpLoggingInterceptorProvider;
  private Provider provideUserPreferenceStorageProvider;
  private Provider provideOkHttpClientProvider;
  private Provider provideGsonProvider;
  private Provider provideRetrofitProvider;
  private Provider bookmarksSQLProvider;
  private Provider mainSQLOH_FactoryProvider;
  private Provider chaptersSQL_FactoryProvider;
  private Provider offlineSQL_FactoryProvider;
  private Provider catalogSQLProvider;
  private Provider provideChaptersStorageProvider;
  private Provider model_FactoryProvider;
  private Provider provideSettingsProvider;
  private Provider provideConfigProvider;
  private Provider librarySQL_FactoryProvider;
  private Provider provideConnectivityCheckerProvider;
  private Provider sessionClearerProvider;
  private Provider provideDatabaseProvider;
  private Provider provideAudioPurchasesDaoProvider;
  private Provider audioPurchaseMapperProvider;
  private Provider provideAudioPurchasesLocalRepositoryProvider;
  private Provider provideAudioTracksApiProvider;
  private Provider audioTrackMapperProvider;
  private Provider provideAudioTracksRemoteRepositoryProvider;
  private Provider provideAudioTracksDaoProvider;
  private Provider provideAudioTracksRepositoryProvider;
  private Provider configProvider;
  private Provider provideClockProvider;
  private Provider audioTracksRepositoryImpl_FactoryProvider;
  private Provider audioTracksRepositoryImplProvider;
  private Provider combinedAudioArtistRepositoryProvider2;
  private Provider combinedAudioArtistRepositoryProvider;
  private Provider provideAudioArtistApiProvider;
  private Provider audioEntityMapperProvider;
  private Provider provideAudioArtistRemoteRepositoryProvider;
  private Provider provideAudioArtistDaoProvider;
  private Provider provideAudioArtistLocalRepositoryProvider;
  private Provider provideBooksApiProvider;
  private Provider languageMapperProvider;
  private Provider provideIoDispatcherProvider;
  private Provider provideImageLoaderProvider;
  private Provider bookMapperProvider;
  private Provider provideBooksRepositoryProvider;
  private Provider provideBooksDaoProvider;
  private Provider provideBooksLocalRepositoryProvider;
  private Provider defaultBooksRepository_FactoryProvider;
  private Provider defaultBooksRepositoryProvider;
  private Provider provideContentsApiProvider;
  private Provider contentsLocalSourceProvider;
  private Provider provideContentsRemoteRepositoryProvider;
  private Provider provideSearchDaoProvider;
  private Provider provideContentsRepositoryProvider;
  private Provider cachingContentsRepository_FactoryProvider;
  private Provider cachingContentsRepositoryProvider;
  private Provider newAudioNoticeRepositoryImplProvider2;
  private Provider newAudioNoticeRepositoryImplProvider;
  private Provider provideNewAudioNoticesDaoProvider;
  private Provider newAudioNoticeMapperProvider;
  private Provider provideNewAudioNoticesRepositoryProvider;
  private Provider provideRentedBooksDaoProvider;
  private Provider rentedBooksDataSourceProvider;
  private Provider provideRentedBooksLocalRepositoryProvider;
  private Provider provideLibraryRecordsApiProvider;
  private Provider libraryRecordMapperProvider;
  private Provider provideLibraryRecordsRepositoryProvider;
  private Provider provideHistoryDaoProvider;
  private Provider provideOfflineLibraryRecordsProvider;
  private Provider defaultLibraryRecordsRepository_FactoryProvider;
  private Provider defaultLibraryRecordsRepositoryProvider;
  private Provider loadLibraryRecordsRxUseCaseProvider;
  private Provider libraryCoverUrlsUseCaseProvider;
  private Provider provideBookmarksApiProvider;
  private Provider bookmarkMapperProvider;
  private Provider provideBookmarksRepositoryProvider;
  private Provider provideBookmarksLocalRepositoryProvider;
  private Provider bookmarksRepositoryImpl_FactoryProvider;
  private Provider bookmarksRepositoryImplProvider;
  private Provider loadReadingNowChaptersUseCaseProvider;
  private Provider dataManager_FactoryProvider;
  private Provider provideTopicSubscriberProvider;
  private Provider modelUser_FactoryProvider;
  private Provider provideSyncVOProvider;
  private Provider provideWebBaseUrlProvider;
  private Provider provideCoroutineScopeProvider;
  private Provider updateAnalyticsDeepLinkEventUseCaseProvider;
  private Provider authVO_FactoryProvider;
  private Provider analyticsRepositoryImplProvider2;
  private Provider analyticsRepositoryImplProvider;
  private Provider provideAnalyticsEventsApiProvider;
  private Provider provideAnalyticsRepositoryProvider;
  private Provider provideDiscountManagerProvider;
  private Provider commentsMainVO_FactoryProvider;
  private Provider purchaseVO_FactoryProvider;
  private Provider provideApplicationProvider;
  private Provider provideDatabaseProvider2;
  private Provider provideAdsDaoProvider;
  private Provider provideAdsLocalDataSourceProvider;
  private Provider provideAdsApiProvider;
  private Provider provideAdsRemoteDataSourceProvider;
  private Provider provideAdsRepositoryProvider;
  private Provider coroutineContextProviderProvider;
  private Provider getAdForBookDescription_FactoryProvider;
  private Provider logAdClick_FactoryProvider;
  private Provider provideLibraryRepositoryProvider;
  private Provider addBookToLibraryUseCase_FactoryProvider;
  private Provider deleteLibraryCellFromLibraryUseCase_FactoryProvider;
  private Provider provideBooksRepositoryProvider2;
  private Provider likeBook_FactoryProvider;
  private Provider dislikeBook_FactoryProvider;
  private Provider logAdView_FactoryProvider;
  private Provider booksRepositoryProvider;
  private Provider getLibraryCellUseCaseProvider;
  private Provider updateCharactersReadRxUseCaseProvider;
  private Provider setBookLikedCompletableProvider;
  private Provider bookDescriptionVO_FactoryProvider;
  private Provider provideRemoteDataSourceProvider;
  private Provider provideLocalDataSourceProvider;
  private Provider provideDelayedDataSourceProvider;
  private Provider providePreferenceStorageProvider;
  private Provider provideRemoteBooksDataSourceProvider;
  private Provider provideBooksApiProvider2;
  private Provider provideLocalBooksDataSourceProvider;
  private Provider provideOfflineBooksDataSourceProvider;
  private Provider provideBookmarksDbSourceProvider;
  private Provider provideBookmarksRemoteSourceProvider;
  private Provider refreshRemoteBookmarksNow_FactoryProvider;
  private Provider provideBookmarksApiProvider2;
  private Provider provideBookmarksRepositoryProvider2;
  private Provider refreshLocalBookmarksNow_FactoryProvider;
  private Provider provideOfflineBookmarksSourceProvider;
  private Provider refreshPurchasedBooksIdsNow_FactoryProvider;
  private Provider provideCommentsDataSourceProvider;
  private Provider refreshRemoteCommentsNow_FactoryProvider;
  private Provider provideRemoteDataSourceProvider2;
  private Provider provideCommentsApiProvider;
  private Provider provideOfflineDataSourceProvider;
  private Provider provideOfflineDataSourceProvider2;
  private Provider provideSupportApiProvider;
  private Provider provideRemoteDataSourceProvider3;
  private Provider refreshSupportTicketsInRemoteNow_FactoryProvider;
  private Provider widgetRepositoryProvider;
  private Provider refreshRecommendedLibraryCells_FactoryProvider;
  private Provider provideRemoteSourceProvider;
  private Provider provideWidgetsApiProvider;
  private Provider provideLocalSourceProvider;
  private Provider provideCatalogApiProvider;
  private Provider provideCatalogRemoteProvider;
  private Provider provideCatalogDaoProvider;
  private Provider provideMergedCatalogProvider;
  private Provider refreshGenresNow_FactoryProvider;
  private Provider refreshLastViewedBooksUseCase_FactoryProvider;
  private Provider provideCachingDiscountSourceProvider;
  private Provider refreshDiscounts_FactoryProvider;
  private Provider provideRemoteDiscountSourceProvider;
  private Provider provideDiscountsApiProvider;
  private Provider provideLocalDiscountSourceProvider;
  private Provider provideAudioPurchasesApiProvider;
  private Provider provideAudioPurchasesRemoteRepositoryProvider;
  private Provider audioPurchasesFactoryProvider;
  private Provider audioPurchaserProvider;
  private Provider audioPurchasesRepositoryFactoryProvider;
  private Provider provideDatabaseProviderProvider;
  private Provider provideHttpDataSourceFactoryProvider;
  private Provider provideDownloadCacheProvider;
  private Provider provideDownloadManagerProvider;
  private Provider provideStorageCacheProvider;
  private Provider provideAudioDownloadsRepositoryProvider;
  private Provider audioDownloader_FactoryProvider;
  private Provider audioDownloaderProvider;
  private Provider audioAvailabilityRepositoryImplProvider2;
  private Provider audioAvailabilityRepositoryImplProvider;
  private Provider syncAudioTracksUseCaseProvider;
  private Provider provideAudioAvailabilityApiProvider;
  private Provider audioAvailabilityMapperProvider;
  private Provider provideAudioAvailabilityRemoteRepositoryProvider;
  private Provider provideAudioAvailabilityDaoProvider;
  private Provider provideAudioAvailabilityRepositoryProvider;
  private Provider refreshAudioSessionsRxUseCaseProvider;
  private Provider provideAudioSessionsDaoProvider;
  private Provider provideAudioSessionsApiProvider;
  private Provider combinedRentedBooksRepositoryProvider;
  private Provider rentedBooksProviderFactoryProvider;
  private Provider provideRentedBooksApiProvider;
  private Provider provideRentedBooksRepositoryProvider;
  private Provider combinedBookPurchasesRepositoryProvider;
  private Provider bookPurchaseStoreFactoryProvider;
  private Provider provideBookPurchasesApiProvider;
  private Provider provideBookPurchasesRepositoryProvider;
  private Provider provideBookPurchasesLocalRepositoryProvider;
  private Provider refreshAudioAvailabilitiesUseCaseProvider;
  private Provider refreshReadingImpressionsUseCaseProvider;
  private Provider provideImpressionsApiProvider;
  private Provider impressionsMapperProvider;
  private Provider provideImpressionsRemoteRepositoryProvider;
  private Provider provideImpressionsDaoProvider;
  private Provider provideImpressionsLocalRepositoryProvider;
  private Provider impressionRepositoryImpl_FactoryProvider;
  private Provider impressionRepositoryImplProvider;
  private Provider refreshConfigRxUseCaseProvider;
  private Provider provideConfigApiProvider;
  private Provider configRepoProvider;
  private Provider provideConfigRepositoryProvider;
  private Provider providePrefsRepositoryProvider;
  private Provider configRepositoryImpl_FactoryProvider;
  private Provider configRepositoryImplProvider;
  private Provider loadBooksRxUseCaseProvider;
  private Provider provideContentsRefreshedAtDaoProvider;
  private Provider provideContentsRefreshedRepositoryProvider;
  private Provider defaultContentsRefreshedRepository_FactoryProvider;
  private Provider defaultContentsRefreshedRepositoryProvider;
  private Provider refreshReadingNowContentsUseCaseProvider;
  private Provider searchVO_FactoryProvider;
  private Provider walletVO_FactoryProvider;
  private Provider drawerVO_FactoryProvider;
  private Provider injectingWorkerFactoryProvider;
  private Provider mapProvider;
  private Provider dispatchingAndroidInjectorProvider;
  private Provider appDataProviderProvider;
  private Provider provideReaderSettingsProvider;
  private Provider saveBookmark_FactoryProvider;
  private Provider setBookmarkTextIdCompletableUseCaseProvider;
  private Provider createLibraryRecordRxUseCaseProvider;
  private Provider bookReaderVO_FactoryProvider;
  private Provider viewModelFactoryProvider2;
  private Provider viewModelFactoryProvider;
  private Provider mapProvider2;
  private Provider setBookAddedUseCaseProvider;
  private Provider synchronization_FactoryProvider;
  private Provider getAddedLibraryCellsNow_FactoryProvider;
  private Provider refreshLibraryCells_FactoryProvider;
  private Provider updateLibraryCellTypeUseCase_FactoryProvider;
  private Provider libraryVO_FactoryProvider;
  private Provider dialogVO_FactoryProvider;
  private Provider getGenres_FactoryProvider;
  private Provider provideSupportDataSourceProvider;
  private Provider saveSupportTicket_FactoryProvider;
  private Provider agreementVO_FactoryProvider;
  private Provider privacyPolicyVO_FactoryProvider;
  private Provider noticeVO_FactoryProvider;
  private Provider noticeSettingsVO_FactoryProvider;
  private Provider aboutVO_FactoryProvider;
  private Provider authorsInfoVO_FactoryProvider;
  private Provider readersInfoVO_FactoryProvider;
  private Provider saveCommentProvider;
  private Provider refreshLanguageDependenciesProvider;
  private Provider refreshGenresProvider;
  private Provider getLanguagesUseCaseProvider;
  private Provider provideRemoteConfigSettingsProvider;
  private Provider provideRemoteConfigProvider;
  private Provider provideLogisticsDataSourceProvider;
  private Provider systemTimeProviderProvider2;
  private Provider systemTimeProviderProvider;
  private Provider provideLogisticsRepositoryProvider;
  private Provider getLogisticsFlagUseCaseProvider;
  private Provider getConditionalStringUseCaseProvider;
  private Provider loadIsAnyBonusExistsUseCaseProvider;
  private Provider promoCodeRepositoryImplProvider2;
  private Provider promoCodeRepositoryImplProvider;
  private Provider provideBonusApiProvider;
  private Provider provideBonusRepositoryProvider;
  private Provider loadActivePromoCodeUseCaseProvider;
  private Provider getSupportedLanguagesUseCaseProvider;
  private Provider isBooknetMigratingUseCaseProvider;
  private Provider feedBackVO_FactoryProvider;
  private Provider feedBackBetaVO_FactoryProvider;
  private Provider mainPageVO_FactoryProvider;
  private Provider browserVO_FactoryProvider;
  private Provider connectivityNetworkStateDelegateProvider2;
  private Provider connectivityNetworkStateDelegateProvider;
  private Provider defaultBookAudioSourceProvider;
  private Provider audioDownloadMapperProvider;
  private Provider loadAndObserveAudioTracksUseCaseProvider;
  private Provider saveBookmarksTextProgressUseCaseProvider;
  private Provider loadTextMetadataUseCaseProvider;
  private Provider loadBookUseCaseProvider;
  private Provider loadBookmarkUseCaseProvider;
  private Provider loadTextUseCaseProvider;
  private Provider legacyTextRepositoryProvider2;
  private Provider legacyTextRepositoryProvider;
  private Provider provideChaptersRepositoryProvider;
  private Provider sessionLogUseCaseProvider;
  private Provider provideFirebaseAnalyticsHelperProvider;
  private Provider provideAnalyticsTrackerProvider;
  private Provider provideDownloadNotificationHelperProvider;
  private Provider createAnalyticsEventUseCaseProvider;
  private Provider createDelayedNotificationUseCaseProvider;
  private Provider provideDelayedNotificationsDaoProvider;
  private Provider delayedNotificationsRepositoryImplFactoryProvider;
  private Provider delayedNotificationsRepositoryImplProvider;
  private Provider storeFcmTokenUseCaseProvider;
  private Provider provideFcmTokensApiProvider;
  private Provider provideFcmTokensRepositoryProvider;
  private Provider syncProviderProvider;
  private Provider provideScoringProvider;
  private Provider scoringPreferencesViewModelFactoryProvider;
  private Provider solranexMigrationDialogViewModelFactoryProvider;
  private Provider loyaltyDiscountNoticesRepositoryProvider;
  private Provider provideApiTimeZoneProvider;
  private Provider loyaltyDiscountNoticeMapperProvider;
  private Provider loadLoyaltyDiscountNoticeUseCaseProvider;
  private Provider observeLoyaltyDiscountNoticeUseCaseProvider;
  private Provider provideAudioPlayerConnectionProvider;
  private Provider createAudioSessionUseCaseProvider;
  private Provider setAudioSessionEndedAtUseCaseProvider;
  private Provider firebaseAnalyticsHelperProvider;
  private Provider audioPlayerCommonViewModelFactoryProvider;
  private Provider audioPlayerCommonViewModelProvider;
  private Provider mainActivityViewModelProvider;
  private Provider provideLoyaltyDiscountNoticesApiProvider;
  private Provider provideLoyaltyDiscountNoticesRepositoryProvider;
  private Provider getPreferenceUseCaseProvider;
  private Provider getLogisticsStatusUseCaseProvider;
  private Provider getWebViewConfigUseCaseProvider;
  private Provider getRemoteConfigUseCaseProvider;
  private Provider createAnalyticsDeepLinkEventUseCaseProvider;
  private Provider fetchRemoteConfigUseCaseProvider;
  private Provider splashViewModelFactoryProvider;
  private Provider provideDefaultDispatcherProvider;
  private Provider readAloudViewModel_FactoryProvider;
  private Provider loadAnnouncementUseCaseProvider;
  private Provider hideAnnouncementUseCaseProvider;
  private Provider announcementMapperProvider;
  private Provider announcementViewModelFactoryProvider;
  private Provider provideAnnouncementRemoteDataSourceProvider;
  private Provider announcementRepositoryImpl_FactoryProvider;
  private Provider announcementRepositoryImplProvider;
  private Provider announcementStatsRepositoryImplProvider2;
  private Provider announcementStatsRepositoryImplProvider;
  private Provider provideAnnouncementStatsDaoProvider;
  private Provider itemMapperProvider;
  private Provider provideAnnouncementStatsRepositoryProvider;
  private Provider loadObservableAudioLibraryUseCaseProvider;
  private Provider loadAudioDownloadsUseCaseProvider;
  private Provider loadObservableAudioDownloadsUseCaseProvider;
  private Provider startAudioDownloadsUseCaseProvider;
  private Provider removeAudioDownloadsUseCaseProvider;
  private Provider stopAudioDownloadsUseCaseProvider;
  private Provider isAudioDownloadAllowedUseCaseProvider;
  private Provider getAvailableSpaceUseCaseProvider;
  private Provider audioLibraryViewModelFactoryProvider;
  private Provider saveAudioMethodUseCaseProvider;
  private Provider audioMethodSelectionViewModelFactoryProvider;
  private Provider setNewAudioNoticeShownUseCaseProvider;
  private Provider audioNewViewModelFactoryProvider;
  private Provider audioNoPricingViewModelFactoryProvider;
  private Provider loadIsLibraryRecordExistsUseCaseProvider;
  private Provider setBookLikedUseCaseProvider;
  private Provider isAuthorFollowedUseCaseProvider;
  private Provider setAuthorFollowedUseCaseProvider;
  private Provider isArtistFollowedUseCaseProvider;
  private Provider setArtistFollowedUseCaseProvider;
  private Provider getAudioSpeedsUseCaseProvider;
  private Provider audioLibrarySuggestionRepositoryImplProvider2;
  private Provider audioLibrarySuggestionRepositoryImplProvider;
  private Provider audioLibrarySuggestionUseCaseProvider;
  private Provider createLibraryRecordUseCaseProvider;
  private Provider audioPlayerViewModelFactoryProvider;
  private Provider provideAuthorsApiProvider;
  private Provider provideAuthorsRepositoryProvider;
  private Provider authorFollowRepositoryImpl_FactoryProvider;
  private Provider authorFollowRepositoryImplProvider;
  private Provider provideAudioLibrarySuggestionsDaoProvider;
  private Provider artistMapperProvider;
  private Provider provideAudioLibrarySuggestionsRepositoryProvider;
  private Provider startAudioDownloadUseCaseProvider;
  private Provider stopAudioDownloadUseCaseProvider;
  private Provider removeAudioDownloadUseCaseProvider;
  private Provider loadAudioPricingUseCaseProvider;
  private Provider audioPlayerContentsViewModelProvider;
  private Provider pricingRepositoryImplProvider2;
  private Provider pricingRepositoryImplProvider;
  private Provider provideAudioPricingApiProvider;
  private Provider chapterMapperProvider;
  private Provider provideAudioPricingRepositoryProvider;
  private Provider setAskForLargeDownloadUseCaseProvider;
  private Provider largeDownloadViewModelFactoryProvider;
  private Provider audioLibrarySuggestionShowUseCaseProvider;
  private Provider librarySuggestionViewModelFactoryProvider;
  private Provider purchaseViewModelFactoryProvider;
  private Provider speedViewModelFactoryProvider;
  private Provider provideBookDetailsApiProvider;
  private Provider bookDetailsMapperProvider;
  private Provider provideBookDetailsRepositoryProvider;
  private Provider bookDetailsRepositoryProvider;
  private Provider getBookDetailsUseCase2Provider;
  private Provider bookAuthorThanksViewModelFactoryProvider;
  private Provider bookIdHolderImpl_FactoryProvider;
  private Provider bookIdHolderImplProvider;
  private Provider loadBookStatusUseCaseProvider;
  private Provider loadBookPricingUseCaseProvider;
  private Provider bookPurchaseProcessorFactoryProvider;
  private Provider audioPurchasesViewModelFactoryProvider;
  private Provider bookPurchaseMapperProvider;
  private Provider bookPurchaseManagerFactoryProvider;
  private Provider getAudioAvailabilityUseCaseProvider;
  private Provider audioPurchasesStateFactoryProvider;
  private Provider pricedBookViewModelProvider;
  private Provider provideErrorHandlerProvider;
  private Provider deleteLibraryRecordUseCaseProvider;
  private Provider isLibraryRecordExistsUseCaseProvider;
  private Provider loadContentsUseCaseProvider;
  private Provider loadContentsRefreshDateTimeUseCaseProvider;
  private Provider observePreferenceUseCaseProvider;
  private Provider refreshContentsUseCaseProvider;
  private Provider setContentsSortedByNewestUseCaseProvider;
  private Provider bookContentsViewModelProvider;
  private Provider setReplyRemovedUseCaseProvider;
  private Provider bookDetailsRemoveReplyViewModelProvider;
  private Provider repliesRepositoryImplProvider2;
  private Provider repliesRepositoryImplProvider;
  private Provider provideRepliesApiProvider;
  private Provider provideRepliesRepositoryProvider;
  private Provider provideChapterDaoProvider;
  private Provider provideOfflineRepliesProvider;
  private Provider clearRepliesUseCaseProvider;
  private Provider loadBookDetailsUseCaseProvider;
  private Provider loadAdsUseCaseProvider;
  private Provider loadBookmarkWithProgressUseCaseProvider;
  private Provider loadLibraryRecordAddedUseCaseProvider;
  private Provider loadBookLikedUseCaseProvider;
  private Provider loadBookRepliesUseCaseProvider;
  private Provider refreshRepliesUseCaseProvider;
  private Provider toggleLibraryRecordUseCaseProvider;
  private Provider setArtistFollowedUseCaseProvider2;
  private Provider publisherFollowRepositoryImplProvider2;
  private Provider publisherFollowRepositoryImplProvider;
  private Provider scopedWorkerFactoryProvider;
  private Provider setBookmarkTextIdUseCaseProvider;
  private Provider refreshBookDetailsUseCaseProvider;
  private Provider rewardsDialogVisibilityUseCaseProvider;
  private Provider setAdClickedUseCaseProvider;
  private Provider incrementAdViewUseCaseProvider;
  private Provider closeableViewModelDelegateImplProvider2;
  private Provider closeableViewModelDelegateImplProvider;
  private Provider bookDetailsViewModelFactoryProvider;
  private Provider cachedAdsRepositoryProvider2;
  private Provider cachedAdsRepositoryProvider;
  private Provider provideAdsApiProvider2;
  private Provider adMapperProvider;
  private Provider provideAdsRepositoryProvider2;
  private Provider adStatsRepositoryProvider2;
  private Provider adStatsRepositoryProvider;
  private Provider provideAdsStatsApiProvider;
  private Provider adStatsMapperProvider;
  private Provider provideAdsStatsRepositoryProvider;
  private Provider provideAdsStatsDaoProvider;
  private Provider provideAdsStatsLocalRepositoryProvider;
  private Provider providePublishersApiProvider;
  private Provider providePublishersRepositoryProvider;
  private Provider provideRewardsDialogsApiProvider;
  private Provider rewardsDialogsMapperProvider;
  private Provider provideRewardsDialogsRepositoryProvider;
  private Provider contextFactoryProvider;
  private Provider booknetMigrationViewModelFactoryProvider;
  private Provider createReplyUseCaseProvider;
  private Provider getReplyUseCaseProvider;
  private Provider setReplyTextUseCaseProvider;
  private Provider newReplyViewModelFactoryProvider;
  private Provider loadBookPreviewUseCaseProvider;
  private Provider bookPreviewViewModelFactoryProvider;
  private Provider loadRatingsUseCaseProvider;
  private Provider bookRankingsViewModelFactoryProvider;
  private Provider ratingsRepositoryImplProvider2;
  private Provider ratingsRepositoryImplProvider;
  private Provider provideRatingsApiProvider;
  private Provider ratingMapperProvider;
  private Provider provideRatingsRepositoryProvider;
  private Provider rewardersRepositoryImplProvider2;
  private Provider rewardersRepositoryImplProvider;
  private Provider rewarderMapperProvider;
  private Provider purchasedRewardsRepositoryImplProvider2;
  private Provider purchasedRewardsRepositoryImplProvider;
  private Provider loadRewardersUseCaseProvider;
  private Provider getRewarderUseCaseProvider;
  private Provider bookRewardersFactoryProvider;
  private Provider provideRewardersApiProvider;
  private Provider provideRewardersRepositoryProvider;
  private Provider providePurchasedRewardsApiProvider;
  private Provider defaultMapperProvider;
  private Provider providePurchasedRewardsRepositoryProvider;
  private Provider rewardsDialogUseCaseProvider;
  private Provider bookRewardsAfterLikeViewModelFactoryProvider;
  private Provider rentBooksDetailsFactoryProvider;
  private Provider browserViewModelFactoryProvider;
  private Provider errorDialogViewModelProvider;
  private Provider hideWidgetViewModelProvider;
  private Provider loadLibraryBooksUseCaseProvider;
  private Provider observeLibrarySortUseCaseProvider;
  private Provider loadLibrarySortUseCaseProvider;
  private Provider setLibraryRecordUseCaseProvider;
  private Provider libraryTabViewModelProvider;
  private Provider loadLibraryAdsUseCaseProvider;
  private Provider rentalBooksRepositoryImplProvider2;
  private Provider rentalBooksRepositoryImplProvider;
  private Provider rentalBooksMapperProvider;
  private Provider rentalBooksFactoryProvider;
  private Provider rentDependenciesFactoryProvider;
  private Provider rentSettingsFactoryProvider;
  private Provider loadObservableBookmarkUseCaseProvider;
  private Provider prefsScopeFactoryProvider;
  private Provider saveLibrarySortUseCaseProvider;
  private Provider libraryViewModelFactoryProvider;
  private Provider provideRentalBooksApiProvider;
  private Provider provideRentalBooksRepositoryProvider;
  private Provider getBookDetailsUseCase_FactoryProvider;
  private Provider setLoyaltyDiscountNoticeShownUseCaseProvider;
  private Provider loyaltyDiscountNoticeViewModelProvider;
  private Provider onboardingPagesUseCaseProvider;
  private Provider savePreferenceUseCaseProvider;
  private Provider onboardingViewModel_FactoryProvider;
  private Provider onboardingPageRepositoryImplProvider2;
  private Provider onboardingPageRepositoryImplProvider;
  private Provider provideOnboardingPageDataSourceProvider;
  private Provider onboardingPageMapperProvider;
  private Provider readerViewModel_FactoryProvider;
  private Provider provideTemporaryAccessApiProvider;
  private Provider provideTemporaryAccessRepositoryProvider;
  private Provider loadReaderDataUseCaseProvider;
  private Provider createBookImpressionUseCaseProvider;
  private Provider loadAudioMethodUseCaseProvider;
  private Provider loadNewAudioNoticeIfNotShownUseCaseProvider;
  private Provider loadReadAloudOnboardingCompletedUseCaseProvider;
  private Provider readAloudViewModelProvider;
  private Provider readerActivityViewModel_FactoryProvider;
  private Provider setRentFinishedUseCase_FactoryProvider;
  private Provider rentViewModelFactoryProvider;
  private Provider replyNotificationViewModelFactoryProvider;
  private Provider scoringOnboardingUseCaseProvider;
  private Provider scoringOnboardingViewModelFactoryProvider;
  private Provider shareAppsUseCaseProvider;
  private Provider shareViewModelFactoryProvider;
  private Provider fetchFcmTokenUseCaseProvider;
  private Provider showcaseViewModelFactoryProvider;
  private Provider provideTokenProviderProvider;
  private Provider setStringPreferenceUseCaseProvider;
  private Provider getStringPreferenceUseCaseProvider;
  private Provider updateBaseUrlViewModelFactoryProvider;
  private Provider setAltStringPreferenceUseCaseProvider;
  private Provider getAltStringPreferenceUseCaseProvider;
  private Provider updateWebsiteUrlViewModelFactoryProvider;
  private Provider walletFreeRechargeViewModelFactoryProvider;
  private Provider widgetViewModelProvider;
  private Provider getWidget_FactoryProvider;
  private Provider catalogViewModelProvider;
  private Provider getPreferencesUseCaseProvider;
  private Provider providePreferencesApiProvider;
  private Provider preferencesMapperProvider;
  private Provider providePreferencesRepositoryProvider;
  private Provider notEnoughMemoryFactoryProvider;
  private Provider noInternetErrorFactoryProvider;
  private Provider noLoginErrorFactoryProvider;
  private Provider aboutMenuViewModelProvider;
  private Provider homeMenuViewModelProvider;
  private Provider authSignInDelegateProvider2;
  private Provider authSignInDelegateProvider;
  private Provider provideComplaintsApiProvider;
  private Provider complaintMapperProvider;
  private Provider provideComplaintsRepositoryProvider;
  private Provider complaintViewModelFactoryProvider;
  private Provider bookEditingFactoryProvider;
  private Provider onlineBooksFactoryProvider;
  private Provider saveFcmTokenWorkerFactory_FactoryProvider;
  private Provider getDelayedNotificationsUseCaseProvider;
  private Provider getDelayedNotificationUseCaseProvider;
  private Provider markDelayedNotificationReadUseCaseProvider;
  private Provider clearDelayedNotificationsUseCaseProvider;
  private Provider assistedShowPelsaZaWorkerFactoryProvider;

  private DaggerAppComponent(Application application) {
    this.application = application;
    this.appModule = new app.di.AppModule(application);
    this.analyticsModule = new app.modules.AnalyticsModule();
    this.settingsModule = new app.modules.SettingsModule();
    this.libraryModule = new app.library.LibraryModule();
    this.applicationModule = new app.modules.ApplicationModule(application);
    this.sharedDataModule = new com.solranex.di.providers.SharedDataModule();
    this.discountModule = new app.modules.DiscountModule();
    this.adsModule = new com.solranex.shared.data.ads.AdsModule();
    this.booksModule = new app.books.BooksModule();
    this.bookmarksModule = new app.bookmarks.BookmarksModule();
    this.commentsModule = new app.comments.data.CommentsModule();
    this.supportModule = new app.datasource.SupportModule();
    this.widgetsModule = new app.library.widget.WidgetsModule();
    this.apiModule = new app.catalog.ApiModule();
    this.discountsModule = new app.discount.DiscountsModule();
    this.downloadModule = new app.di.DownloadModule();
    this.readerSettingsModule = new app.modules.ReaderSettingsModule();
    this.scoringModule = new com.solranex.ui.scoringcommon.ScoringModule();
    this.errorableModule = new com.solranex.ui.errorable.ErrorableModule();
    initialize0();
    initialize1();
    initialize2();
    initialize3();
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static Provider scoped(Provider provider) {
    return DoubleCheck.provider(provider);
  }

  /** A binding no class in the tree supplies yet; asking for it fails with its name. */
  private static Provider missing(final String key) {
    return () -> {
      throw new IllegalStateException("No binding for " + key);
    };
  }

  private void initialize0() {
    this.purchaseViewModelFactoryProvider = new DelegateFactory();
    this.actionRelayFactoryProvider = scoped(com.solranex.ActionRelayFactory.getInstance());
    this.provideAnalyticsHelperProvider = scoped((Provider) () -> analyticsModule.provideAnalyticsHelper((android.content.Context) provideApplicationContextProvider.get()));
    this.networkStateProvider_FactoryProvider = scoped(com.solranex.model.NetworkStateProvider_Factory.create(provideAnalyticsHelperProvider));
    this.errorHelper_FactoryProvider = scoped(com.solranex.model.ErrorHelper_Factory.create(actionRelayFactoryProvider, networkStateProvider_FactoryProvider));
    this.provideApplicationContextProvider = scoped(app.di.ContextFactory.create(appModule));
    this.provideSettingsVOProvider = scoped((Provider) () -> settingsModule.provideSettingsVO((android.content.Context) provideApplicationContextProvider.get()));
    this.provideLibraryApiProvider = (Provider) () -> libraryModule.provideLibraryApi((retrofit2.Retrofit) provideRetrofitProvider.get());
    this.provideApiConfigProvider = scoped((Provider) () -> appModule.provideApiConfig((android.content.Context) provideApplicationContextProvider.get()));
    this.provideHttpLoggingInterceptorProvider = scoped(app.di.ProvideHttpLoggingInterceptorFactory.create(appModule));
    this.provideUserPreferenceStorageProvider = scoped(app.di.PreferencesFactory.create(appModule, provideApplicationContextProvider));
    this.provideOkHttpClientProvider = scoped(app.di.OkHttpClientFactory.create(appModule, provideApiConfigProvider, provideHttpLoggingInterceptorProvider, provideUserPreferenceStorageProvider));
    this.provideGsonProvider = scoped(app.di.GsonFactory.create(appModule));
    this.provideRetrofitProvider = scoped(app.di.ProvideRetrofitFactory.create(appModule, provideOkHttpClientProvider, provideGsonProvider));
    this.bookmarksSQLProvider = scoped((Provider) () -> new com.solranex.model.db.BookmarksSQL((com.solranex.model.db.MainSQLOH) mainSQLOH_FactoryProvider.get()));
    this.mainSQLOH_FactoryProvider = scoped(com.solranex.model.db.MainSQLOH_Factory.create());
    this.chaptersSQL_FactoryProvider = scoped(com.solranex.model.db.ChaptersSQL_Factory.create(mainSQLOH_FactoryProvider));
    this.offlineSQL_FactoryProvider = scoped(com.solranex.model.db.OfflineSQL_Factory.create());
    this.catalogSQLProvider = scoped((Provider) () -> new com.solranex.model.db.CatalogSQL());
    this.provideChaptersStorageProvider = scoped(app.di.ChaptersStorageFactory.create(appModule));
    this.model_FactoryProvider = scoped(com.solranex.model.Model_Factory.create(errorHelper_FactoryProvider, provideSettingsVOProvider, provideLibraryApiProvider, provideOkHttpClientProvider));
    this.provideSettingsProvider = scoped((Provider) () -> applicationModule.provideSettings((android.content.Context) provideApplicationContextProvider.get()));
    this.provideConfigProvider = scoped((Provider) () -> applicationModule.provideConfig((android.content.Context) provideApplicationContextProvider.get()));
    this.librarySQL_FactoryProvider = scoped(com.solranex.model.db.LibrarySQL_Factory.create(mainSQLOH_FactoryProvider, provideSettingsVOProvider));
    this.provideConnectivityCheckerProvider = scoped(app.di.ProvideConnectivityCheckerFactory.create(appModule, provideApplicationContextProvider));
    this.sessionClearerProvider = (Provider) () -> new session.SessionClearer((com.solranex.data.features.audiopurchases.AudioPurchasesRepository) provideAudioPurchasesLocalRepositoryProvider.get(), (com.solranex.data.features.audiotracks.AudioTracksRepository) audioTracksRepositoryImplProvider.get(), (artist.AudioArtistRepository) combinedAudioArtistRepositoryProvider.get(), (com.solranex.data.features.books.BooksRepository) defaultBooksRepositoryProvider.get(), (com.solranex.data.features.contents.ContentsRepository) cachingContentsRepositoryProvider.get(), (audionotice.NewAudioNoticeRepository) newAudioNoticeRepositoryImplProvider.get(), (com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (com.solranex.data.features.rent.rentedbooks.RentedBooksRepository) provideRentedBooksLocalRepositoryProvider.get(), (com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults) defaultLibraryRecordsRepositoryProvider.get());
    this.provideDatabaseProvider = scoped(app.di.DatabaseFactory.create(appModule));
    this.provideAudioPurchasesDaoProvider = app.di.ProvideAudioPurchasesDaoFactory.create(appModule, provideDatabaseProvider);
    this.audioPurchaseMapperProvider = app.auth.AudioPurchaseMapper_Factory.getInstance();
    this.provideAudioPurchasesLocalRepositoryProvider = app.di.ProvideAudioPurchasesFactory.create(appModule, provideAudioPurchasesDaoProvider, audioPurchaseMapperProvider);
    this.provideAudioTracksApiProvider = app.di.AudioTracksApiFactory.create(appModule, provideRetrofitProvider);
    this.audioTrackMapperProvider = scoped(app.auth.AudioTrackMapper_Factory.getInstance());
    this.provideAudioTracksRemoteRepositoryProvider = app.di.AudioTracksRemoteRepositoryFactory.create(appModule, provideAudioTracksApiProvider, audioTrackMapperProvider);
    this.provideAudioTracksDaoProvider = app.di.ProvideAudioTracksDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideAudioTracksRepositoryProvider = app.di.AudioTracksRepositoryFactory.create(appModule, provideAudioTracksDaoProvider, audioTrackMapperProvider);
    this.configProvider = scoped((Provider) () -> new com.solranex.config.Config((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get()));
    this.provideClockProvider = scoped(app.di.ProvideClockFactory.create(appModule));
    this.audioTracksRepositoryImpl_FactoryProvider = scoped(com.solranex.data.features.audiotracks.AudioTracksRepositoryImpl_Factory.create(provideAudioTracksRemoteRepositoryProvider, provideAudioTracksRepositoryProvider, configProvider, provideClockProvider));
    this.audioTracksRepositoryImplProvider = audioTracksRepositoryImpl_FactoryProvider;
    this.combinedAudioArtistRepositoryProvider2 = (Provider) () -> new artist.CombinedAudioArtistRepository((artist.AudioArtistDataSource) provideAudioArtistRemoteRepositoryProvider.get(), (artist.AudioArtistDataSource) provideAudioArtistLocalRepositoryProvider.get());
    this.combinedAudioArtistRepositoryProvider = combinedAudioArtistRepositoryProvider2;
    this.provideAudioArtistApiProvider = app.di.AudioArtistApiFactory.create(appModule, provideRetrofitProvider);
    this.audioEntityMapperProvider = app.auth.AudioEntityMapper_Factory.getInstance();
    this.provideAudioArtistRemoteRepositoryProvider = app.di.AudioArtistRepositoryFactory.create(appModule, provideAudioArtistApiProvider, audioEntityMapperProvider);
    this.provideAudioArtistDaoProvider = app.di.ProvideAudioArtistDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideAudioArtistLocalRepositoryProvider = app.di.ProvideAudioArtistLocalRepositoryFactory.create(appModule, provideAudioArtistDaoProvider, audioEntityMapperProvider);
    this.provideBooksApiProvider = app.di.BooksApiFactory.create(appModule, provideRetrofitProvider);
    this.languageMapperProvider = app.mapper.LanguageMapper_Factory.getInstance();
    this.provideIoDispatcherProvider = app.di.ProvideIoDispatcherFactory.create();
    this.provideImageLoaderProvider = scoped(app.di.ProvideImageLoaderFactory.create(appModule, provideApplicationContextProvider, provideIoDispatcherProvider));
    this.bookMapperProvider = app.mapper.BookMapper_Factory.create(languageMapperProvider, provideImageLoaderProvider);
    this.provideBooksRepositoryProvider = app.di.BooksRepositoryFactory.create(appModule, provideBooksApiProvider, bookMapperProvider);
    this.provideBooksDaoProvider = app.di.ProvideBooksDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideBooksLocalRepositoryProvider = app.di.ProvideBooksLocalRepositoryFactory.create(appModule, provideBooksDaoProvider, bookMapperProvider);
    this.defaultBooksRepository_FactoryProvider = scoped(com.solranex.features.books.repository.DefaultBooksRepository_Factory.create(provideBooksRepositoryProvider, provideBooksLocalRepositoryProvider, provideConnectivityCheckerProvider));
    this.defaultBooksRepositoryProvider = defaultBooksRepository_FactoryProvider;
    this.provideContentsApiProvider = app.di.ContentsApiFactory.create(appModule, provideRetrofitProvider);
    this.contentsLocalSourceProvider = app.mapper.ContentsLocalSource_Factory.getInstance();
    this.provideContentsRemoteRepositoryProvider = app.di.ContentsRepositoryFactory.create(appModule, provideContentsApiProvider, contentsLocalSourceProvider);
    this.provideSearchDaoProvider = app.di.ProvideSearchDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideContentsRepositoryProvider = app.di.ProvideContentsFactory.create(appModule, provideSearchDaoProvider, contentsLocalSourceProvider);
    this.cachingContentsRepository_FactoryProvider = scoped(com.solranex.contents.CachingContentsRepository_Factory.create(provideContentsRemoteRepositoryProvider, provideContentsRepositoryProvider));
    this.cachingContentsRepositoryProvider = cachingContentsRepository_FactoryProvider;
    this.newAudioNoticeRepositoryImplProvider2 = scoped((Provider) () -> new audionotice.NewAudioNoticeRepositoryImpl((audionotice.NewAudioNoticeDataSource) provideNewAudioNoticesRepositoryProvider.get()));
    this.newAudioNoticeRepositoryImplProvider = newAudioNoticeRepositoryImplProvider2;
    this.provideNewAudioNoticesDaoProvider = app.di.ProvideNewAudioNoticesDaoFactory.create(appModule, provideDatabaseProvider);
    this.newAudioNoticeMapperProvider = app.auth.NewAudioNoticeMapper_Factory.getInstance();
    this.provideNewAudioNoticesRepositoryProvider = app.di.ProvideNewAudioNoticesRepositoryFactory.create(appModule, provideNewAudioNoticesDaoProvider, newAudioNoticeMapperProvider);
    this.provideRentedBooksDaoProvider = app.di.ProvideRentedBooksDaoFactory.create(appModule, provideDatabaseProvider);
    this.rentedBooksDataSourceProvider = (Provider) () -> new rentals.RentedBooksDataSource();
    this.provideRentedBooksLocalRepositoryProvider = app.di.RentedBooksLocalRepositoryFactory.create(appModule, provideRentedBooksDaoProvider, rentedBooksDataSourceProvider);
    this.provideLibraryRecordsApiProvider = app.di.ProvideLibraryRecordsApiFactory.create(appModule, provideRetrofitProvider);
    this.libraryRecordMapperProvider = scoped(app.mapper.LibraryRecordMapper_Factory.getInstance());
    this.provideLibraryRecordsRepositoryProvider = app.di.ProvideLibraryRecordsRepositoryFactory.create(appModule, provideLibraryRecordsApiProvider, libraryRecordMapperProvider);
    this.provideHistoryDaoProvider = app.di.ProvideHistoryDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideOfflineLibraryRecordsProvider = app.di.ProvideOfflineLibraryRecordsFactory.create(appModule, provideHistoryDaoProvider, libraryRecordMapperProvider);
    this.defaultLibraryRecordsRepository_FactoryProvider = com.solranex.libraryrecords.DefaultLibraryRecordsRepository_Factory.create(provideLibraryRecordsRepositoryProvider, provideOfflineLibraryRecordsProvider);
    this.defaultLibraryRecordsRepositoryProvider = defaultLibraryRecordsRepository_FactoryProvider;
    this.loadLibraryRecordsRxUseCaseProvider = com.solranex.domain.libraryrecords.LoadLibraryRecordsRxUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, libraryRecordMapperProvider, defaultBooksRepositoryProvider);
    this.libraryCoverUrlsUseCaseProvider = com.solranex.domain.librarybooks.LibraryCoverUrlsUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, defaultBooksRepositoryProvider);
    this.provideBookmarksApiProvider = app.di.BookmarksApiFactory.create(appModule, provideRetrofitProvider);
    this.bookmarkMapperProvider = app.mapper.BookmarkMapper_Factory.getInstance();
    this.provideBookmarksRepositoryProvider = app.di.BookmarksRepositoryFactory.create(appModule, provideBookmarksApiProvider, bookmarkMapperProvider);
    this.provideBookmarksLocalRepositoryProvider = app.di.BookmarksLocalRepositoryFactory.create(appModule, bookmarksSQLProvider, bookmarkMapperProvider);
    this.bookmarksRepositoryImpl_FactoryProvider = scoped(com.solranex.bookmarks.BookmarksRepositoryImpl_Factory.create(provideBookmarksRepositoryProvider, provideBookmarksLocalRepositoryProvider, provideConnectivityCheckerProvider));
    this.bookmarksRepositoryImplProvider = bookmarksRepositoryImpl_FactoryProvider;
    this.loadReadingNowChaptersUseCaseProvider = com.solranex.domain.contents.LoadReadingNowChaptersUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, cachingContentsRepositoryProvider, bookmarksRepositoryImplProvider, contentsLocalSourceProvider);
    this.dataManager_FactoryProvider = scoped(com.solranex.model.DataManager_Factory.create(bookmarksSQLProvider, chaptersSQL_FactoryProvider, offlineSQL_FactoryProvider, catalogSQLProvider, provideChaptersStorageProvider, model_FactoryProvider, errorHelper_FactoryProvider, provideSettingsProvider, provideConfigProvider, librarySQL_FactoryProvider, provideSettingsVOProvider, provideConnectivityCheckerProvider, sessionClearerProvider, loadLibraryRecordsRxUseCaseProvider, libraryCoverUrlsUseCaseProvider, loadReadingNowChaptersUseCaseProvider));
    this.provideTopicSubscriberProvider = app.di.ProvideTopicSubscriberFactory.create(appModule, provideUserPreferenceStorageProvider);
    this.modelUser_FactoryProvider = scoped(com.solranex.model.ModelUser_Factory.create(provideUserPreferenceStorageProvider));
    this.provideSyncVOProvider = scoped((Provider) () -> settingsModule.provideSyncVO((android.content.Context) provideApplicationContextProvider.get()));
    this.provideWebBaseUrlProvider = com.solranex.di.providers.ProvideWebBaseUrlFactory.create(sharedDataModule);
    this.provideCoroutineScopeProvider = scoped(app.di.CoroutineScopeFactory.create(appModule));
    this.updateAnalyticsDeepLinkEventUseCaseProvider = (Provider) () -> new app.analytics.UpdateAnalyticsDeepLinkEventUseCase((app.analytics.data.AnalyticsRepository) analyticsRepositoryImplProvider.get(), (com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.authVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.AuthVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, modelUser_FactoryProvider, actionRelayFactoryProvider, provideSyncVOProvider, provideSettingsVOProvider, provideTopicSubscriberProvider, provideWebBaseUrlProvider, configProvider, provideUserPreferenceStorageProvider, provideCoroutineScopeProvider, updateAnalyticsDeepLinkEventUseCaseProvider));
    this.analyticsRepositoryImplProvider2 = scoped((Provider) () -> new app.analytics.data.AnalyticsRepositoryImpl((app.analytics.data.ApiDataSource) provideAnalyticsRepositoryProvider.get()));
    this.analyticsRepositoryImplProvider = analyticsRepositoryImplProvider2;
    this.provideAnalyticsEventsApiProvider = app.di.AnalyticsEventsApiFactory.create(appModule, provideRetrofitProvider);
    this.provideAnalyticsRepositoryProvider = app.di.AnalyticsRepositoryFactory.create(appModule, provideAnalyticsEventsApiProvider);
    this.provideDiscountManagerProvider = scoped((Provider) () -> discountModule.provideDiscountManager((android.content.Context) provideApplicationContextProvider.get(), (com.solranex.model.DataManager) dataManager_FactoryProvider.get()));
    this.commentsMainVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.comments.CommentsMainVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideSyncVOProvider, provideSettingsVOProvider, authVO_FactoryProvider));
    this.purchaseVO_FactoryProvider = com.solranex.viewmodel.viewObject.PurchaseVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, configProvider);
    this.provideApplicationProvider = scoped((Provider) () -> applicationModule.provideApplication());
    this.provideDatabaseProvider2 = scoped(com.solranex.di.providers.SharedDatabaseProvider_Factory.create(sharedDataModule, provideApplicationProvider));
    this.provideAdsDaoProvider = com.solranex.shared.data.ads.AdsDaoFactory.create(adsModule, provideDatabaseProvider2);
    this.provideAdsLocalDataSourceProvider = com.solranex.shared.data.ads.AdsLocalDataSourceFactory.create(adsModule, provideAdsDaoProvider);
    this.provideAdsApiProvider = com.solranex.shared.data.ads.AdsApiFactory.create(adsModule, provideRetrofitProvider);
    this.provideAdsRemoteDataSourceProvider = com.solranex.shared.data.ads.AdsRemoteDataSourceFactory.create(adsModule, provideAdsApiProvider);
    this.provideAdsRepositoryProvider = scoped(com.solranex.shared.data.ads.AdsRepositoryFactory.create(adsModule, provideAdsLocalDataSourceProvider, provideAdsRemoteDataSourceProvider));
    this.coroutineContextProviderProvider = (Provider) () -> new com.solranex.util.CoroutineContextProvider();
    this.getAdForBookDescription_FactoryProvider = com.solranex.shared.domain.ads.GetAdForBookDescription_Factory.create(provideAdsRepositoryProvider, coroutineContextProviderProvider);
    this.logAdClick_FactoryProvider = com.solranex.shared.domain.ads.LogAdClick_Factory.create(provideAdsRepositoryProvider, coroutineContextProviderProvider);
    this.provideLibraryRepositoryProvider = (Provider) () -> libraryModule.provideLibraryRepository((app.library.LibraryDataSource) provideRemoteDataSourceProvider.get(), (app.library.LibraryDataSource) provideLocalDataSourceProvider.get(), (app.library.LibraryDataSource) provideDelayedDataSourceProvider.get(), (com.solranex.shared.data.prefs.PreferenceStorage) providePreferenceStorageProvider.get());
    this.addBookToLibraryUseCase_FactoryProvider = com.solranex.shared.domain.library.AddBookToLibraryUseCase_Factory.create(provideLibraryRepositoryProvider);
    this.deleteLibraryCellFromLibraryUseCase_FactoryProvider = com.solranex.shared.domain.library.DeleteLibraryCellFromLibraryUseCase_Factory.create(provideLibraryRepositoryProvider);
    this.provideBooksRepositoryProvider2 = (Provider) () -> booksModule.provideBooksRepository((app.books.BooksDataSource) provideRemoteBooksDataSourceProvider.get(), (app.books.BooksDataSource) provideLocalBooksDataSourceProvider.get(), (app.books.BooksDataSource) provideOfflineBooksDataSourceProvider.get(), (com.solranex.shared.data.prefs.PreferenceStorage) providePreferenceStorageProvider.get());
    this.likeBook_FactoryProvider = com.solranex.shared.domain.books.LikeBook_Factory.create(provideBooksRepositoryProvider2);
    this.dislikeBook_FactoryProvider = com.solranex.shared.domain.books.DislikeBook_Factory.create(provideBooksRepositoryProvider2);
    this.logAdView_FactoryProvider = com.solranex.shared.domain.ads.LogAdView_Factory.create(provideAdsRepositoryProvider, coroutineContextProviderProvider);
    this.booksRepositoryProvider = scoped((Provider) () -> new app.books.BooksRepository((app.books.BooksDataSource) provideRemoteBooksDataSourceProvider.get(), (app.books.BooksDataSource) provideLocalBooksDataSourceProvider.get(), (app.books.BooksDataSource) provideOfflineBooksDataSourceProvider.get(), (com.solranex.shared.data.prefs.PreferenceStorage) providePreferenceStorageProvider.get()));
    this.getLibraryCellUseCaseProvider = (Provider) () -> new domain.library.GetLibraryCellUseCase((com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults) defaultLibraryRecordsRepositoryProvider.get(), (com.solranex.data.features.books.BooksRepository) defaultBooksRepositoryProvider.get());
    this.updateCharactersReadRxUseCaseProvider = com.solranex.domain.libraryrecords.UpdateCharactersReadRxUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider);
    this.setBookLikedCompletableProvider = com.solranex.domain.books.SetBookLikedCompletable_Factory.create(defaultBooksRepositoryProvider);
    this.bookDescriptionVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.BookDescriptionVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideDiscountManagerProvider, commentsMainVO_FactoryProvider, provideSettingsVOProvider, purchaseVO_FactoryProvider, provideSyncVOProvider, actionRelayFactoryProvider, getAdForBookDescription_FactoryProvider, logAdClick_FactoryProvider, addBookToLibraryUseCase_FactoryProvider, deleteLibraryCellFromLibraryUseCase_FactoryProvider, likeBook_FactoryProvider, dislikeBook_FactoryProvider, logAdView_FactoryProvider, booksRepositoryProvider, authVO_FactoryProvider, getLibraryCellUseCaseProvider, updateCharactersReadRxUseCaseProvider, setBookLikedCompletableProvider, configProvider));
    this.provideRemoteDataSourceProvider = (Provider) () -> libraryModule.provideRemoteDataSource((com.solranex.shared.data.library.LibraryApi) provideLibraryApiProvider.get());
    this.provideLocalDataSourceProvider = (Provider) () -> libraryModule.provideLocalDataSource((com.solranex.model.db.LibrarySQL) librarySQL_FactoryProvider.get());
    this.provideDelayedDataSourceProvider = (Provider) () -> libraryModule.provideDelayedDataSource((com.solranex.model.db.OfflineSQL) offlineSQL_FactoryProvider.get());
    this.providePreferenceStorageProvider = scoped((Provider) () -> applicationModule.providePreferenceStorage((android.content.Context) provideApplicationContextProvider.get()));
    this.provideRemoteBooksDataSourceProvider = (Provider) () -> booksModule.provideRemoteBooksDataSource((com.solranex.shared.data.books.BooksApi) provideBooksApiProvider2.get());
    this.provideBooksApiProvider2 = (Provider) () -> booksModule.provideBooksApi((retrofit2.Retrofit) provideRetrofitProvider.get());
    this.provideLocalBooksDataSourceProvider = (Provider) () -> booksModule.provideLocalBooksDataSource((com.solranex.model.db.LibrarySQL) librarySQL_FactoryProvider.get(), (com.solranex.model.db.ChaptersSQL) chaptersSQL_FactoryProvider.get());
    this.provideOfflineBooksDataSourceProvider = (Provider) () -> booksModule.provideOfflineBooksDataSource((com.solranex.model.db.OfflineSQL) offlineSQL_FactoryProvider.get());
    this.provideBookmarksDbSourceProvider = (Provider) () -> bookmarksModule.provideBookmarksDbSource((com.solranex.model.db.BookmarksSQL) bookmarksSQLProvider.get());
    this.provideBookmarksRemoteSourceProvider = (Provider) () -> bookmarksModule.provideBookmarksRemoteSource((com.solranex.shared.data.bookmarks.BookmarksApi) provideBookmarksApiProvider2.get());
    this.provideOfflineBookmarksSourceProvider = (Provider) () -> bookmarksModule.provideOfflineBookmarksSource((com.solranex.model.db.OfflineSQL) offlineSQL_FactoryProvider.get());
    this.refreshRemoteBookmarksNow_FactoryProvider = com.solranex.shared.domain.bookmarks.RefreshRemoteBookmarksNow_Factory.create(provideOfflineBookmarksSourceProvider, provideBookmarksRemoteSourceProvider);
    this.provideBookmarksApiProvider2 = (Provider) () -> bookmarksModule.provideBookmarksApi((retrofit2.Retrofit) provideRetrofitProvider.get());
    this.provideBookmarksRepositoryProvider2 = scoped((Provider) () -> bookmarksModule.provideBookmarksRepository((app.bookmarks.BookmarksDataSource) provideBookmarksRemoteSourceProvider.get(), (app.bookmarks.BookmarksDataSource) provideBookmarksDbSourceProvider.get(), (app.bookmarks.BookmarksDataSource) provideOfflineBookmarksSourceProvider.get()));
    this.refreshLocalBookmarksNow_FactoryProvider = com.solranex.shared.domain.bookmarks.RefreshLocalBookmarksNow_Factory.create(provideBookmarksRepositoryProvider2, providePreferenceStorageProvider);
    this.refreshPurchasedBooksIdsNow_FactoryProvider = com.solranex.shared.domain.books.RefreshPurchasedBooksIdsNow_Factory.create(provideBooksRepositoryProvider2, providePreferenceStorageProvider);
    this.provideCommentsDataSourceProvider = (Provider) () -> commentsModule.provideCommentsDataSource((app.comments.data.CommentsDataSource) provideRemoteDataSourceProvider2.get(), (app.comments.data.CommentsDataSource) provideOfflineDataSourceProvider.get());
    this.refreshRemoteCommentsNow_FactoryProvider = com.solranex.shared.domain.comments.RefreshRemoteCommentsNow_Factory.create(provideCommentsDataSourceProvider, providePreferenceStorageProvider);
    this.provideRemoteDataSourceProvider2 = (Provider) () -> commentsModule.provideRemoteDataSource((com.solranex.shared.data.comments.CommentsApi) provideCommentsApiProvider.get());
    this.provideCommentsApiProvider = (Provider) () -> commentsModule.provideCommentsApi((retrofit2.Retrofit) provideRetrofitProvider.get());
    this.provideOfflineDataSourceProvider = (Provider) () -> commentsModule.provideOfflineDataSource((com.solranex.model.db.OfflineSQL) offlineSQL_FactoryProvider.get());
    this.provideOfflineDataSourceProvider2 = app.datasource.ProvideOfflineDataSourceFactory.create(supportModule, offlineSQL_FactoryProvider);
    this.provideSupportApiProvider = app.datasource.SupportApiFactory.create(supportModule, provideRetrofitProvider);
    this.provideRemoteDataSourceProvider3 = app.datasource.ProvideRemoteDataSourceFactory.create(supportModule, provideSupportApiProvider);
    this.refreshSupportTicketsInRemoteNow_FactoryProvider = com.solranex.shared.domain.support.RefreshSupportTicketsInRemoteNow_Factory.create(provideOfflineDataSourceProvider2, provideRemoteDataSourceProvider3);
    this.widgetRepositoryProvider = (Provider) () -> new app.library.widget.WidgetRepository((app.library.widget.WidgetDataSource) provideRemoteSourceProvider.get(), (app.library.widget.WidgetDataSource) provideLocalSourceProvider.get());
    this.refreshRecommendedLibraryCells_FactoryProvider = com.solranex.shared.domain.widgets.RefreshRecommendedLibraryCells_Factory.create(widgetRepositoryProvider, providePreferenceStorageProvider);
  }

  private void initialize1() {
    this.provideRemoteSourceProvider = (Provider) () -> widgetsModule.provideRemoteSource((com.solranex.shared.data.widgets.WidgetsApi) provideWidgetsApiProvider.get());
    this.provideWidgetsApiProvider = (Provider) () -> widgetsModule.provideWidgetsApi((retrofit2.Retrofit) provideRetrofitProvider.get());
    this.provideLocalSourceProvider = (Provider) () -> widgetsModule.provideLocalSource((com.solranex.model.db.LibrarySQL) librarySQL_FactoryProvider.get());
    this.provideCatalogApiProvider = app.catalog.ProvideCatalogApiFactory.create(apiModule, provideRetrofitProvider);
    this.provideCatalogRemoteProvider = app.catalog.ProvideCatalogRemoteFactory.create(apiModule, provideCatalogApiProvider);
    this.provideCatalogDaoProvider = app.catalog.ProvideCatalogDaoFactory.create(apiModule, catalogSQLProvider);
    this.provideMergedCatalogProvider = app.catalog.ProvideMergedCatalogFactory.create(apiModule, provideCatalogRemoteProvider, provideCatalogDaoProvider);
    this.refreshGenresNow_FactoryProvider = com.solranex.shared.domain.catalog.RefreshGenresNow_Factory.create(provideMergedCatalogProvider, providePreferenceStorageProvider);
    this.refreshLastViewedBooksUseCase_FactoryProvider = com.solranex.shared.domain.widgets.RefreshLastViewedBooksUseCase_Factory.create(widgetRepositoryProvider);
    this.provideCachingDiscountSourceProvider = (Provider) () -> discountsModule.provideCachingDiscountSource((app.discount.DiscountSource) provideRemoteDiscountSourceProvider.get(), (app.discount.DiscountSource) provideLocalDiscountSourceProvider.get(), (com.solranex.shared.data.prefs.PreferenceStorage) providePreferenceStorageProvider.get());
    this.refreshDiscounts_FactoryProvider = com.solranex.shared.domain.discounts.RefreshDiscounts_Factory.create(provideCachingDiscountSourceProvider, providePreferenceStorageProvider);
    this.provideRemoteDiscountSourceProvider = (Provider) () -> discountsModule.provideRemoteDiscountSource((com.solranex.shared.data.discounts.DiscountsApi) provideDiscountsApiProvider.get());
    this.provideDiscountsApiProvider = (Provider) () -> discountsModule.provideDiscountsApi((retrofit2.Retrofit) provideRetrofitProvider.get());
    this.provideLocalDiscountSourceProvider = (Provider) () -> discountsModule.provideLocalDiscountSource((com.solranex.model.DiscountManager) provideDiscountManagerProvider.get());
    this.provideAudioPurchasesApiProvider = app.di.AudioPurchasesApiFactory.create(appModule, provideRetrofitProvider);
    this.provideAudioPurchasesRemoteRepositoryProvider = app.di.AudioPurchasesRepositoryFactory.create(appModule, provideAudioPurchasesApiProvider, audioPurchaseMapperProvider);
    this.audioPurchasesFactoryProvider = scoped(com.solranex.data.features.audiopurchases.AudioPurchasesFactory.create(provideAudioPurchasesRemoteRepositoryProvider, provideAudioPurchasesLocalRepositoryProvider, configProvider));
    this.audioPurchaserProvider = audioPurchasesFactoryProvider;
    this.audioPurchasesRepositoryFactoryProvider = com.solranex.domain.audio.audiopurchases.AudioPurchasesRepositoryFactory.create(audioPurchaserProvider, audioPurchaseMapperProvider);
    this.provideDatabaseProviderProvider = scoped(app.di.ProvideDatabaseProviderFactory.create(downloadModule, provideApplicationContextProvider));
    this.provideHttpDataSourceFactoryProvider = scoped(app.di.ProvideHttpDataSourceFactoryFactory.create(downloadModule, provideApplicationContextProvider, provideOkHttpClientProvider));
    this.provideDownloadCacheProvider = scoped(app.di.ExoPlayerCacheFactory.create(downloadModule, provideApplicationContextProvider, provideDatabaseProviderProvider));
    this.provideDownloadManagerProvider = scoped(app.di.ProvideDownloadManagerFactory.create(downloadModule, provideApplicationContextProvider, provideDatabaseProviderProvider, provideHttpDataSourceFactoryProvider, provideDownloadCacheProvider, configProvider));
    this.provideStorageCacheProvider = scoped(app.di.ProvideStorageCacheFactory.create(downloadModule, provideApplicationContextProvider));
    this.provideAudioDownloadsRepositoryProvider = scoped(app.di.AudioDownloadsRepositoryFactory.create(appModule, provideApplicationContextProvider, provideDownloadManagerProvider, provideHttpDataSourceFactoryProvider, provideStorageCacheProvider));
    this.audioDownloader_FactoryProvider = com.solranex.data.features.audiodownloads.AudioDownloader_Factory.create(provideAudioDownloadsRepositoryProvider);
    this.audioDownloaderProvider = audioDownloader_FactoryProvider;
    this.audioAvailabilityRepositoryImplProvider2 = scoped((Provider) () -> new audio.availability.AudioAvailabilityRepositoryImpl((audio.availability.AudioAvailabilityDataSource) provideAudioAvailabilityRemoteRepositoryProvider.get(), (audio.availability.AudioAvailabilityDataSource) provideAudioAvailabilityRepositoryProvider.get()));
    this.audioAvailabilityRepositoryImplProvider = audioAvailabilityRepositoryImplProvider2;
    this.syncAudioTracksUseCaseProvider = com.solranex.domain.audio.audiotracks.SyncAudioTracksUseCase_Factory.create(audioDownloaderProvider, audioTracksRepositoryImplProvider, defaultLibraryRecordsRepositoryProvider, audioAvailabilityRepositoryImplProvider);
    this.provideAudioAvailabilityApiProvider = app.di.AudioAvailabilityApiFactory.create(appModule, provideRetrofitProvider);
    this.audioAvailabilityMapperProvider = app.auth.AudioAvailabilityMapper_Factory.getInstance();
    this.provideAudioAvailabilityRemoteRepositoryProvider = app.di.ProvideAudioAvailabilityRemoteRepositoryFactory.create(appModule, provideAudioAvailabilityApiProvider, audioAvailabilityMapperProvider);
    this.provideAudioAvailabilityDaoProvider = app.di.ProvideAudioAvailabilityDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideAudioAvailabilityRepositoryProvider = app.di.ProvideAudioAvailabilityRepositoryFactory.create(appModule, provideAudioAvailabilityDaoProvider, audioAvailabilityMapperProvider);
    this.refreshAudioSessionsRxUseCaseProvider = (Provider) () -> new audiosessions.RefreshAudioSessionsRxUseCase((app.db.AudioSessionDao) provideAudioSessionsDaoProvider.get(), (com.solranex.data.api.features.audio.AudioSessionsApi) provideAudioSessionsApiProvider.get());
    this.provideAudioSessionsDaoProvider = app.di.ProvideAudioSessionsDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideAudioSessionsApiProvider = app.di.ProvideAudioSessionsApiFactory.create(appModule, provideRetrofitProvider);
    this.combinedRentedBooksRepositoryProvider = scoped((Provider) () -> new com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository((com.solranex.data.features.rent.rentedbooks.RentedBooksRepository) provideRentedBooksRepositoryProvider.get(), (com.solranex.data.features.rent.rentedbooks.RentedBooksRepository) provideRentedBooksLocalRepositoryProvider.get()));
    this.rentedBooksProviderFactoryProvider = com.solranex.domain.rent.RentedBooksProviderFactory.create(combinedRentedBooksRepositoryProvider, rentedBooksDataSourceProvider);
    this.provideRentedBooksApiProvider = app.di.RentedBooksApiFactory.create(appModule, provideRetrofitProvider);
    this.provideRentedBooksRepositoryProvider = app.di.RentedBooksRepositoryProviderFactory.create(appModule, provideRentedBooksApiProvider, rentedBooksDataSourceProvider);
    this.combinedBookPurchasesRepositoryProvider = scoped((Provider) () -> new com.solranex.data.features.bookpurchases.CombinedBookPurchasesRepository((com.solranex.data.features.bookpurchases.BookPurchasesRepository) provideBookPurchasesRepositoryProvider.get(), (com.solranex.data.features.bookpurchases.BookPurchasesRepository) provideBookPurchasesLocalRepositoryProvider.get()));
    this.bookPurchaseStoreFactoryProvider = com.solranex.domain.bookpurchases.BookPurchaseStoreFactory.create(combinedBookPurchasesRepositoryProvider);
    this.provideBookPurchasesApiProvider = app.di.BookPurchasesApiFactory.create(appModule, provideRetrofitProvider);
    this.provideBookPurchasesRepositoryProvider = app.di.BookPurchasesRepositoryFactory.create(appModule, provideBookPurchasesApiProvider);
    this.provideBookPurchasesLocalRepositoryProvider = app.di.LibraryBookPurchasesRepositoryFactory.create(appModule, librarySQL_FactoryProvider);
    this.refreshAudioAvailabilitiesUseCaseProvider = app.audio.availability.RefreshAudioAvailabilitiesUseCase_Factory.create(audioDownloaderProvider, audioAvailabilityRepositoryImplProvider);
    this.refreshReadingImpressionsUseCaseProvider = (Provider) () -> new app.impressions2.RefreshReadingImpressionsUseCase((app.impressions.ImpressionRepository) impressionRepositoryImplProvider.get());
    this.provideImpressionsApiProvider = app.di.ImpressionsApiFactory.create(appModule, provideRetrofitProvider);
    this.impressionsMapperProvider = app.mapper.ImpressionsMapper_Factory.getInstance();
    this.provideImpressionsRemoteRepositoryProvider = app.di.ImpressionsRepositoryFactory.create(appModule, provideImpressionsApiProvider, impressionsMapperProvider);
    this.provideImpressionsDaoProvider = app.di.ProvideImpressionsDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideImpressionsLocalRepositoryProvider = app.di.LocalImpressionsRepositoryFactory.create(appModule, provideImpressionsDaoProvider, impressionsMapperProvider);
    this.impressionRepositoryImpl_FactoryProvider = app.impressions.ImpressionRepositoryImpl_Factory.create(provideImpressionsRemoteRepositoryProvider, provideImpressionsLocalRepositoryProvider);
    this.impressionRepositoryImplProvider = impressionRepositoryImpl_FactoryProvider;
    this.refreshConfigRxUseCaseProvider = (Provider) () -> new config.RefreshConfigRxUseCase((app.config.ConfigRepository) configRepositoryImplProvider.get());
    this.provideConfigApiProvider = app.di.ProvideConfigApiFactory.create(appModule, provideRetrofitProvider);
    this.configRepoProvider = app.mapper.ConfigRepo_Factory.getInstance();
    this.provideConfigRepositoryProvider = app.di.ProvideConfigRepositoryFactory.create(appModule, provideConfigApiProvider, configRepoProvider);
    this.providePrefsRepositoryProvider = app.di.ProvidePrefsRepositoryFactory.create(appModule, provideUserPreferenceStorageProvider);
    this.configRepositoryImpl_FactoryProvider = com.solranex.config.ConfigRepositoryImpl_Factory.create(provideConfigRepositoryProvider, providePrefsRepositoryProvider);
    this.configRepositoryImplProvider = configRepositoryImpl_FactoryProvider;
    this.loadBooksRxUseCaseProvider = com.solranex.domain.books.LoadBooksRxUseCase_Factory.create(defaultBooksRepositoryProvider);
    this.provideContentsRefreshedAtDaoProvider = app.di.ProvideContentsRefreshedAtDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideContentsRefreshedRepositoryProvider = app.di.ProvideContentsRefreshedFactory.create(appModule, provideContentsRefreshedAtDaoProvider);
    this.defaultContentsRefreshedRepository_FactoryProvider = scoped(com.solranex.data.refreshedat.DefaultContentsRefreshedRepository_Factory.create(provideContentsRefreshedRepositoryProvider));
    this.defaultContentsRefreshedRepositoryProvider = defaultContentsRefreshedRepository_FactoryProvider;
    this.refreshReadingNowContentsUseCaseProvider = com.solranex.domain.contents.RefreshReadingNowContentsUseCase_Factory.create(cachingContentsRepositoryProvider, defaultContentsRefreshedRepositoryProvider, defaultLibraryRecordsRepositoryProvider, provideClockProvider);
    this.searchVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.SearchVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, provideAnalyticsHelperProvider, configProvider));
    this.walletVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.WalletVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideSettingsVOProvider, configProvider));
    this.drawerVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.DrawerVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, searchVO_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, provideAnalyticsHelperProvider, configProvider));
    this.injectingWorkerFactoryProvider = (Provider) () -> new app.di.InjectingWorkerFactory((java.util.Map) mapProvider.get());
    this.mapProvider = (Provider) () -> workerMap();
    this.dispatchingAndroidInjectorProvider = (Provider) () -> dagger.android.DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), java.util.Collections.emptyMap());
    this.appDataProviderProvider = scoped((Provider) () -> new com.solranex.AppDataProvider());
    this.provideReaderSettingsProvider = scoped((Provider) () -> readerSettingsModule.provideReaderSettings((android.content.Context) provideApplicationContextProvider.get()));
    this.saveBookmark_FactoryProvider = com.solranex.shared.domain.bookmarks.SaveBookmark_Factory.create(provideBookmarksRepositoryProvider2);
    this.setBookmarkTextIdCompletableUseCaseProvider = com.solranex.domain.bookmarks.SetBookmarkTextIdCompletableUseCase_Factory.create(bookmarksRepositoryImplProvider);
    this.createLibraryRecordRxUseCaseProvider = com.solranex.domain.libraryrecords.CreateLibraryRecordRxUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider);
    this.bookReaderVO_FactoryProvider = scoped(com.solranex.reader.viewObject.BookReaderVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideReaderSettingsProvider, provideSettingsVOProvider, commentsMainVO_FactoryProvider, addBookToLibraryUseCase_FactoryProvider, saveBookmark_FactoryProvider, booksRepositoryProvider, provideSyncVOProvider, authVO_FactoryProvider, setBookmarkTextIdCompletableUseCaseProvider, provideClockProvider, createLibraryRecordRxUseCaseProvider, getLibraryCellUseCaseProvider));
    this.viewModelFactoryProvider2 = (Provider) () -> new app.di.ViewModelFactory((java.util.Map) mapProvider2.get());
    this.viewModelFactoryProvider = viewModelFactoryProvider2;
    this.mapProvider2 = (Provider) () -> viewModelMap();
    this.setBookAddedUseCaseProvider = com.solranex.domain.libraryrecords.SetBookAddedUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider);
    this.synchronization_FactoryProvider = scoped(com.solranex.model.Synchronization_Factory.create(authVO_FactoryProvider, provideSettingsVOProvider, dataManager_FactoryProvider, provideSyncVOProvider, bookDescriptionVO_FactoryProvider, provideDiscountManagerProvider, errorHelper_FactoryProvider, refreshRemoteBookmarksNow_FactoryProvider, refreshLocalBookmarksNow_FactoryProvider, refreshPurchasedBooksIdsNow_FactoryProvider, refreshRemoteCommentsNow_FactoryProvider, refreshSupportTicketsInRemoteNow_FactoryProvider, refreshRecommendedLibraryCells_FactoryProvider, refreshGenresNow_FactoryProvider, refreshLastViewedBooksUseCase_FactoryProvider, refreshDiscounts_FactoryProvider, audioPurchasesRepositoryFactoryProvider, syncAudioTracksUseCaseProvider, refreshAudioSessionsRxUseCaseProvider, rentedBooksProviderFactoryProvider, bookPurchaseStoreFactoryProvider, refreshAudioAvailabilitiesUseCaseProvider, refreshReadingImpressionsUseCaseProvider, refreshConfigRxUseCaseProvider, loadLibraryRecordsRxUseCaseProvider, loadBooksRxUseCaseProvider, refreshReadingNowContentsUseCaseProvider));
    this.getAddedLibraryCellsNow_FactoryProvider = com.solranex.shared.domain.library.GetAddedLibraryCellsNow_Factory.create(provideLibraryRepositoryProvider, bookmarksRepositoryImplProvider, provideAnalyticsHelperProvider);
    this.refreshLibraryCells_FactoryProvider = com.solranex.shared.domain.library.RefreshLibraryCells_Factory.create(provideLibraryRepositoryProvider);
    this.updateLibraryCellTypeUseCase_FactoryProvider = com.solranex.shared.domain.library.UpdateLibraryCellTypeUseCase_Factory.create(provideLibraryRepositoryProvider);
    this.libraryVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.LibraryVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, provideSettingsVOProvider, dataManager_FactoryProvider, provideSyncVOProvider, synchronization_FactoryProvider, searchVO_FactoryProvider, getAddedLibraryCellsNow_FactoryProvider, refreshLibraryCells_FactoryProvider, logAdClick_FactoryProvider, logAdView_FactoryProvider, deleteLibraryCellFromLibraryUseCase_FactoryProvider, updateLibraryCellTypeUseCase_FactoryProvider));
    this.dialogVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.DialogVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, bookDescriptionVO_FactoryProvider, bookReaderVO_FactoryProvider, provideSettingsVOProvider, setBookAddedUseCaseProvider, provideAnalyticsHelperProvider, libraryVO_FactoryProvider));
    this.getGenres_FactoryProvider = com.solranex.shared.domain.catalog.GetGenres_Factory.create(provideMergedCatalogProvider);
    this.provideSupportDataSourceProvider = app.datasource.ProvideSupportDataSourceFactory.create(supportModule, provideRemoteDataSourceProvider3, provideOfflineDataSourceProvider2);
    this.saveSupportTicket_FactoryProvider = com.solranex.shared.domain.support.SaveSupportTicket_Factory.create(provideSupportDataSourceProvider);
    this.agreementVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.AgreementVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider));
    this.privacyPolicyVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.PrivacyPolicyVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider));
    this.noticeVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.NoticeVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, synchronization_FactoryProvider, provideSyncVOProvider, provideSettingsVOProvider));
    this.noticeSettingsVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.NoticeSettingsVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider));
    this.aboutVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.AboutVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider));
    this.authorsInfoVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.AuthorsInfoVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider));
    this.readersInfoVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.ReadersInfoVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider));
    this.saveCommentProvider = (Provider) () -> new com.solranex.shared.domain.comments.SaveComment((app.comments.data.CommentsDataSource) provideCommentsDataSourceProvider.get());
    this.refreshLanguageDependenciesProvider = (Provider) () -> new com.solranex.shared.domain.language.RefreshLanguageDependencies((com.solranex.shared.domain.catalog.RefreshGenres) refreshGenresProvider.get());
    this.refreshGenresProvider = (Provider) () -> new com.solranex.shared.domain.catalog.RefreshGenres((com.solranex.shared.data.catalog.CatalogDataSource) provideMergedCatalogProvider.get());
    this.getLanguagesUseCaseProvider = (Provider) () -> new app.config.usecase.GetLanguagesUseCase((com.solranex.shared.data.logistics.LogisticsRepository) provideLogisticsRepositoryProvider.get());
    this.provideRemoteConfigSettingsProvider = app.di.ProvideRemoteConfigSettingsFactory.create(appModule);
    this.provideRemoteConfigProvider = scoped(app.di.RemoteConfigFactory.create(appModule, provideRemoteConfigSettingsProvider));
    this.provideLogisticsDataSourceProvider = com.solranex.di.providers.ProvideLogisticsDataSourceFactory.create(sharedDataModule, provideRemoteConfigProvider);
    this.systemTimeProviderProvider2 = (Provider) () -> new com.solranex.time.SystemTimeProvider();
    this.systemTimeProviderProvider = systemTimeProviderProvider2;
    this.provideLogisticsRepositoryProvider = scoped(com.solranex.di.providers.LogisticsRepositoryProvider_Factory.create(sharedDataModule, provideLogisticsDataSourceProvider, systemTimeProviderProvider));
    this.getLogisticsFlagUseCaseProvider = (Provider) () -> new app.config.usecase.GetLogisticsFlagUseCase((com.solranex.shared.data.logistics.LogisticsRepository) provideLogisticsRepositoryProvider.get());
    this.getConditionalStringUseCaseProvider = (Provider) () -> new app.config.usecase.GetConditionalStringUseCase((com.solranex.shared.data.logistics.LogisticsRepository) provideLogisticsRepositoryProvider.get());
    this.loadIsAnyBonusExistsUseCaseProvider = (Provider) () -> new promo.LoadIsAnyBonusExistsUseCase((bonus.PromoCodeRepository) promoCodeRepositoryImplProvider.get());
    this.promoCodeRepositoryImplProvider2 = scoped((Provider) () -> new bonus.PromoCodeRepositoryImpl((bonus.BonusDataSource) provideBonusRepositoryProvider.get()));
    this.promoCodeRepositoryImplProvider = promoCodeRepositoryImplProvider2;
    this.provideBonusApiProvider = app.di.BonusApiFactory.create(appModule, provideRetrofitProvider);
    this.provideBonusRepositoryProvider = app.di.BonusRepositoryFactory.create(appModule, provideBonusApiProvider);
    this.loadActivePromoCodeUseCaseProvider = (Provider) () -> new promo.LoadActivePromoCodeUseCase((bonus.PromoCodeRepository) promoCodeRepositoryImplProvider.get());
    this.getSupportedLanguagesUseCaseProvider = (Provider) () -> new app.config.usecase.GetSupportedLanguagesUseCase((com.solranex.shared.data.logistics.LogisticsRepository) provideLogisticsRepositoryProvider.get());
    this.isBooknetMigratingUseCaseProvider = (Provider) () -> new app.di.context.IsBooknetMigratingUseCase((com.solranex.config.Config) configProvider.get());
    this.feedBackVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.FeedBackVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, saveSupportTicket_FactoryProvider));
    this.feedBackBetaVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.FeedBackBetaVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, saveSupportTicket_FactoryProvider, dataManager_FactoryProvider, authVO_FactoryProvider));
    this.mainPageVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.main_page.MainPageVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, searchVO_FactoryProvider, dataManager_FactoryProvider, provideSettingsVOProvider, getGenres_FactoryProvider, provideConnectivityCheckerProvider));
    this.browserVO_FactoryProvider = scoped(com.solranex.viewmodel.viewObject.BrowserVO_Factory.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, authVO_FactoryProvider, drawerVO_FactoryProvider, provideSettingsVOProvider));
    this.connectivityNetworkStateDelegateProvider2 = scoped((Provider) () -> new network.ConnectivityNetworkStateDelegate((android.content.Context) provideApplicationContextProvider.get()));
    this.connectivityNetworkStateDelegateProvider = connectivityNetworkStateDelegateProvider2;
    this.defaultBookAudioSourceProvider = (Provider) () -> new com.solranex.audio.DefaultBookAudioSource((android.content.Context) provideApplicationContextProvider.get(), (com.solranex.util.ImageLoader) provideImageLoaderProvider.get(), (com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase) loadAndObserveAudioTracksUseCaseProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.audioDownloadMapperProvider = app.auth.AudioDownloadMapper_Factory.getInstance();
    this.loadAndObserveAudioTracksUseCaseProvider = com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase_Factory.create(defaultBooksRepositoryProvider, bookMapperProvider, audioDownloadMapperProvider, audioPurchaserProvider, audioTracksRepositoryImplProvider, audioTrackMapperProvider, combinedAudioArtistRepositoryProvider, audioEntityMapperProvider, cachingContentsRepositoryProvider, audioDownloaderProvider, provideConnectivityCheckerProvider, configProvider, provideIoDispatcherProvider);
    this.saveBookmarksTextProgressUseCaseProvider = (Provider) () -> new com.solranex.domain.bookmarks.SaveBookmarksTextProgressUseCase((com.solranex.data.features.bookmarks.BookmarksRepository) bookmarksRepositoryImplProvider.get(), (com.solranex.data.features.contents.ContentsRepository) cachingContentsRepositoryProvider.get(), (app.clock.Clock) provideClockProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.loadTextMetadataUseCaseProvider = (Provider) () -> new com.solranex.domain.contents.LoadTextMetadataUseCase((com.solranex.data.features.contents.ContentsRepository) cachingContentsRepositoryProvider.get(), (app.mapper.ContentsLocalSource) contentsLocalSourceProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.loadBookUseCaseProvider = com.solranex.domain.books.LoadBookUseCase_Factory.create(defaultBooksRepositoryProvider, bookMapperProvider, provideIoDispatcherProvider);
    this.loadBookmarkUseCaseProvider = com.solranex.domain.bookmarks.LoadBookmarkUseCase_Factory.create(bookmarksRepositoryImplProvider, bookmarkMapperProvider, provideIoDispatcherProvider);
    this.loadTextUseCaseProvider = (Provider) () -> new text.LoadTextUseCase((app.text.TextRepository) legacyTextRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.legacyTextRepositoryProvider2 = (Provider) () -> new app.text.LegacyTextRepository((app.text.TextDataSource) provideChaptersRepositoryProvider.get());
    this.legacyTextRepositoryProvider = legacyTextRepositoryProvider2;
    this.provideChaptersRepositoryProvider = (Provider) () -> appModule.provideChaptersRepository((com.solranex.model.storage.ChaptersStorage) provideChaptersStorageProvider.get());
    this.sessionLogUseCaseProvider = (Provider) () -> new app.session.SessionLogUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (analytics.AnalyticsHelper2) provideAnalyticsTrackerProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.provideFirebaseAnalyticsHelperProvider = scoped(app.di.FirebaseAnalyticsHelperFactory.create(appModule, provideApplicationContextProvider));
    this.provideAnalyticsTrackerProvider = app.di.ProvideAnalyticsTrackerFactory.create(appModule, provideFirebaseAnalyticsHelperProvider);
    this.provideDownloadNotificationHelperProvider = scoped(app.di.ProvideDownloadNotificationHelperFactory.create(downloadModule, provideApplicationContextProvider));
    this.createAnalyticsEventUseCaseProvider = (Provider) () -> new app.analytics.CreateAnalyticsEventUseCase((app.analytics.data.AnalyticsRepository) analyticsRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.createDelayedNotificationUseCaseProvider = (Provider) () -> new delayednotifications.CreateDelayedNotificationUseCase((delayednotifications.DelayedNotificationsRepository) delayedNotificationsRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.provideDelayedNotificationsDaoProvider = app.di.ProvideDelayedNotificationsDaoFactory.create(appModule, provideDatabaseProvider);
    this.delayedNotificationsRepositoryImplFactoryProvider = com.solranex.data.delayednotifications.DelayedNotificationsRepositoryImpl_Factory.create(provideDelayedNotificationsDaoProvider);
    this.delayedNotificationsRepositoryImplProvider = delayedNotificationsRepositoryImplFactoryProvider;
    this.storeFcmTokenUseCaseProvider = (Provider) () -> new app.fcm.sync.StoreFcmTokenUseCase((com.solranex.data.fcmtoken.FcmTokensRepository) provideFcmTokensRepositoryProvider.get(), (com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (sync.SyncProvider) syncProviderProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.provideFcmTokensApiProvider = app.di.FcmTokensApiFactory.create(appModule, provideRetrofitProvider);
    this.provideFcmTokensRepositoryProvider = app.di.FcmTokensRepositoryFactory.create(appModule, provideFcmTokensApiProvider);
  }

  private void initialize2() {
    this.syncProviderProvider = (Provider) () -> new sync.SyncProvider((android.content.Context) provideApplicationContextProvider.get());
    this.provideScoringProvider = scoped(com.solranex.ui.scoringcommon.ScoringCommonProviderFactory.create(scoringModule, provideApplicationContextProvider, provideAnalyticsHelperProvider));
    this.scoringPreferencesViewModelFactoryProvider = com.solranex.ui.scoringpreferences.ScoringPreferencesViewModelFactory.create(provideScoringProvider, provideAnalyticsHelperProvider);
    this.solranexMigrationDialogViewModelFactoryProvider = (Provider) () -> new com.solranex.ui.booknetmigration.SolranexMigrationDialogViewModelFactory((com.solranex.config.Config) configProvider.get());
    this.loyaltyDiscountNoticesRepositoryProvider = scoped((Provider) () -> new com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesRepository((com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesDataSource) provideLoyaltyDiscountNoticesRepositoryProvider.get()));
    this.provideApiTimeZoneProvider = app.di.ProvideApiTimeZoneFactory.create(appModule);
    this.loyaltyDiscountNoticeMapperProvider = app.mapper.LoyaltyDiscountNoticeMapper_Factory.create(provideApiTimeZoneProvider);
    this.loadLoyaltyDiscountNoticeUseCaseProvider = com.solranex.domain.loyaltydiscounts.LoadLoyaltyDiscountNoticeUseCase_Factory.create(loyaltyDiscountNoticesRepositoryProvider, loyaltyDiscountNoticeMapperProvider, provideIoDispatcherProvider);
    this.observeLoyaltyDiscountNoticeUseCaseProvider = com.solranex.domain.loyaltydiscounts.ObserveLoyaltyDiscountNoticeUseCase_Factory.create(loyaltyDiscountNoticesRepositoryProvider, loyaltyDiscountNoticeMapperProvider, provideIoDispatcherProvider);
    this.provideAudioPlayerConnectionProvider = scoped(app.di.AudioPlayerConnectionFactory.create(appModule, provideApplicationContextProvider));
    this.createAudioSessionUseCaseProvider = (Provider) () -> new audiosession.CreateAudioSessionUseCase((app.db.AudioSessionDao) provideAudioSessionsDaoProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.setAudioSessionEndedAtUseCaseProvider = (Provider) () -> new audiosession.SetAudioSessionEndedAtUseCase((app.db.AudioSessionDao) provideAudioSessionsDaoProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.firebaseAnalyticsHelperProvider = provideFirebaseAnalyticsHelperProvider;
    this.audioPlayerCommonViewModelFactoryProvider = scoped(com.solranex.ui.audioplayercommon.AudioPlayerCommonViewModelFactory.create(provideApplicationProvider, provideAudioPlayerConnectionProvider, provideClockProvider, createAudioSessionUseCaseProvider, setAudioSessionEndedAtUseCaseProvider, provideUserPreferenceStorageProvider, firebaseAnalyticsHelperProvider));
    this.audioPlayerCommonViewModelProvider = audioPlayerCommonViewModelFactoryProvider;
    this.mainActivityViewModelProvider = com.solranex.ui.MainActivityViewModel_Factory.create(createAnalyticsEventUseCaseProvider, loadLoyaltyDiscountNoticeUseCaseProvider, observeLoyaltyDiscountNoticeUseCaseProvider, provideSettingsVOProvider, provideClockProvider, audioPlayerCommonViewModelProvider);
    this.provideLoyaltyDiscountNoticesApiProvider = app.di.ProvideLoyaltyDiscountNoticesApiFactory.create(appModule, provideRetrofitProvider);
    this.provideLoyaltyDiscountNoticesRepositoryProvider = app.di.ProvideLoyaltyDiscountNoticesFactory.create(appModule, provideLoyaltyDiscountNoticesApiProvider, loyaltyDiscountNoticeMapperProvider);
    this.getPreferenceUseCaseProvider = (Provider) () -> new app.onboarding.GetPreferenceUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideDefaultDispatcherProvider.get());
    this.getLogisticsStatusUseCaseProvider = (Provider) () -> new app.config.usecase.GetLogisticsStatusUseCase((com.solranex.shared.data.logistics.LogisticsRepository) provideLogisticsRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.getWebViewConfigUseCaseProvider = (Provider) () -> new app.config.usecase.GetWebViewConfigUseCase((com.solranex.shared.data.logistics.LogisticsRepository) provideLogisticsRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.getRemoteConfigUseCaseProvider = (Provider) () -> new app.config.usecase.GetRemoteConfigUseCase((com.google.firebase.remoteconfig.FirebaseRemoteConfig) provideRemoteConfigProvider.get(), (com.solranex.shared.data.logistics.LogisticsRepository) provideLogisticsRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.createAnalyticsDeepLinkEventUseCaseProvider = (Provider) () -> new app.analytics.CreateAnalyticsDeepLinkEventUseCase((app.analytics.data.AnalyticsRepository) analyticsRepositoryImplProvider.get(), (com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.fetchRemoteConfigUseCaseProvider = (Provider) () -> new app.config.usecase.FetchRemoteConfigUseCase((com.google.firebase.remoteconfig.FirebaseRemoteConfig) provideRemoteConfigProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.splashViewModelFactoryProvider = com.solranex.ui.activity.splash.SplashViewModelFactory.create(provideApplicationProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSyncVOProvider, getPreferenceUseCaseProvider, getLogisticsStatusUseCaseProvider, getWebViewConfigUseCaseProvider, getRemoteConfigUseCaseProvider, createAnalyticsDeepLinkEventUseCaseProvider, provideAnalyticsHelperProvider, configProvider, provideCoroutineScopeProvider, provideSettingsVOProvider, fetchRemoteConfigUseCaseProvider, synchronization_FactoryProvider);
    this.provideDefaultDispatcherProvider = app.di.ProvideDefaultDispatcherFactory.create();
    this.readAloudViewModel_FactoryProvider = scoped(app.context.ReadAloudViewModel_Factory.create(provideApplicationProvider));
    this.loadAnnouncementUseCaseProvider = (Provider) () -> new announcements.LoadAnnouncementUseCase((announcements.AnnouncementRepository) announcementRepositoryImplProvider.get(), (app.announcement.stats.AnnouncementStatsRepository) announcementStatsRepositoryImplProvider.get(), (app.mapper.AnnouncementMapper) announcementMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.hideAnnouncementUseCaseProvider = (Provider) () -> new announcements.HideAnnouncementUseCase((app.announcement.stats.AnnouncementStatsRepository) announcementStatsRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.announcementMapperProvider = app.mapper.AnnouncementMapper_Factory.getInstance();
    this.announcementViewModelFactoryProvider = com.solranex.ui.announcement.AnnouncementViewModelFactory.create(loadAnnouncementUseCaseProvider, hideAnnouncementUseCaseProvider, announcementMapperProvider, provideAnalyticsTrackerProvider, provideClockProvider);
    this.provideAnnouncementRemoteDataSourceProvider = app.di.ProvideAnnouncementRemoteDataSourceFactory.create(appModule, provideRemoteConfigProvider);
    this.announcementRepositoryImpl_FactoryProvider = announcements.AnnouncementRepositoryImpl_Factory.create(provideAnnouncementRemoteDataSourceProvider);
    this.announcementRepositoryImplProvider = announcementRepositoryImpl_FactoryProvider;
    this.announcementStatsRepositoryImplProvider2 = (Provider) () -> new app.announcement.stats.AnnouncementStatsRepositoryImpl((app.announcement.stats.AnnouncementStatsLocalDataSource) provideAnnouncementStatsRepositoryProvider.get());
    this.announcementStatsRepositoryImplProvider = announcementStatsRepositoryImplProvider2;
    this.provideAnnouncementStatsDaoProvider = app.di.ProvideAnnouncementStatsDaoFactory.create(appModule, provideDatabaseProvider);
    this.itemMapperProvider = app.mapper.ItemMapper_Factory.getInstance();
    this.provideAnnouncementStatsRepositoryProvider = app.di.ProvideAnnouncementStatsRepositoryFactory.create(appModule, provideAnnouncementStatsDaoProvider, itemMapperProvider);
    this.loadObservableAudioLibraryUseCaseProvider = com.solranex.domain.audio.audiolibrary.LoadObservableAudioLibraryUseCase_Factory.create(audioTracksRepositoryImplProvider, combinedAudioArtistRepositoryProvider, audioEntityMapperProvider, audioDownloaderProvider, defaultBooksRepositoryProvider, bookMapperProvider, defaultLibraryRecordsRepositoryProvider, libraryRecordMapperProvider, provideIoDispatcherProvider);
    this.loadAudioDownloadsUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.LoadAudioDownloadsUseCase((com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (app.auth.AudioDownloadMapper) audioDownloadMapperProvider.get(), (com.solranex.data.features.audiotracks.AudioTracksRepository) audioTracksRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.loadObservableAudioDownloadsUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.LoadObservableAudioDownloadsUseCase((com.solranex.data.features.audiotracks.AudioTracksRepository) audioTracksRepositoryImplProvider.get(), (com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (app.auth.AudioDownloadMapper) audioDownloadMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.startAudioDownloadsUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.StartAudioDownloadsUseCase((com.solranex.data.features.audiotracks.AudioTracksRepository) audioTracksRepositoryImplProvider.get(), (com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (com.solranex.config.Config) configProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.removeAudioDownloadsUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadsUseCase((com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideDefaultDispatcherProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.stopAudioDownloadsUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.StopAudioDownloadsUseCase((com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideDefaultDispatcherProvider.get());
    this.isAudioDownloadAllowedUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.IsAudioDownloadAllowedUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.getAvailableSpaceUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.GetAvailableSpaceUseCase((kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.audioLibraryViewModelFactoryProvider = com.solranex.ui.audiolibrary.AudioLibraryViewModelFactory.create(provideApplicationProvider, loadObservableAudioLibraryUseCaseProvider, loadAudioDownloadsUseCaseProvider, loadObservableAudioDownloadsUseCaseProvider, startAudioDownloadsUseCaseProvider, removeAudioDownloadsUseCaseProvider, stopAudioDownloadsUseCaseProvider, isAudioDownloadAllowedUseCaseProvider, getAvailableSpaceUseCaseProvider, authVO_FactoryProvider, provideConnectivityCheckerProvider, provideCoroutineScopeProvider, configProvider, firebaseAnalyticsHelperProvider, provideSettingsVOProvider);
    this.saveAudioMethodUseCaseProvider = com.solranex.domain.audio.audiomethod.SaveAudioMethodUseCase_Factory.create(provideUserPreferenceStorageProvider, provideIoDispatcherProvider);
    this.audioMethodSelectionViewModelFactoryProvider = com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModelFactory.create(saveAudioMethodUseCaseProvider, provideCoroutineScopeProvider, firebaseAnalyticsHelperProvider);
    this.setNewAudioNoticeShownUseCaseProvider = (Provider) () -> new audionotice.SetNewAudioNoticeShownUseCase((audionotice.NewAudioNoticeRepository) newAudioNoticeRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.audioNewViewModelFactoryProvider = com.solranex.ui.audionew.AudioNewViewModelFactory.create(provideApplicationProvider, setNewAudioNoticeShownUseCaseProvider, provideCoroutineScopeProvider);
    this.audioNoPricingViewModelFactoryProvider = com.solranex.ui.audionopricing.AudioNoPricingViewModelFactory.create();
    this.loadIsLibraryRecordExistsUseCaseProvider = com.solranex.domain.libraryrecords.LoadIsLibraryRecordExistsUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, provideIoDispatcherProvider);
    this.setBookLikedUseCaseProvider = com.solranex.domain.books.SetBookLikedUseCase_Factory.create(defaultBooksRepositoryProvider, provideIoDispatcherProvider);
    this.isAuthorFollowedUseCaseProvider = (Provider) () -> new app.author.usecase.IsAuthorFollowedUseCase((app.authors.AuthorFollowRepository) authorFollowRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.setAuthorFollowedUseCaseProvider = (Provider) () -> new app.author.usecase.SetAuthorFollowedUseCase((app.authors.AuthorFollowRepository) authorFollowRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.isArtistFollowedUseCaseProvider = (Provider) () -> new artist.IsArtistFollowedUseCase((artist.AudioArtistRepository) combinedAudioArtistRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.setArtistFollowedUseCaseProvider = (Provider) () -> new artist.SetArtistFollowedUseCase((artist.AudioArtistRepository) combinedAudioArtistRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.getAudioSpeedsUseCaseProvider = com.solranex.domain.audio.audiotracks.GetAudioSpeedsUseCase_Factory.create(provideIoDispatcherProvider);
    this.audioLibrarySuggestionRepositoryImplProvider2 = scoped((Provider) () -> new app.audiolibrary.AudioLibrarySuggestionRepositoryImpl((app.audiolibrary.AudioLibrarySuggestionDataSource) provideAudioLibrarySuggestionsRepositoryProvider.get()));
    this.audioLibrarySuggestionRepositoryImplProvider = audioLibrarySuggestionRepositoryImplProvider2;
    this.audioLibrarySuggestionUseCaseProvider = com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionUseCase_Factory.create(audioLibrarySuggestionRepositoryImplProvider, provideIoDispatcherProvider);
    this.createLibraryRecordUseCaseProvider = com.solranex.domain.libraryrecords.CreateLibraryRecordUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, libraryRecordMapperProvider, synchronization_FactoryProvider, provideIoDispatcherProvider);
    this.audioPlayerViewModelFactoryProvider = com.solranex.ui.audioplayer.AudioPlayerViewModelFactory.create(provideApplicationProvider, loadAndObserveAudioTracksUseCaseProvider, loadIsLibraryRecordExistsUseCaseProvider, setBookLikedUseCaseProvider, isAuthorFollowedUseCaseProvider, setAuthorFollowedUseCaseProvider, isArtistFollowedUseCaseProvider, setArtistFollowedUseCaseProvider, getAudioSpeedsUseCaseProvider, startAudioDownloadsUseCaseProvider, isAudioDownloadAllowedUseCaseProvider, audioLibrarySuggestionUseCaseProvider, provideConnectivityCheckerProvider, createLibraryRecordUseCaseProvider, loadObservableAudioDownloadsUseCaseProvider, configProvider, stopAudioDownloadsUseCaseProvider, provideIoDispatcherProvider, authVO_FactoryProvider, audioPlayerCommonViewModelProvider, getAvailableSpaceUseCaseProvider, firebaseAnalyticsHelperProvider, connectivityNetworkStateDelegateProvider);
    this.provideAuthorsApiProvider = app.di.AuthorsApiFactory.create(appModule, provideRetrofitProvider);
    this.provideAuthorsRepositoryProvider = app.di.AuthorsRepositoryFactory.create(appModule, provideAuthorsApiProvider);
    this.authorFollowRepositoryImpl_FactoryProvider = app.authors.AuthorFollowRepositoryImpl_Factory.create(provideAuthorsRepositoryProvider);
    this.authorFollowRepositoryImplProvider = authorFollowRepositoryImpl_FactoryProvider;
    this.provideAudioLibrarySuggestionsDaoProvider = app.di.ProvideAudioLibrarySuggestionsDaoFactory.create(appModule, provideDatabaseProvider);
    this.artistMapperProvider = app.auth.ArtistMapper_Factory.getInstance();
    this.provideAudioLibrarySuggestionsRepositoryProvider = app.di.ProvideAudioLibrarySuggestionsRepositoryFactory.create(appModule, provideAudioLibrarySuggestionsDaoProvider, artistMapperProvider);
    this.startAudioDownloadUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.StartAudioDownloadUseCase((com.solranex.data.features.audiotracks.AudioTracksRepository) audioTracksRepositoryImplProvider.get(), (com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.stopAudioDownloadUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.StopAudioDownloadUseCase((com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideDefaultDispatcherProvider.get());
    this.removeAudioDownloadUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.RemoveAudioDownloadUseCase((com.solranex.data.features.audiodownloads.AudioDownloadsRepository) audioDownloaderProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideDefaultDispatcherProvider.get());
    this.loadAudioPricingUseCaseProvider = (Provider) () -> new audiopricing.LoadAudioPricingUseCase((audiopricing.PricingRepository) pricingRepositoryImplProvider.get(), (com.solranex.model.DiscountManager) provideDiscountManagerProvider.get(), (app.auth.ChapterMapper) chapterMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.audioPlayerContentsViewModelProvider = com.solranex.ui.audioplayercontents.AudioPlayerContentsViewModel_Factory.create(provideApplicationProvider, loadAndObserveAudioTracksUseCaseProvider, startAudioDownloadsUseCaseProvider, startAudioDownloadUseCaseProvider, stopAudioDownloadsUseCaseProvider, stopAudioDownloadUseCaseProvider, removeAudioDownloadUseCaseProvider, loadObservableAudioDownloadsUseCaseProvider, loadAudioPricingUseCaseProvider, isAudioDownloadAllowedUseCaseProvider, provideConnectivityCheckerProvider, authVO_FactoryProvider, configProvider, audioPlayerCommonViewModelProvider, getAvailableSpaceUseCaseProvider, firebaseAnalyticsHelperProvider, connectivityNetworkStateDelegateProvider);
    this.pricingRepositoryImplProvider2 = scoped((Provider) () -> new audiopricing.PricingRepositoryImpl((audiopricing.AudioPricingDataSource) provideAudioPricingRepositoryProvider.get()));
    this.pricingRepositoryImplProvider = pricingRepositoryImplProvider2;
    this.provideAudioPricingApiProvider = app.di.AudioPricingApiFactory.create(appModule, provideRetrofitProvider);
    this.chapterMapperProvider = app.auth.ChapterMapper_Factory.getInstance();
    this.provideAudioPricingRepositoryProvider = app.di.AudioPricingRepositoryFactory.create(appModule, provideAudioPricingApiProvider, chapterMapperProvider);
    this.setAskForLargeDownloadUseCaseProvider = (Provider) () -> new com.solranex.domain.audio.audiodownloads.SetAskForLargeDownloadUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.largeDownloadViewModelFactoryProvider = com.solranex.ui.audioplayerlargedownload.LargeDownloadViewModelFactory.create(setAskForLargeDownloadUseCaseProvider, provideCoroutineScopeProvider);
    this.audioLibrarySuggestionShowUseCaseProvider = com.solranex.domain.audio.audiolibrary.AudioLibrarySuggestionShowUseCase_Factory.create(audioLibrarySuggestionRepositoryImplProvider, provideIoDispatcherProvider);
    this.librarySuggestionViewModelFactoryProvider = com.solranex.ui.audioplayerlibrarysuggestion.LibrarySuggestionViewModelFactory.create(provideAnalyticsTrackerProvider, audioLibrarySuggestionShowUseCaseProvider);
    this.speedViewModelFactoryProvider = com.solranex.ui.audioplayerspeed.SpeedViewModelFactory.create(provideApplicationProvider, getAudioSpeedsUseCaseProvider, firebaseAnalyticsHelperProvider, audioPlayerCommonViewModelProvider);
    this.provideBookDetailsApiProvider = app.di.BookDetailsApiFactory.create(appModule, provideRetrofitProvider);
    this.bookDetailsMapperProvider = app.mapper.BookDetailsMapper_Factory.getInstance();
    this.provideBookDetailsRepositoryProvider = app.di.BookDetailsRepositoryFactory.create(appModule, provideBookDetailsApiProvider, bookDetailsMapperProvider);
    this.bookDetailsRepositoryProvider = scoped(com.solranex.bookdetails.repository.BookDetailsRepository_Factory.create(provideBookDetailsRepositoryProvider));
    this.getBookDetailsUseCase2Provider = com.solranex.domain.bookdetails.GetBookDetailsUseCase2_Factory.create(defaultBooksRepositoryProvider, bookDetailsRepositoryProvider, bookDetailsMapperProvider, provideIoDispatcherProvider);
    this.bookAuthorThanksViewModelFactoryProvider = com.solranex.ui.bookauthorthanks.BookAuthorThanksViewModelFactory.create(getBookDetailsUseCase2Provider);
    this.bookIdHolderImpl_FactoryProvider = com.solranex.ui.bookcommon.BookIdHolderImpl_Factory.create();
    this.bookIdHolderImplProvider = bookIdHolderImpl_FactoryProvider;
    this.loadBookStatusUseCaseProvider = com.solranex.domain.books.LoadBookStatusUseCase_Factory.create(defaultBooksRepositoryProvider, bookMapperProvider, provideConnectivityCheckerProvider, provideIoDispatcherProvider);
    this.loadBookPricingUseCaseProvider = app.inject.discount.LoadBookPricingUseCase_Factory.create(defaultBooksRepositoryProvider, provideDiscountManagerProvider, provideConnectivityCheckerProvider, provideIoDispatcherProvider);
    this.bookPurchaseProcessorFactoryProvider = com.solranex.domain.bookpurchases.BookPurchaseProcessorFactory.create(combinedBookPurchasesRepositoryProvider, bookDetailsRepositoryProvider, defaultBooksRepositoryProvider, cachingContentsRepositoryProvider, defaultLibraryRecordsRepositoryProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, synchronization_FactoryProvider, provideSettingsVOProvider, provideIoDispatcherProvider);
    this.audioPurchasesViewModelFactoryProvider = com.solranex.domain.audio.audiopurchases.AudioPurchasesViewModelFactory.create(audioPurchaserProvider, audioPurchaseMapperProvider, provideConnectivityCheckerProvider, provideIoDispatcherProvider);
    this.bookPurchaseMapperProvider = scoped(app.mapper.BookPurchaseMapper_Factory.getInstance());
    this.bookPurchaseManagerFactoryProvider = com.solranex.domain.bookpurchases.BookPurchaseManagerFactory.create(combinedBookPurchasesRepositoryProvider, bookPurchaseMapperProvider, provideIoDispatcherProvider);
    this.getAudioAvailabilityUseCaseProvider = app.audio.availability.GetAudioAvailabilityUseCase_Factory.create(audioAvailabilityRepositoryImplProvider, audioAvailabilityMapperProvider, bookmarksRepositoryImplProvider, newAudioNoticeRepositoryImplProvider, provideConnectivityCheckerProvider, provideIoDispatcherProvider);
    this.audioPurchasesStateFactoryProvider = com.solranex.domain.audio.audiopurchases.AudioPurchasesStateFactory.create(audioPurchaserProvider, audioPurchaseMapperProvider, provideIoDispatcherProvider);
    this.pricedBookViewModelProvider = com.solranex.ui.bookcommon.PricedBookViewModel_Factory.create(provideApplicationProvider, bookIdHolderImplProvider, loadBookStatusUseCaseProvider, loadBookPricingUseCaseProvider, bookPurchaseProcessorFactoryProvider, audioPurchasesViewModelFactoryProvider, bookPurchaseManagerFactoryProvider, getAudioAvailabilityUseCaseProvider, loadAudioPricingUseCaseProvider, audioPurchasesStateFactoryProvider, provideSettingsVOProvider);
    DelegateFactory.setDelegate(this.purchaseViewModelFactoryProvider, com.solranex.ui.audioplayerpurchase.PurchaseViewModelFactory.create(provideApplicationProvider, pricedBookViewModelProvider, loadAudioPricingUseCaseProvider, provideConnectivityCheckerProvider, provideSettingsVOProvider));
    this.provideErrorHandlerProvider = com.solranex.ui.errorable.ProvideErrorHandlerFactory.create(errorableModule);
    this.deleteLibraryRecordUseCaseProvider = com.solranex.domain.libraryrecords.DeleteLibraryRecordUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, provideIoDispatcherProvider);
    this.isLibraryRecordExistsUseCaseProvider = com.solranex.domain.libraryrecords.IsLibraryRecordExistsUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, provideIoDispatcherProvider);
    this.loadContentsUseCaseProvider = com.solranex.domain.contents.LoadContentsUseCase_Factory.create(cachingContentsRepositoryProvider, contentsLocalSourceProvider, bookmarksRepositoryImplProvider, provideIoDispatcherProvider);
    this.loadContentsRefreshDateTimeUseCaseProvider = com.solranex.domain.contents.LoadContentsRefreshDateTimeUseCase_Factory.create(defaultContentsRefreshedRepositoryProvider, provideIoDispatcherProvider);
    this.observePreferenceUseCaseProvider = com.solranex.domain.contents.ObservePreferenceUseCase_Factory.create(provideUserPreferenceStorageProvider, provideIoDispatcherProvider);
    this.refreshContentsUseCaseProvider = com.solranex.domain.contents.RefreshContentsUseCase_Factory.create(cachingContentsRepositoryProvider, defaultContentsRefreshedRepositoryProvider, provideClockProvider, provideIoDispatcherProvider);
    this.setContentsSortedByNewestUseCaseProvider = (Provider) () -> new app.di.factory.SetContentsSortedByNewestUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.bookContentsViewModelProvider = com.solranex.ui.bookcontents.BookContentsViewModel_Factory.create(provideErrorHandlerProvider, createLibraryRecordUseCaseProvider, deleteLibraryRecordUseCaseProvider, isLibraryRecordExistsUseCaseProvider, loadContentsUseCaseProvider, loadContentsRefreshDateTimeUseCaseProvider, loadBookStatusUseCaseProvider, loadBookmarkUseCaseProvider, loadBookUseCaseProvider, observePreferenceUseCaseProvider, refreshContentsUseCaseProvider, setContentsSortedByNewestUseCaseProvider, provideConnectivityCheckerProvider);
    this.setReplyRemovedUseCaseProvider = (Provider) () -> new com.solranex.domain.replies.SetReplyRemovedUseCase((com.solranex.data.features.replies.RepliesRepository) repliesRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.bookDetailsRemoveReplyViewModelProvider = com.solranex.ui.bookdetails.BookDetailsRemoveReplyViewModel_Factory.create(setReplyRemovedUseCaseProvider);
    this.repliesRepositoryImplProvider2 = scoped((Provider) () -> new com.solranex.data.features.replies.RepliesRepositoryImpl((com.solranex.data.features.replies.RepliesDataSource) provideRepliesRepositoryProvider.get(), (com.solranex.data.features.replies.RepliesDataSource) provideOfflineRepliesProvider.get()));
    this.repliesRepositoryImplProvider = repliesRepositoryImplProvider2;
    this.provideRepliesApiProvider = app.di.ProvideRepliesApiFactory.create(appModule, provideRetrofitProvider);
    this.provideRepliesRepositoryProvider = app.di.ProvideRepliesRepositoryFactory.create(appModule, provideRepliesApiProvider);
    this.provideChapterDaoProvider = app.di.ProvideChapterDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideOfflineRepliesProvider = app.di.ProvideOfflineRepliesFactory.create(appModule, provideChapterDaoProvider);
    this.clearRepliesUseCaseProvider = com.solranex.domain.replies.ClearRepliesUseCase_Factory.create(repliesRepositoryImplProvider, provideIoDispatcherProvider);
    this.loadBookDetailsUseCaseProvider = com.solranex.domain.bookdetails.LoadBookDetailsUseCase_Factory.create(defaultBooksRepositoryProvider, bookDetailsRepositoryProvider, bookDetailsMapperProvider, cachingContentsRepositoryProvider, provideIoDispatcherProvider);
    this.loadAdsUseCaseProvider = (Provider) () -> new ads.usecase.LoadAdsUseCase((app.ads.AdsRepository) cachedAdsRepositoryProvider.get(), (ads.stats.AdStatsReader) adStatsRepositoryProvider.get(), (app.mapper.AdMapper) adMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.loadBookmarkWithProgressUseCaseProvider = com.solranex.domain.bookmarks.LoadBookmarkWithProgressUseCase_Factory.create(bookmarksRepositoryImplProvider, bookmarkMapperProvider, cachingContentsRepositoryProvider, provideIoDispatcherProvider);
    this.loadLibraryRecordAddedUseCaseProvider = com.solranex.domain.libraryrecords.LoadLibraryRecordAddedUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, provideIoDispatcherProvider);
    this.loadBookLikedUseCaseProvider = com.solranex.domain.books.LoadBookLikedUseCase_Factory.create(defaultBooksRepositoryProvider, provideIoDispatcherProvider);
    this.loadBookRepliesUseCaseProvider = com.solranex.domain.replies.LoadBookRepliesUseCase_Factory.create(repliesRepositoryImplProvider, provideIoDispatcherProvider);
    this.refreshRepliesUseCaseProvider = com.solranex.domain.replies.RefreshRepliesUseCase_Factory.create(repliesRepositoryImplProvider, provideIoDispatcherProvider);
    this.toggleLibraryRecordUseCaseProvider = com.solranex.domain.libraryrecords.ToggleLibraryRecordUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, provideIoDispatcherProvider);
    this.setArtistFollowedUseCaseProvider2 = (Provider) () -> new artists.SetArtistFollowedUseCase((artist.AudioArtistRepository) combinedAudioArtistRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.publisherFollowRepositoryImplProvider2 = (Provider) () -> new app.async.PublisherFollowRepositoryImpl((app.async.PublisherFollowDataSource) providePublishersRepositoryProvider.get());
    this.publisherFollowRepositoryImplProvider = publisherFollowRepositoryImplProvider2;
    this.scopedWorkerFactoryProvider = app.scope.ScopedWorkerFactory.create(publisherFollowRepositoryImplProvider, provideIoDispatcherProvider);
    this.setBookmarkTextIdUseCaseProvider = com.solranex.domain.bookmarks.SetBookmarkTextIdUseCase_Factory.create(bookmarksRepositoryImplProvider, cachingContentsRepositoryProvider, provideIoDispatcherProvider);
    this.refreshBookDetailsUseCaseProvider = com.solranex.domain.bookdetails.RefreshBookDetailsUseCase_Factory.create(bookDetailsRepositoryProvider, provideIoDispatcherProvider);
    this.rewardsDialogVisibilityUseCaseProvider = (Provider) () -> new app.rewards.RewardsDialogVisibilityUseCase((rewardsdialogs.RewardsDialogsRepository) provideRewardsDialogsRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.setAdClickedUseCaseProvider = (Provider) () -> new ads.usecase.SetAdClickedUseCase((ads.stats.AdStatsReader) adStatsRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.incrementAdViewUseCaseProvider = (Provider) () -> new ads.usecase.IncrementAdViewUseCase((ads.stats.AdStatsReader) adStatsRepositoryProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.closeableViewModelDelegateImplProvider2 = (Provider) () -> new closeable.CloseableViewModelDelegateImpl();
    this.closeableViewModelDelegateImplProvider = closeableViewModelDelegateImplProvider2;
    this.bookDetailsViewModelFactoryProvider = com.solranex.ui.bookdetails.BookDetailsViewModelFactory.create(clearRepliesUseCaseProvider, loadBookDetailsUseCaseProvider, loadAdsUseCaseProvider, loadBookmarkWithProgressUseCaseProvider, loadLibraryRecordAddedUseCaseProvider, loadBookLikedUseCaseProvider, loadBookRepliesUseCaseProvider, refreshRepliesUseCaseProvider, setBookLikedUseCaseProvider, toggleLibraryRecordUseCaseProvider, setArtistFollowedUseCaseProvider2, setAuthorFollowedUseCaseProvider, scopedWorkerFactoryProvider, setBookmarkTextIdUseCaseProvider, loadLoyaltyDiscountNoticeUseCaseProvider, refreshBookDetailsUseCaseProvider, rewardsDialogVisibilityUseCaseProvider, setAdClickedUseCaseProvider, incrementAdViewUseCaseProvider, closeableViewModelDelegateImplProvider, provideErrorHandlerProvider, connectivityNetworkStateDelegateProvider, authVO_FactoryProvider, provideSettingsVOProvider, synchronization_FactoryProvider, configProvider, provideCoroutineScopeProvider, provideClockProvider, provideAnalyticsHelperProvider, provideIoDispatcherProvider, bookReaderVO_FactoryProvider);
    this.cachedAdsRepositoryProvider2 = scoped((Provider) () -> new app.ads.CachedAdsRepository((app.ads.AdsDataSource) provideAdsRepositoryProvider2.get()));
    this.cachedAdsRepositoryProvider = cachedAdsRepositoryProvider2;
    this.provideAdsApiProvider2 = app.di.AdsApiFactory.create(appModule, provideRetrofitProvider);
    this.adMapperProvider = app.mapper.AdMapper_Factory.getInstance();
    this.provideAdsRepositoryProvider2 = app.di.AdsRepositoryFactory.create(appModule, provideAdsApiProvider2, adMapperProvider);
    this.adStatsRepositoryProvider2 = scoped((Provider) () -> new ads.stats.AdStatsRepository((ads.stats.AdStatsDataSource) provideAdsStatsRepositoryProvider.get(), (ads.stats.AdStatsDataSource) provideAdsStatsLocalRepositoryProvider.get()));
  }

  private void initialize3() {
    this.adStatsRepositoryProvider = adStatsRepositoryProvider2;
    this.provideAdsStatsApiProvider = app.di.AdsStatsApiFactory.create(appModule, provideRetrofitProvider);
    this.adStatsMapperProvider = app.mapper.AdStatsMapper_Factory.getInstance();
    this.provideAdsStatsRepositoryProvider = app.di.AdsStatsRepositoryFactory.create(appModule, provideAdsStatsApiProvider, adStatsMapperProvider);
    this.provideAdsStatsDaoProvider = app.di.ProvideAdsStatsDaoFactory.create(appModule, provideDatabaseProvider);
    this.provideAdsStatsLocalRepositoryProvider = app.di.AdsLocalRepositoryFactory.create(appModule, provideAdsStatsDaoProvider, adStatsMapperProvider);
    this.providePublishersApiProvider = app.di.PublishersApiFactory.create(appModule, provideRetrofitProvider);
    this.providePublishersRepositoryProvider = app.di.PublishersRepositoryFactory.create(appModule, providePublishersApiProvider);
    this.provideRewardsDialogsApiProvider = app.di.RewardsDialogsApiFactory.create(appModule, provideRetrofitProvider);
    this.rewardsDialogsMapperProvider = app.mapper.RewardsDialogsMapper_Factory.getInstance();
    this.provideRewardsDialogsRepositoryProvider = app.di.RewardsDialogsRepositoryFactory.create(appModule, provideRewardsDialogsApiProvider, rewardsDialogsMapperProvider);
    this.contextFactoryProvider = app.di.context.ContextFactory.create(provideApplicationProvider, configProvider);
    this.booknetMigrationViewModelFactoryProvider = com.solranex.ui.booknetmigration.BooknetMigrationViewModelFactory.create(provideApplicationProvider, provideAnalyticsTrackerProvider, configProvider, contextFactoryProvider, provideSettingsVOProvider, authVO_FactoryProvider);
    this.createReplyUseCaseProvider = com.solranex.domain.replies.CreateReplyUseCase_Factory.create(repliesRepositoryImplProvider, provideUserPreferenceStorageProvider, defaultBooksRepositoryProvider, bookDetailsRepositoryProvider, provideClockProvider, provideIoDispatcherProvider);
    this.getReplyUseCaseProvider = com.solranex.domain.replies.GetReplyUseCase_Factory.create(repliesRepositoryImplProvider, provideIoDispatcherProvider);
    this.setReplyTextUseCaseProvider = com.solranex.domain.replies.SetReplyTextUseCase_Factory.create(repliesRepositoryImplProvider, provideIoDispatcherProvider);
    this.newReplyViewModelFactoryProvider = com.solranex.ui.booknewreply.NewReplyViewModelFactory.create(provideApplicationProvider, createReplyUseCaseProvider, getReplyUseCaseProvider, setReplyTextUseCaseProvider, provideAnalyticsHelperProvider);
    this.loadBookPreviewUseCaseProvider = com.solranex.domain.books.LoadBookPreviewUseCase_Factory.create(defaultBooksRepositoryProvider, bookMapperProvider, bookmarksRepositoryImplProvider, audioTracksRepositoryImplProvider, combinedAudioArtistRepositoryProvider, audioEntityMapperProvider, defaultLibraryRecordsRepositoryProvider, provideConnectivityCheckerProvider, provideIoDispatcherProvider);
    this.bookPreviewViewModelFactoryProvider = com.solranex.ui.bookpreview2.BookPreviewViewModelFactory.create(provideApplicationProvider, loadBookPreviewUseCaseProvider, isLibraryRecordExistsUseCaseProvider, createLibraryRecordUseCaseProvider, authVO_FactoryProvider, provideSettingsVOProvider);
    this.loadRatingsUseCaseProvider = (Provider) () -> new app.ratings.LoadRatingsUseCase((ratings.data.RatingsRepository) ratingsRepositoryImplProvider.get(), (app.mapper.RatingMapper) ratingMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.bookRankingsViewModelFactoryProvider = com.solranex.ui.bookrankings.BookRankingsViewModelFactory.create(bookIdHolderImplProvider, closeableViewModelDelegateImplProvider, provideErrorHandlerProvider, loadRatingsUseCaseProvider, configProvider);
    this.ratingsRepositoryImplProvider2 = (Provider) () -> new ratings.data.RatingsRepositoryImpl((ratings.data.RatingsDataSource) provideRatingsRepositoryProvider.get());
    this.ratingsRepositoryImplProvider = ratingsRepositoryImplProvider2;
    this.provideRatingsApiProvider = app.di.RatingsApiFactory.create(appModule, provideRetrofitProvider);
    this.ratingMapperProvider = app.mapper.RatingMapper_Factory.getInstance();
    this.provideRatingsRepositoryProvider = app.di.RatingsRepositoryFactory.create(appModule, provideRatingsApiProvider, ratingMapperProvider);
    this.rewardersRepositoryImplProvider2 = scoped((Provider) () -> new com.solranex.data.features.rewarders.RewardersRepositoryImpl((com.solranex.data.features.rewarders.RewardersRemoteSource) provideRewardersRepositoryProvider.get()));
    this.rewardersRepositoryImplProvider = rewardersRepositoryImplProvider2;
    this.rewarderMapperProvider = app.mapper.RewarderMapper_Factory.getInstance();
    this.purchasedRewardsRepositoryImplProvider2 = scoped((Provider) () -> new com.solranex.data.features.rewarders.PurchasedRewardsRepositoryImpl((com.solranex.data.features.rewarders.PurchasedRewardsDataSource) providePurchasedRewardsRepositoryProvider.get()));
    this.purchasedRewardsRepositoryImplProvider = purchasedRewardsRepositoryImplProvider2;
    this.loadRewardersUseCaseProvider = com.solranex.domain.rewarders.LoadRewardersUseCase_Factory.create(rewardersRepositoryImplProvider, rewarderMapperProvider, purchasedRewardsRepositoryImplProvider, provideIoDispatcherProvider);
    this.getRewarderUseCaseProvider = com.solranex.domain.rewarders.GetRewarderUseCase_Factory.create(rewardersRepositoryImplProvider, provideIoDispatcherProvider);
    this.bookRewardersFactoryProvider = com.solranex.ui.bookrewarders.BookRewardersFactory.create(loadRewardersUseCaseProvider, getRewarderUseCaseProvider);
    this.provideRewardersApiProvider = app.di.ProvideRewardersApiFactory.create(appModule, provideRetrofitProvider);
    this.provideRewardersRepositoryProvider = app.di.RewardersRepositoryFactory.create(appModule, provideRewardersApiProvider, rewarderMapperProvider);
    this.providePurchasedRewardsApiProvider = app.di.PurchasedRewardsApiFactory.create(appModule, provideRetrofitProvider);
    this.defaultMapperProvider = app.mapper.DefaultMapper_Factory.getInstance();
    this.providePurchasedRewardsRepositoryProvider = app.di.PurchasedRewardsRepositoryFactory.create(appModule, providePurchasedRewardsApiProvider, defaultMapperProvider);
    this.rewardsDialogUseCaseProvider = (Provider) () -> new app.rewards.RewardsDialogUseCase((rewardsdialogs.RewardsDialogsRepository) provideRewardsDialogsRepositoryProvider.get(), (app.mapper.RewardsDialogsMapper) rewardsDialogsMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.bookRewardsAfterLikeViewModelFactoryProvider = com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModelFactory.create(rewardsDialogUseCaseProvider);
    this.rentBooksDetailsFactoryProvider = com.solranex.domain.rent.RentBooksDetailsFactory.create(combinedRentedBooksRepositoryProvider, rentedBooksDataSourceProvider, defaultBooksRepositoryProvider, bookDetailsRepositoryProvider, cachingContentsRepositoryProvider, defaultLibraryRecordsRepositoryProvider, provideIoDispatcherProvider);
    this.browserViewModelFactoryProvider = com.solranex.ui.browser.BrowserViewModelFactory.create(bookPurchaseProcessorFactoryProvider, audioPurchasesViewModelFactoryProvider, rentBooksDetailsFactoryProvider, provideConnectivityCheckerProvider, authVO_FactoryProvider, provideCoroutineScopeProvider);
    this.errorDialogViewModelProvider = com.solranex.ui.errorable.ErrorDialogViewModel_Factory.create();
    this.hideWidgetViewModelProvider = com.solranex.ui.hiderentalbookswidget.HideWidgetViewModel_Factory.create();
    this.loadLibraryBooksUseCaseProvider = com.solranex.domain.librarybooks.LoadLibraryBooksUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, defaultBooksRepositoryProvider, bookmarksRepositoryImplProvider, provideDiscountManagerProvider, provideIoDispatcherProvider);
    this.observeLibrarySortUseCaseProvider = com.solranex.domain.librarysort.ObserveLibrarySortUseCase_Factory.create(provideUserPreferenceStorageProvider, provideIoDispatcherProvider);
    this.loadLibrarySortUseCaseProvider = com.solranex.domain.librarysort.LoadLibrarySortUseCase_Factory.create(provideUserPreferenceStorageProvider, provideIoDispatcherProvider);
    this.setLibraryRecordUseCaseProvider = com.solranex.domain.libraryrecords.SetLibraryRecordUseCase_Factory.create(defaultLibraryRecordsRepositoryProvider, provideIoDispatcherProvider);
    this.libraryTabViewModelProvider = com.solranex.ui.library.LibraryTabViewModel_Factory.create(loadLibraryBooksUseCaseProvider, loadAdsUseCaseProvider, observeLibrarySortUseCaseProvider, loadLibrarySortUseCaseProvider, setLibraryRecordUseCaseProvider, deleteLibraryRecordUseCaseProvider, connectivityNetworkStateDelegateProvider, incrementAdViewUseCaseProvider, setAdClickedUseCaseProvider, setBookmarkTextIdUseCaseProvider, provideClockProvider, provideCoroutineScopeProvider, provideSettingsVOProvider, synchronization_FactoryProvider);
    this.loadLibraryAdsUseCaseProvider = (Provider) () -> new ads.usecase.LoadLibraryAdsUseCase((app.ads.AdsRepository) cachedAdsRepositoryProvider.get(), (ads.stats.AdStatsReader) adStatsRepositoryProvider.get(), (app.mapper.AdMapper) adMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.rentalBooksRepositoryImplProvider2 = scoped((Provider) () -> new data.rent.RentalBooksRepositoryImpl((data.rent.RentalBooksDataSource) provideRentalBooksRepositoryProvider.get()));
    this.rentalBooksRepositoryImplProvider = rentalBooksRepositoryImplProvider2;
    this.rentalBooksMapperProvider = (Provider) () -> new rentals.RentalBooksMapper();
    this.rentalBooksFactoryProvider = com.solranex.domain.rent.RentalBooksFactory.create(rentalBooksRepositoryImplProvider, rentalBooksMapperProvider, provideIoDispatcherProvider);
    this.rentDependenciesFactoryProvider = com.solranex.domain.rent.RentDependenciesFactory.create(combinedRentedBooksRepositoryProvider, rentedBooksDataSourceProvider, provideConnectivityCheckerProvider, bookmarksRepositoryImplProvider, provideIoDispatcherProvider);
    this.rentSettingsFactoryProvider = com.solranex.domain.rent.RentSettingsFactory.create(provideUserPreferenceStorageProvider, provideSettingsVOProvider, provideIoDispatcherProvider);
    this.loadObservableBookmarkUseCaseProvider = com.solranex.domain.bookmarks.LoadObservableBookmarkUseCase_Factory.create(bookmarksRepositoryImplProvider, bookmarkMapperProvider, cachingContentsRepositoryProvider, provideIoDispatcherProvider);
    this.prefsScopeFactoryProvider = com.solranex.domain.rent.PrefsScopeFactory.create(provideUserPreferenceStorageProvider, provideIoDispatcherProvider);
    this.saveLibrarySortUseCaseProvider = com.solranex.domain.librarysort.SaveLibrarySortUseCase_Factory.create(provideUserPreferenceStorageProvider, provideIoDispatcherProvider);
    this.libraryViewModelFactoryProvider = com.solranex.ui.library.LibraryViewModelFactory.create(provideApplicationProvider, loadLibraryAdsUseCaseProvider, incrementAdViewUseCaseProvider, setAdClickedUseCaseProvider, loadAudioDownloadsUseCaseProvider, loadObservableAudioDownloadsUseCaseProvider, rentalBooksFactoryProvider, rentDependenciesFactoryProvider, rentSettingsFactoryProvider, loadObservableBookmarkUseCaseProvider, prefsScopeFactoryProvider, loadLibrarySortUseCaseProvider, saveLibrarySortUseCaseProvider, setBookmarkTextIdUseCaseProvider, provideSettingsVOProvider, libraryVO_FactoryProvider, provideCoroutineScopeProvider, configProvider, provideClockProvider);
    this.provideRentalBooksApiProvider = app.di.RentalBooksApiFactory.create(appModule, provideRetrofitProvider);
    this.provideRentalBooksRepositoryProvider = app.di.RentalBooksRepositoryFactory.create(appModule, provideRentalBooksApiProvider, rentalBooksMapperProvider);
    this.getBookDetailsUseCase_FactoryProvider = com.solranex.shared.domain.books.GetBookDetailsUseCase_Factory.create(provideBooksRepositoryProvider2, provideLibraryRepositoryProvider, dataManager_FactoryProvider);
    this.setLoyaltyDiscountNoticeShownUseCaseProvider = com.solranex.domain.loyaltydiscounts.SetLoyaltyDiscountNoticeShownUseCase_Factory.create(loyaltyDiscountNoticesRepositoryProvider, provideIoDispatcherProvider);
    this.loyaltyDiscountNoticeViewModelProvider = com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeViewModel_Factory.create(getBookDetailsUseCase_FactoryProvider, loadLoyaltyDiscountNoticeUseCaseProvider, setLoyaltyDiscountNoticeShownUseCaseProvider, provideCoroutineScopeProvider, synchronization_FactoryProvider);
    this.onboardingPagesUseCaseProvider = (Provider) () -> new app.onboarding.OnboardingPagesUseCase((com.solranex.data.features.onboardingpages.OnboardingPageRepository) onboardingPageRepositoryImplProvider.get(), (app.mapper.OnboardingPageMapper) onboardingPageMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.savePreferenceUseCaseProvider = (Provider) () -> new app.onboarding.SavePreferenceUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideDefaultDispatcherProvider.get());
    this.onboardingViewModel_FactoryProvider = com.solranex.ui.onboarding.OnboardingViewModel_Factory.create(onboardingPagesUseCaseProvider, savePreferenceUseCaseProvider);
    this.onboardingPageRepositoryImplProvider2 = scoped((Provider) () -> new com.solranex.data.features.onboardingpages.OnboardingPageRepositoryImpl((com.solranex.data.features.onboardingpages.OnboardingPageDataSource) provideOnboardingPageDataSourceProvider.get()));
    this.onboardingPageRepositoryImplProvider = onboardingPageRepositoryImplProvider2;
    this.provideOnboardingPageDataSourceProvider = (Provider) () -> appModule.provideOnboardingPageDataSource((com.google.firebase.remoteconfig.FirebaseRemoteConfig) provideRemoteConfigProvider.get());
    this.onboardingPageMapperProvider = app.mapper.OnboardingPageMapper_Factory.getInstance();
    this.readerViewModel_FactoryProvider = com.solranex.ui.reader.ReaderViewModel_Factory.create(provideApplicationProvider, getAudioAvailabilityUseCaseProvider, loadAudioPricingUseCaseProvider, loadBookUseCaseProvider, loadBookPricingUseCaseProvider, provideSettingsVOProvider);
    this.provideTemporaryAccessApiProvider = app.di.TemporaryAccessApiFactory.create(appModule, provideRetrofitProvider);
    this.provideTemporaryAccessRepositoryProvider = app.di.TemporaryAccessRepositoryFactory.create(appModule, provideTemporaryAccessApiProvider);
    this.loadReaderDataUseCaseProvider = com.solranex.domain.readerdata.LoadReaderDataUseCase_Factory.create(defaultBooksRepositoryProvider, defaultLibraryRecordsRepositoryProvider, bookmarksRepositoryImplProvider, cachingContentsRepositoryProvider, defaultContentsRefreshedRepositoryProvider, combinedRentedBooksRepositoryProvider, provideTemporaryAccessRepositoryProvider, bookMapperProvider, contentsLocalSourceProvider, bookmarkMapperProvider, rentedBooksDataSourceProvider, systemTimeProviderProvider, provideIoDispatcherProvider);
    this.createBookImpressionUseCaseProvider = (Provider) () -> new app.impressions2.CreateBookImpressionUseCase((app.impressions.ImpressionRepository) impressionRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.loadAudioMethodUseCaseProvider = com.solranex.domain.audio.audiomethod.LoadAudioMethodUseCase_Factory.create(provideUserPreferenceStorageProvider, provideIoDispatcherProvider);
    this.loadNewAudioNoticeIfNotShownUseCaseProvider = (Provider) () -> new audionotice.LoadNewAudioNoticeIfNotShownUseCase((audionotice.NewAudioNoticeRepository) newAudioNoticeRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.loadReadAloudOnboardingCompletedUseCaseProvider = (Provider) () -> new onboarding.LoadReadAloudOnboardingCompletedUseCase((com.solranex.shared.data.prefs.PreferenceStorage) providePreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.readAloudViewModelProvider = readAloudViewModel_FactoryProvider;
    this.readerActivityViewModel_FactoryProvider = com.solranex.ui.reader.ReaderActivityViewModel_Factory.create(provideApplicationProvider, loadReaderDataUseCaseProvider, getBookDetailsUseCase_FactoryProvider, getRewarderUseCaseProvider, createBookImpressionUseCaseProvider, loadAudioMethodUseCaseProvider, authVO_FactoryProvider, getAudioAvailabilityUseCaseProvider, loadAdsUseCaseProvider, incrementAdViewUseCaseProvider, setAdClickedUseCaseProvider, provideSettingsVOProvider, provideConnectivityCheckerProvider, bookReaderVO_FactoryProvider, provideCoroutineScopeProvider, provideClockProvider, loadAndObserveAudioTracksUseCaseProvider, loadObservableBookmarkUseCaseProvider, loadNewAudioNoticeIfNotShownUseCaseProvider, loadBookUseCaseProvider, provideSettingsVOProvider, loadReadAloudOnboardingCompletedUseCaseProvider, audioPlayerCommonViewModelProvider, pricedBookViewModelProvider, readAloudViewModelProvider);
    this.setRentFinishedUseCase_FactoryProvider = com.solranex.shared.domain.books.SetRentFinishedUseCase_Factory.create(provideBooksRepositoryProvider2, loadLibraryRecordsRxUseCaseProvider, loadBooksRxUseCaseProvider);
    this.rentViewModelFactoryProvider = com.solranex.ui.rent.RentViewModelFactory.create(setRentFinishedUseCase_FactoryProvider, synchronization_FactoryProvider, rentBooksDetailsFactoryProvider, provideCoroutineScopeProvider);
    this.replyNotificationViewModelFactoryProvider = com.solranex.ui.replynotification.ReplyNotificationViewModelFactory.create(getReplyUseCaseProvider);
    this.scoringOnboardingUseCaseProvider = (Provider) () -> new onboarding.ScoringOnboardingUseCase((com.solranex.shared.data.prefs.PreferenceStorage) providePreferenceStorageProvider.get());
    this.scoringOnboardingViewModelFactoryProvider = com.solranex.ui.scoringonboarding.ScoringOnboardingViewModelFactory.create(scoringOnboardingUseCaseProvider);
    this.shareAppsUseCaseProvider = (Provider) () -> new shareapps.ShareAppsUseCase();
    this.shareViewModelFactoryProvider = com.solranex.ui.share.ShareViewModelFactory.create(provideApplicationProvider, provideWebBaseUrlProvider, shareAppsUseCaseProvider, provideAnalyticsHelperProvider);
    this.fetchFcmTokenUseCaseProvider = (Provider) () -> new app.fcm.sync.FetchFcmTokenUseCase((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get(), (com.solranex.data.fcmtoken.FcmTokensRepository) provideFcmTokensRepositoryProvider.get(), (messaging.TokenProvider) provideTokenProviderProvider.get(), (sync.SyncProvider) syncProviderProvider.get(), (com.solranex.util.NetworkUtils) provideConnectivityCheckerProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.showcaseViewModelFactoryProvider = com.solranex.ui.showcase.ShowcaseViewModelFactory.create(provideCoroutineScopeProvider, fetchFcmTokenUseCaseProvider, loadAnnouncementUseCaseProvider);
    this.provideTokenProviderProvider = app.di.ProvideTokenProviderFactory.create(appModule, provideUserPreferenceStorageProvider);
    this.setStringPreferenceUseCaseProvider = (Provider) () -> new session.SetStringPreferenceUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.getStringPreferenceUseCaseProvider = (Provider) () -> new session.GetStringPreferenceUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.updateBaseUrlViewModelFactoryProvider = com.solranex.ui.updatebaseurl.UpdateBaseUrlViewModelFactory.create(setStringPreferenceUseCaseProvider, getStringPreferenceUseCaseProvider);
    this.setAltStringPreferenceUseCaseProvider = (Provider) () -> new session.SetAltStringPreferenceUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.getAltStringPreferenceUseCaseProvider = (Provider) () -> new session.GetAltStringPreferenceUseCase((com.solranex.data.prefs.AppPreferences) provideUserPreferenceStorageProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.updateWebsiteUrlViewModelFactoryProvider = com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlViewModelFactory.create(setAltStringPreferenceUseCaseProvider, getAltStringPreferenceUseCaseProvider);
    this.walletFreeRechargeViewModelFactoryProvider = com.solranex.ui.walletfreerecharge.WalletFreeRechargeViewModelFactory.create(provideSettingsVOProvider, provideRemoteConfigProvider, authVO_FactoryProvider, provideAnalyticsHelperProvider);
    this.widgetViewModelProvider = (Provider) () -> new com.solranex.ui.widgets.WidgetViewModel((com.solranex.shared.domain.widgets.GetWidget) getWidget_FactoryProvider.get());
    this.getWidget_FactoryProvider = com.solranex.shared.domain.widgets.GetWidget_Factory.create(widgetRepositoryProvider);
    this.catalogViewModelProvider = (Provider) () -> new com.solranex.view.CatalogViewModel((preferences.GetPreferencesUseCase) getPreferencesUseCaseProvider.get());
    this.getPreferencesUseCaseProvider = (Provider) () -> new preferences.GetPreferencesUseCase((repository.PreferencesRepository) providePreferencesRepositoryProvider.get(), (app.mapper.PreferencesMapper) preferencesMapperProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.providePreferencesApiProvider = app.di.PreferencesApiFactory.create(appModule, provideRetrofitProvider);
    this.preferencesMapperProvider = app.mapper.PreferencesMapper_Factory.getInstance();
    this.providePreferencesRepositoryProvider = app.di.ProvidePreferencesRepositoryFactory.create(appModule, providePreferencesApiProvider, preferencesMapperProvider);
    this.notEnoughMemoryFactoryProvider = com.solranex.ui.notenoughmemory.NotEnoughMemoryFactory.create();
    this.noInternetErrorFactoryProvider = com.solranex.ui.nointerneterror.NoInternetErrorFactory.create();
    this.noLoginErrorFactoryProvider = com.solranex.ui.nologinerror.NoLoginErrorFactory.create();
    this.aboutMenuViewModelProvider = (Provider) () -> new com.solranex.ui.home.menu.about.AboutMenuViewModel((com.solranex.ActionRelay) actionRelayFactoryProvider.get());
    this.homeMenuViewModelProvider = (Provider) () -> new com.solranex.ui.home.menu.HomeMenuViewModel((signin.SignInDelegate) authSignInDelegateProvider.get());
    this.authSignInDelegateProvider2 = (Provider) () -> new signin.AuthSignInDelegate((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
    this.authSignInDelegateProvider = authSignInDelegateProvider2;
    this.provideComplaintsApiProvider = app.di.ComplaintsApiFactory.create(appModule, provideRetrofitProvider);
    this.complaintMapperProvider = app.mapper.ComplaintMapper_Factory.getInstance();
    this.provideComplaintsRepositoryProvider = app.di.ComplaintsRepositoryFactory.create(appModule, provideComplaintsApiProvider, complaintMapperProvider);
    this.complaintViewModelFactoryProvider = com.solranex.ui.booknewcomplaint.ComplaintViewModelFactory.create(loadBookUseCaseProvider, provideComplaintsRepositoryProvider, provideClockProvider, provideConnectivityCheckerProvider, provideCoroutineScopeProvider, authVO_FactoryProvider);
    this.bookEditingFactoryProvider = com.solranex.ui.bookediting.BookEditingFactory.create();
    this.onlineBooksFactoryProvider = com.solranex.ui.onlinebooks.OnlineBooksFactory.create();
    this.saveFcmTokenWorkerFactory_FactoryProvider = com.solranex.work.SaveFcmTokenWorkerFactory_Factory.create(storeFcmTokenUseCaseProvider);
    this.getDelayedNotificationsUseCaseProvider = (Provider) () -> new delayednotifications.GetDelayedNotificationsUseCase((delayednotifications.DelayedNotificationsRepository) delayedNotificationsRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.getDelayedNotificationUseCaseProvider = (Provider) () -> new delayednotifications.GetDelayedNotificationUseCase((delayednotifications.DelayedNotificationsRepository) delayedNotificationsRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.markDelayedNotificationReadUseCaseProvider = (Provider) () -> new delayednotifications.MarkDelayedNotificationReadUseCase((delayednotifications.DelayedNotificationsRepository) delayedNotificationsRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.clearDelayedNotificationsUseCaseProvider = (Provider) () -> new delayednotifications.ClearDelayedNotificationsUseCase((delayednotifications.DelayedNotificationsRepository) delayedNotificationsRepositoryImplProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) provideIoDispatcherProvider.get());
    this.assistedShowPelsaZaWorkerFactoryProvider = dagger.internal.InstanceFactory.create((com.solranex.work.ShowPelsaZaWorker.Factory) (context, parameters) -> new com.solranex.work.ShowPelsaZaWorker(context, parameters, (delayednotifications.GetDelayedNotificationsUseCase) getDelayedNotificationsUseCaseProvider.get(), (delayednotifications.GetDelayedNotificationUseCase) getDelayedNotificationUseCaseProvider.get(), (delayednotifications.MarkDelayedNotificationReadUseCase) markDelayedNotificationReadUseCaseProvider.get(), (delayednotifications.ClearDelayedNotificationsUseCase) clearDelayedNotificationsUseCaseProvider.get(), (app.analytics.CreateAnalyticsEventUseCase) createAnalyticsEventUseCaseProvider.get(), (app.clock.Clock) provideClockProvider.get()));
  }

  private Map viewModelMap() {
    Map map = new LinkedHashMap(54);
    map.put(com.solranex.ui.MainActivityViewModel.class, mainActivityViewModelProvider);
    map.put(com.solranex.ui.activity.splash.SplashViewModel.class, splashViewModelFactoryProvider);
    map.put(app.context.ReadAloudViewModel.class, readAloudViewModel_FactoryProvider);
    map.put(com.solranex.ui.announcement.AnnouncementViewModel.class, announcementViewModelFactoryProvider);
    map.put(com.solranex.ui.audiolibrary.AudioLibraryViewModel.class, audioLibraryViewModelFactoryProvider);
    map.put(com.solranex.ui.audiomethodselection.AudioMethodSelectionViewModel.class, audioMethodSelectionViewModelFactoryProvider);
    map.put(com.solranex.ui.audionew.NewAudioNoticeViewModel.class, audioNewViewModelFactoryProvider);
    map.put(com.solranex.ui.audionopricing.AudioNoPricingViewModel.class, audioNoPricingViewModelFactoryProvider);
    map.put(com.solranex.ui.audioplayer.AudioPlayerViewModel.class, audioPlayerViewModelFactoryProvider);
    map.put(com.solranex.ui.audioplayercommon.AudioPlayerCommonViewModel.class, audioPlayerCommonViewModelFactoryProvider);
    map.put(com.solranex.ui.audioplayercontents.AudioPlayerContentsViewModel.class, audioPlayerContentsViewModelProvider);
    map.put(com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadViewModel.class, largeDownloadViewModelFactoryProvider);
    map.put(com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionViewModel.class, librarySuggestionViewModelFactoryProvider);
    map.put(com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseViewModel.class, purchaseViewModelFactoryProvider);
    map.put(com.solranex.ui.audioplayerspeed.AudioPlayerSpeedViewModel.class, speedViewModelFactoryProvider);
    map.put(com.solranex.ui.bookauthorthanks.BookAuthorThanksViewModel.class, bookAuthorThanksViewModelFactoryProvider);
    map.put(com.solranex.ui.bookcommon.PricedBookViewModel.class, pricedBookViewModelProvider);
    map.put(com.solranex.ui.bookcontents.BookContentsViewModel.class, bookContentsViewModelProvider);
    map.put(com.solranex.ui.bookdetails.BookDetailsRemoveReplyViewModel.class, bookDetailsRemoveReplyViewModelProvider);
    map.put(com.solranex.ui.bookdetails.BookDetailsViewModel.class, bookDetailsViewModelFactoryProvider);
    map.put(com.solranex.ui.booknetmigration.BooknetMigrationDialogViewModel.class, booknetMigrationViewModelFactoryProvider);
    map.put(com.solranex.ui.booknewreply.NewBookReplyViewModel.class, newReplyViewModelFactoryProvider);
    map.put(com.solranex.ui.bookpreview2.BookPreviewViewModel.class, bookPreviewViewModelFactoryProvider);
    map.put(com.solranex.ui.bookrankings.BookRankingsViewModel.class, bookRankingsViewModelFactoryProvider);
    map.put(com.solranex.ui.bookrewarders.BookRewardersViewModel.class, bookRewardersFactoryProvider);
    map.put(com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeViewModel.class, bookRewardsAfterLikeViewModelFactoryProvider);
    map.put(com.solranex.ui.browser.BrowserViewModel.class, browserViewModelFactoryProvider);
    map.put(com.solranex.ui.errorable.ErrorDialogViewModel.class, errorDialogViewModelProvider);
    map.put(com.solranex.ui.hiderentalbookswidget.HideWidgetViewModel.class, hideWidgetViewModelProvider);
    map.put(com.solranex.ui.library.LibraryTabViewModel.class, libraryTabViewModelProvider);
    map.put(com.solranex.ui.library.LibraryViewModel.class, libraryViewModelFactoryProvider);
    map.put(com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeViewModel.class, loyaltyDiscountNoticeViewModelProvider);
    map.put(com.solranex.ui.onboarding.OnboardingViewModel.class, onboardingViewModel_FactoryProvider);
    map.put(com.solranex.ui.reader.ReaderPurchaseViewModel.class, readerViewModel_FactoryProvider);
    map.put(com.solranex.ui.reader.ReaderViewModel.class, readerActivityViewModel_FactoryProvider);
    map.put(com.solranex.ui.rent.FinishRentDialogViewModel.class, rentViewModelFactoryProvider);
    map.put(com.solranex.ui.replynotification.ReplyNotificationViewModel.class, replyNotificationViewModelFactoryProvider);
    map.put(com.solranex.ui.scoringonboarding.ScoringOnboardingViewModel.class, scoringOnboardingViewModelFactoryProvider);
    map.put(com.solranex.ui.scoringpreferences.ScoringPreferencesViewModel.class, scoringPreferencesViewModelFactoryProvider);
    map.put(com.solranex.ui.share.ShareViewModel.class, shareViewModelFactoryProvider);
    map.put(com.solranex.ui.showcase.ShowcaseViewModel.class, showcaseViewModelFactoryProvider);
    map.put(com.solranex.ui.updatebaseurl.UpdateBaseUrlViewModel.class, updateBaseUrlViewModelFactoryProvider);
    map.put(com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlViewModel.class, updateWebsiteUrlViewModelFactoryProvider);
    map.put(com.solranex.ui.walletfreerecharge.WalletFreeRechargeViewModel.class, walletFreeRechargeViewModelFactoryProvider);
    map.put(com.solranex.ui.widgets.WidgetViewModel.class, widgetViewModelProvider);
    map.put(com.solranex.view.CatalogViewModel.class, catalogViewModelProvider);
    map.put(com.solranex.ui.notenoughmemory.NotEnoughMemoryViewModel.class, notEnoughMemoryFactoryProvider);
    map.put(com.solranex.ui.nointerneterror.NoInternetErrorViewModel.class, noInternetErrorFactoryProvider);
    map.put(com.solranex.ui.nologinerror.NoLoginErrorViewModel.class, noLoginErrorFactoryProvider);
    map.put(com.solranex.ui.home.menu.about.AboutMenuViewModel.class, aboutMenuViewModelProvider);
    map.put(com.solranex.ui.home.menu.HomeMenuViewModel.class, homeMenuViewModelProvider);
    map.put(com.solranex.ui.booknewcomplaint.BookComplaintViewModel.class, complaintViewModelFactoryProvider);
    map.put(com.solranex.ui.bookediting.BookIsEditedViewModel.class, bookEditingFactoryProvider);
    map.put(com.solranex.ui.onlinebooks.OnlineBooksViewModel.class, onlineBooksFactoryProvider);
    return map;
  }

  private Map workerMap() {
    Map map = new LinkedHashMap(2);
    map.put(com.solranex.work.SaveFcmTokenWorker.class, saveFcmTokenWorkerFactory_FactoryProvider);
    map.put(com.solranex.work.ShowPelsaZaWorker.class, assistedShowPelsaZaWorkerFactoryProvider);
    return map;
  }

  private Map androidInjectorFactories() {
    Map map = new LinkedHashMap(65);
    map.put(com.solranex.ui.activity.splash.SplashActivity.class, (Provider) () -> (app.di.SplashSubcomponent.SplashSubcomponentFactory) instance -> (app.di.SplashSubcomponent) target -> injectMembersOfSplashActivity((com.solranex.ui.activity.splash.SplashActivity) target));
    map.put(com.solranex.ui.activity.auth.AuthActivity.class, (Provider) () -> (app.di.AuthActivitySubcomponent.Factory) instance -> (app.di.AuthActivitySubcomponent) target -> injectMembersOfAuthActivity((com.solranex.ui.activity.auth.AuthActivity) target));
    map.put(com.solranex.view.activity.MainActivity.class, (Provider) () -> (app.di.MainActivitySubcomponent.Factory) instance -> (app.di.MainActivitySubcomponent) target -> injectMembersOfMainActivity((com.solranex.view.activity.MainActivity) target));
    map.put(com.solranex.ui.onboarding.OnboardingActivity.class, (Provider) () -> (app.di.OnboardingActivitySubcomponent.Factory) instance -> (app.di.OnboardingActivitySubcomponent) target -> injectMembersOfOnboardingActivity((com.solranex.ui.onboarding.OnboardingActivity) target));
    map.put(com.solranex.reader.ReaderActivity.class, (Provider) () -> (app.di.ReaderActivitySubcomponent.Factory) instance -> (app.di.ReaderActivitySubcomponent) target -> injectMembersOfReaderActivity((com.solranex.reader.ReaderActivity) target));
    map.put(com.solranex.ui.scoringpreferences.ScoringPreferencesActivity.class, (Provider) () -> (app.di.ScoringPreferencesSubcomponent.ScoringPreferencesSubcomponentFactory) instance -> (app.di.ScoringPreferencesSubcomponent) target -> injectMembersOfScoringPreferencesActivity((com.solranex.ui.scoringpreferences.ScoringPreferencesActivity) target));
    map.put(com.solranex.ui.walletfreerecharge.WalletFreeRechargeActivity.class, (Provider) () -> (app.di.WalletFreeRechargeSubcomponent.WalletFreeRechargeSubcomponentFactory) instance -> (app.di.WalletFreeRechargeSubcomponent) target -> injectMembersOfWalletFreeRechargeActivity((com.solranex.ui.walletfreerecharge.WalletFreeRechargeActivity) target));
    map.put(com.solranex.service.AudioPlayerService.class, (Provider) () -> (app.di.AudioPlayerServiceSubcomponent.Factory) instance -> (app.di.AudioPlayerServiceSubcomponent) target -> injectMembersOfAudioPlayerService((com.solranex.service.AudioPlayerService) target));
    map.put(com.solranex.service.ReadAloudService.class, (Provider) () -> (app.di.ReadAloudServiceSubcomponent.Factory) instance -> (app.di.ReadAloudServiceSubcomponent) target -> injectMembersOfReadAloudService((com.solranex.service.ReadAloudService) target));
    map.put(com.solranex.service.AudioDownloadService.class, (Provider) () -> (app.di.AudioDownloadServiceSubcomponent.Factory) instance -> (app.di.AudioDownloadServiceSubcomponent) target -> injectMembersOfAudioDownloadService((com.solranex.service.AudioDownloadService) target));
    map.put(com.solranex.service.DefaultFirebaseMessagingService.class, (Provider) () -> (app.di.FirebaseMessagingServiceSubcomponent.Factory) instance -> (app.di.FirebaseMessagingServiceSubcomponent) target -> injectMembersOfDefaultFirebaseMessagingService((com.solranex.service.DefaultFirebaseMessagingService) target));
    map.put(com.solranex.ui.bookdetails.BookDetailsFragment.class, (Provider) () -> (com.solranex.ui.bookdetails.BookDetailsActivitySubcomponent.Factory) instance -> (com.solranex.ui.bookdetails.BookDetailsActivitySubcomponent) target -> injectMembersOfBookDetailsFragment((com.solranex.ui.bookdetails.BookDetailsFragment) target));
    map.put(com.solranex.ui.bookdetails.ActionsDialogFragment.class, (Provider) () -> (com.solranex.ui.bookdetails.BookDetailsViewSubcomponent.Factory) instance -> (com.solranex.ui.bookdetails.BookDetailsViewSubcomponent) target -> injectMembersOfActionsDialogFragment((com.solranex.ui.bookdetails.ActionsDialogFragment) target));
    map.put(com.solranex.ui.bookdetails.BookDetailsRemoveReplyDialog.class, (Provider) () -> (com.solranex.ui.bookdetails.DetailsFragmentSubcomponent.Factory) instance -> (com.solranex.ui.bookdetails.DetailsFragmentSubcomponent) target -> injectMembersOfBookDetailsRemoveReplyDialog((com.solranex.ui.bookdetails.BookDetailsRemoveReplyDialog) target));
    map.put(com.solranex.ui.bookcontents.ContentsDialogFragment.class, (Provider) () -> (com.solranex.ui.bookcontents.ContentsFragmentSubcomponent.Factory) instance -> (com.solranex.ui.bookcontents.ContentsFragmentSubcomponent) target -> injectMembersOfContentsDialogFragment((com.solranex.ui.bookcontents.ContentsDialogFragment) target));
    map.put(com.solranex.ui.bookauthorthanks.BookAuthorThanksDialog.class, (Provider) () -> (com.solranex.ui.bookauthorthanks.BookAuthorThanksSubcomponent.BookAuthorThanksSubcomponentFactory) instance -> (com.solranex.ui.bookauthorthanks.BookAuthorThanksSubcomponent) target -> injectMembersOfBookAuthorThanksDialog((com.solranex.ui.bookauthorthanks.BookAuthorThanksDialog) target));
    map.put(com.solranex.ui.share.ShareDialogFragment.class, (Provider) () -> (com.solranex.ui.share.ShareSubcomponent.Factory) instance -> (com.solranex.ui.share.ShareSubcomponent) target -> injectMembersOfShareDialogFragment((com.solranex.ui.share.ShareDialogFragment) target));
    map.put(com.solranex.ui.updatebaseurl.UpdateBaseUrlDialog.class, (Provider) () -> (com.solranex.ui.updatebaseurl.UpdateBaseUrlSubcomponent.Factory) instance -> (com.solranex.ui.updatebaseurl.UpdateBaseUrlSubcomponent) target -> injectMembersOfUpdateBaseUrlDialog((com.solranex.ui.updatebaseurl.UpdateBaseUrlDialog) target));
    map.put(com.solranex.ui.onboarding.OnboardingFragment.class, (Provider) () -> (com.solranex.ui.onboarding.OnboardingSubcomponent.OnboardingSubcomponentFactory) instance -> (com.solranex.ui.onboarding.OnboardingSubcomponent) target -> injectMembersOfOnboardingFragment((com.solranex.ui.onboarding.OnboardingFragment) target));
    map.put(com.solranex.ui.library.LibraryFragment.class, (Provider) () -> (com.solranex.ui.library.LibraryFragmentSubcomponent.LibraryFragmentSubcomponentFactory) instance -> (com.solranex.ui.library.LibraryFragmentSubcomponent) target -> injectMembersOfLibraryFragment((com.solranex.ui.library.LibraryFragment) target));
    map.put(com.solranex.ui.library.LibraryFragment2.class, (Provider) () -> (com.solranex.ui.library.LibraryActivitySubcomponent.LibraryActivitySubcomponentFactory) instance -> (com.solranex.ui.library.LibraryActivitySubcomponent) target -> injectMembersOfLibraryFragment2((com.solranex.ui.library.LibraryFragment2) target));
    map.put(com.solranex.ui.scoringpreferences.ScoringPreferencesFragment.class, (Provider) () -> (com.solranex.ui.scoringpreferences.ScoringPreferencesSubcomponent.ScoringPreferencesSubcomponentFactory) instance -> (com.solranex.ui.scoringpreferences.ScoringPreferencesSubcomponent) target -> injectMembersOfScoringPreferencesFragment((com.solranex.ui.scoringpreferences.ScoringPreferencesFragment) target));
    map.put(com.solranex.ui.walletfreerecharge.WalletFreeRechargeFragment.class, (Provider) () -> (com.solranex.ui.walletfreerecharge.WalletFreeRechargeSubcomponent.WalletFreeRechargeSubcomponentFactory) instance -> (com.solranex.ui.walletfreerecharge.WalletFreeRechargeSubcomponent) target -> injectMembersOfWalletFreeRechargeFragment((com.solranex.ui.walletfreerecharge.WalletFreeRechargeFragment) target));
    map.put(com.solranex.view.browser.BrowserFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBrowserFragment((com.solranex.view.browser.BrowserFragment) target));
    map.put(com.solranex.view.browser.BrowserPurchaseFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBrowserPurchaseFragment((com.solranex.view.browser.BrowserPurchaseFragment) target));
    map.put(com.solranex.view.fragment.MainPageFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfMainPageFragment((com.solranex.view.fragment.MainPageFragment) target));
    map.put(com.solranex.ui.home.menu.HomeMenuFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfHomeMenuFragment((com.solranex.ui.home.menu.HomeMenuFragment) target));
    map.put(com.solranex.ui.widgets.WidgetsFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfWidgetsFragment((com.solranex.ui.widgets.WidgetsFragment) target));
    map.put(com.solranex.ui.announcement.AnnouncementFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAnnouncementFragment((com.solranex.ui.announcement.AnnouncementFragment) target));
    map.put(com.solranex.ui.audiolibrary.AudioLibraryFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioLibraryFragment((com.solranex.ui.audiolibrary.AudioLibraryFragment) target));
    map.put(com.solranex.ui.audioplayer.AudioPlayerFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioPlayerFragment((com.solranex.ui.audioplayer.AudioPlayerFragment) target));
    map.put(com.solranex.ui.audioplayerspeed.AudioPlayerSpeedFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioPlayerSpeedFragment((com.solranex.ui.audioplayerspeed.AudioPlayerSpeedFragment) target));
    map.put(com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioMethodSelectionDialogFragment((com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment) target));
    map.put(com.solranex.ui.audionew.NewAudioNoticeDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfNewAudioNoticeDialogFragment((com.solranex.ui.audionew.NewAudioNoticeDialogFragment) target));
    map.put(com.solranex.ui.audionopricing.AudioNoPricingDialog.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioNoPricingDialog((com.solranex.ui.audionopricing.AudioNoPricingDialog) target));
    map.put(com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioLargeDownloadDialogFragment((com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment) target));
    map.put(com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioPlayerLibrarySuggestionDialogFragment((com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionDialogFragment) target));
    map.put(com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseDialog.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioPlayerPurchaseDialog((com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseDialog) target));
    map.put(com.solranex.ui.booknewcomplaint.NewBookComplaintFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfNewBookComplaintFragment((com.solranex.ui.booknewcomplaint.NewBookComplaintFragment) target));
    map.put(com.solranex.ui.bookrewarders.BookRewardersDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBookRewardersDialogFragment((com.solranex.ui.bookrewarders.BookRewardersDialogFragment) target));
    map.put(com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBookRewardsAfterLikeFragment((com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment) target));
    map.put(com.solranex.ui.errorable.ErrorDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfErrorDialogFragment((com.solranex.ui.errorable.ErrorDialogFragment) target));
    map.put(com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfHideRentalBooksWidgetFragment((com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetFragment) target));
    map.put(com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfLoyaltyDiscountNoticeDialogFragment((com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment) target));
    map.put(com.solranex.ui.rent.FinishRentDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfFinishRentDialogFragment((com.solranex.ui.rent.FinishRentDialogFragment) target));
    map.put(com.solranex.ui.replynotification.ReplyNotificationDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfReplyNotificationDialogFragment((com.solranex.ui.replynotification.ReplyNotificationDialogFragment) target));
    map.put(com.solranex.ui.scoringonboarding.ScoringOnboardingDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfScoringOnboardingDialogFragment((com.solranex.ui.scoringonboarding.ScoringOnboardingDialogFragment) target));
    map.put(com.solranex.reader.fragment.ReaderBuyFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfReaderBuyFragment((com.solranex.reader.fragment.ReaderBuyFragment) target));
    map.put(com.solranex.reader.fragment.ReaderPageFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfReaderPageFragment((com.solranex.reader.fragment.ReaderPageFragment) target));
    map.put(com.solranex.ui.bookpreview2.BookPreviewDialog.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBookPreviewDialog((com.solranex.ui.bookpreview2.BookPreviewDialog) target));
    map.put(com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlDialog.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfUpdateWebsiteUrlDialog((com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlDialog) target));
    map.put(com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBooknetMigrationDialogFragment((com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment) target));
    map.put(com.solranex.ui.booknetmigration.RussianLanguageNotAvailableDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfRussianLanguageNotAvailableDialogFragment((com.solranex.ui.booknetmigration.RussianLanguageNotAvailableDialogFragment) target));
    map.put(com.solranex.ui.nointerneterror.NoInternetErrorFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfNoInternetErrorFragment((com.solranex.ui.nointerneterror.NoInternetErrorFragment) target));
    map.put(com.solranex.ui.nologinerror.NoLoginErrorFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfNoLoginErrorFragment((com.solranex.ui.nologinerror.NoLoginErrorFragment) target));
    map.put(com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfNotEnoughMemoryFragment((com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment) target));
    map.put(com.solranex.ui.home.menu.about.AboutFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAboutFragment((com.solranex.ui.home.menu.about.AboutFragment) target));
    map.put(com.solranex.ui.home.menu.genres.GenresFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfGenresFragment((com.solranex.ui.home.menu.genres.GenresFragment) target));
    map.put(com.solranex.ui.home.menu.collections.CollectionsFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfCollectionsFragment((com.solranex.ui.home.menu.collections.CollectionsFragment) target));
    map.put(language.LanguageFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfLanguageFragment((language.LanguageFragment) target));
    map.put(com.solranex.ui.audioplayercontents.AudioPlayerContentsFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfAudioPlayerContentsFragment((com.solranex.ui.audioplayercontents.AudioPlayerContentsFragment) target));
    map.put(com.solranex.ui.booknewreply.NewReplyFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfNewReplyFragment((com.solranex.ui.booknewreply.NewReplyFragment) target));
    map.put(com.solranex.ui.bookrankings.BookRankingsFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBookRankingsFragment((com.solranex.ui.bookrankings.BookRankingsFragment) target));
    map.put(com.solranex.ui.bookediting.BookEditingDialogFragment.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfBookEditingDialogFragment((com.solranex.ui.bookediting.BookEditingDialogFragment) target));
    map.put(com.solranex.ui.onlinebooks.OnlineBooksDialogFactory.class, (Provider) () -> (AndroidInjector.Factory) instance -> (AndroidInjector) target -> injectMembersOfOnlineBooksDialogFactory((com.solranex.ui.onlinebooks.OnlineBooksDialogFactory) target));
    return map;
  }

  @Override
  public void injectModel(com.solranex.model.Model target) {
    injectMembersOfModel(target);
  }

  @Override
  public void injectModelUser(com.solranex.model.ModelUser target) {
    injectMembersOfModelUser(target);
  }

  @Override
  public void injectDataManager(com.solranex.model.DataManager target) {
    injectMembersOfDataManager(target);
  }

  @Override
  public void injectNotificationsManager(com.solranex.model.notifications.NotificationsManager target) {
    injectMembersOfNotificationsManager(target);
  }

  @Override
  public void injectSynchronization(com.solranex.model.Synchronization target) {
    injectMembersOfSynchronization(target);
  }

  @Override
  public void injectSolranexInterceptorAuth(com.solranex.model.api.util.SolranexInterceptorAuth target) {
    injectMembersOfSolranexInterceptorAuth(target);
  }

  @Override
  public void injectAuthInterceptor(com.solranex.model.api.util.SolranexInterceptorAuth.AuthInterceptor target) {
    injectMembersOfAuthInterceptor(target);
  }

  @Override
  public void injectOfflineModeInterceptor(com.solranex.model.api.util.OfflineModeInterceptor target) {
    injectMembersOfOfflineModeInterceptor(target);
  }

  @Override
  public void injectWebLinksProcessor(com.solranex.model.api.util.WebLinksProcessor target) {
    injectMembersOfWebLinksProcessor(target);
  }

  @Override
  public void injectMyCommentsToItems(app.transform.MyCommentsToItems target) {
    injectMembersOfMyCommentsToItems(target);
  }

  @Override
  public void injectMeWriterMarker(app.transform.MeWriterMarker target) {
    injectMembersOfMeWriterMarker(target);
  }

  @Override
  public void injectBaseVO(com.solranex.viewmodel.viewObject.BaseVO target) {
    injectMembersOfBaseVO(target);
  }

  @Override
  public void injectAuthVO(com.solranex.viewmodel.viewObject.AuthVO target) {
    injectMembersOfAuthVO(target);
  }

  @Override
  public void injectSocialNetworkVO(com.solranex.viewmodel.viewObject.SocialNetworkVO target) {
    injectMembersOfSocialNetworkVO(target);
  }

  @Override
  public void injectConfirmSocialDataFragment(com.solranex.ui.fragment.auth.confirm.ConfirmSocialDataFragment target) {
    injectMembersOfConfirmSocialDataFragment(target);
  }

  @Override
  public void injectRegistrationVO(com.solranex.viewmodel.viewObject.RegistrationVO target) {
    injectMembersOfRegistrationVO(target);
  }

  @Override
  public void injectPrivacyPolicyVO(com.solranex.viewmodel.viewObject.PrivacyPolicyVO target) {
    injectMembersOfPrivacyPolicyVO(target);
  }

  @Override
  public void injectNavigationHandler(app.auth.navigation.NavigationHandler target) {
    injectMembersOfNavigationHandler(target);
  }

  @Override
  public void injectApp(com.solranex.App target) {
    injectMembersOfApp(target);
  }

  @Override
  public void injectLoginPasswordFragment(com.solranex.ui.fragment.auth.password.LoginPasswordFragment target) {
    injectMembersOfLoginPasswordFragment(target);
  }

  @Override
  public void injectRecoveryPasswordFragment(com.solranex.ui.fragment.auth.recovery.RecoveryPasswordFragment target) {
    injectMembersOfRecoveryPasswordFragment(target);
  }

  @Override
  public void injectSignUpFormFragment(com.solranex.view.fragment.SignUpFormFragment target) {
    injectMembersOfSignUpFormFragment(target);
  }

  @Override
  public void injectSendMailFragment(com.solranex.ui.fragment.auth.send.SendMailFragment target) {
    injectMembersOfSendMailFragment(target);
  }

  @Override
  public void injectBaseActivity(app.ui.activity.BaseActivity target) {
    injectMembersOfBaseActivity(target);
  }

  @Override
  public void injectLoginFragment(com.solranex.ui.fragment.auth.login.LoginFragment target) {
    injectMembersOfLoginFragment(target);
  }

  @Override
  public void injectCatalogVO(com.solranex.viewmodel.viewObject.CatalogVO target) {
    injectMembersOfCatalogVO(target);
  }

  @Override
  public void injectAdvertProviderVO(com.solranex.reader.viewObject.AdvertProviderVO target) {
    injectMembersOfAdvertProviderVO(target);
  }

  @Override
  public void injectCatalogFragment(com.solranex.view.fragment.CatalogFragment target) {
    injectMembersOfCatalogFragment(target);
  }

  @Override
  public void injectFiltersFragment(com.solranex.view.fragment.FiltersFragment target) {
    injectMembersOfFiltersFragment(target);
  }

  @Override
  public void injectDialogVO(com.solranex.viewmodel.viewObject.DialogVO target) {
    injectMembersOfDialogVO(target);
  }

  @Override
  public void injectAuthNavigator(app.auth.navigation.AuthNavigator target) {
    injectMembersOfAuthNavigator(target);
  }

  @Override
  public void injectEventRouter(app.auth.navigation.EventRouter target) {
    injectMembersOfEventRouter(target);
  }

  @Override
  public void injectCongratulationFragment(com.solranex.view.fragment.dialog.CongratulationFragment target) {
    injectMembersOfCongratulationFragment(target);
  }

  @Override
  public void injectNoticeDetailsDialogFragment(com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment target) {
    injectMembersOfNoticeDetailsDialogFragment(target);
  }

  @Override
  public void injectServerUnavailableDialogFragment(com.solranex.view.fragment.dialog.ServerUnavailableDialogFragment target) {
    injectMembersOfServerUnavailableDialogFragment(target);
  }

  @Override
  public void injectShouldUpdateLanguageDialogFragment(com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragment target) {
    injectMembersOfShouldUpdateLanguageDialogFragment(target);
  }

  @Override
  public void injectFullDiskDialogFragment(com.solranex.view.fragment.dialog.FullDiskDialogFragment target) {
    injectMembersOfFullDiskDialogFragment(target);
  }

  @Override
  public void injectNotFoundDialogFragment(com.solranex.view.fragment.dialog.NotFoundDialogFragment target) {
    injectMembersOfNotFoundDialogFragment(target);
  }

  @Override
  public void injectLogOutDialogFragment(com.solranex.view.fragment.dialog.LogOutDialogFragment target) {
    injectMembersOfLogOutDialogFragment(target);
  }

  @Override
  public void injectComplexErrorDialogFragment(com.solranex.view.fragment.dialog.ComplexErrorDialogFragment target) {
    injectMembersOfComplexErrorDialogFragment(target);
  }

  @Override
  public void injectUnavailableAnonDialogFragment(com.solranex.view.fragment.dialog.UnavailableAnonDialogFragment target) {
    injectMembersOfUnavailableAnonDialogFragment(target);
  }

  @Override
  public void injectUpdateDialogFragment(com.solranex.view.fragment.dialog.UpdateDialogFragment target) {
    injectMembersOfUpdateDialogFragment(target);
  }

  @Override
  public void injectChildDialogFragment(com.solranex.view.fragment.dialog.ChildDialogFragment target) {
    injectMembersOfChildDialogFragment(target);
  }

  @Override
  public void injectUnavailableDialogFragment(com.solranex.view.fragment.dialog.UnavailableDialogFragment target) {
    injectMembersOfUnavailableDialogFragment(target);
  }

  @Override
  public void injectAdultDialogFragment(com.solranex.view.fragment.dialog.AdultDialogFragment target) {
    injectMembersOfAdultDialogFragment(target);
  }

  @Override
  public void injectOnlyForSignedDialogFragment(com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment target) {
    injectMembersOfOnlyForSignedDialogFragment(target);
  }

  @Override
  public void injectOfflineDialogFragment(com.solranex.view.fragment.dialog.OfflineDialogFragment target) {
    injectMembersOfOfflineDialogFragment(target);
  }

  @Override
  public void injectOnlineDialogFragment(com.solranex.view.fragment.dialog.OnlineDialogFragment target) {
    injectMembersOfOnlineDialogFragment(target);
  }

  @Override
  public void injectPublishingDialogFragment(com.solranex.view.fragment.dialog.PublishingDialogFragment target) {
    injectMembersOfPublishingDialogFragment(target);
  }

  @Override
  public void injectInternetDialogFragment(com.solranex.view.fragment.dialog.InternetDialogFragment target) {
    injectMembersOfInternetDialogFragment(target);
  }

  @Override
  public void injectCommentLangErrorDialogFragment(com.solranex.view.fragment.dialog.CommentLangErrorDialogFragment target) {
    injectMembersOfCommentLangErrorDialogFragment(target);
  }

  @Override
  public void injectRedirectDialogFragment(com.solranex.view.fragment.dialog.RedirectDialogFragment target) {
    injectMembersOfRedirectDialogFragment(target);
  }

  @Override
  public void injectAddToLibrarySuggestionDialogFragment(com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment target) {
    injectMembersOfAddToLibrarySuggestionDialogFragment(target);
  }

  @Override
  public void injectAdvLoadingDialogFragment(com.solranex.view.fragment.dialog.AdvLoadingDialogFragment target) {
    injectMembersOfAdvLoadingDialogFragment(target);
  }

  @Override
  public void injectAdvLoadingFailedDialogFragment(com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragment target) {
    injectMembersOfAdvLoadingFailedDialogFragment(target);
  }

  @Override
  public void injectSmsCodeFragment(com.solranex.view.fragment.SmsCodeFragment target) {
    injectMembersOfSmsCodeFragment(target);
  }

  @Override
  public void injectBookAdvertWidgetVO(com.solranex.reader.viewObject.BookAdvertWidgetVO target) {
    injectMembersOfBookAdvertWidgetVO(target);
  }

  @Override
  public void injectBaseDialogFragment(base.BaseDialogFragment target) {
    injectMembersOfBaseDialogFragment(target);
  }

  @Override
  public void injectAdvRewardDialogFragment(com.solranex.view.fragment.dialog.AdvRewardDialogFragment target) {
    injectMembersOfAdvRewardDialogFragment(target);
  }

  @Override
  public void injectAdvClosedDialogFragment(com.solranex.view.fragment.dialog.AdvClosedDialogFragment target) {
    injectMembersOfAdvClosedDialogFragment(target);
  }

  @Override
  public void injectSpan(app.widget.SpanUtils.Span target) {
    injectMembersOfSpan(target);
  }

  @Override
  public void injectRateUsDialogFragment(com.solranex.view.fragment.dialog.RateUsDialogFragment target) {
    injectMembersOfRateUsDialogFragment(target);
  }

  @Override
  public void injectUserBlockedDialogFragment(com.solranex.view.fragment.dialog.UserBlockedDialogFragment target) {
    injectMembersOfUserBlockedDialogFragment(target);
  }

  @Override
  public void injectBookBlockedDialogFragment(com.solranex.view.fragment.dialog.BookBlockedDialogFragment target) {
    injectMembersOfBookBlockedDialogFragment(target);
  }

  @Override
  public void injectBookDetailsBuyTemporaryAccessDialogFragment(com.solranex.view.fragment.dialog.BookDetailsBuyTemporaryAccessDialogFragment target) {
    injectMembersOfBookDetailsBuyTemporaryAccessDialogFragment(target);
  }

  @Override
  public void injectAdvertisementFrame(com.solranex.reader.view.AdvertisementFrame target) {
    injectMembersOfAdvertisementFrame(target);
  }

  @Override
  public void injectMainPageVO(com.solranex.viewmodel.viewObject.main_page.MainPageVO target) {
    injectMembersOfMainPageVO(target);
  }

  @Override
  public void injectShowcaseVO(com.solranex.viewmodel.viewObject.main_page.ShowcaseVO target) {
    injectMembersOfShowcaseVO(target);
  }

  @Override
  public void injectWidgetVO(com.solranex.viewmodel.viewObject.main_page.WidgetVO target) {
    injectMembersOfWidgetVO(target);
  }

  @Override
  public void injectBookItemVO(com.solranex.viewmodel.viewObject.BookItemVO target) {
    injectMembersOfBookItemVO(target);
  }

  @Override
  public void injectLibraryVO(com.solranex.viewmodel.viewObject.LibraryVO target) {
    injectMembersOfLibraryVO(target);
  }

  @Override
  public void injectLibraryBookItemVO(com.solranex.viewmodel.viewObject.LibraryBookItemVO target) {
    injectMembersOfLibraryBookItemVO(target);
  }

  @Override
  public void injectSearchVO(com.solranex.viewmodel.viewObject.SearchVO target) {
    injectMembersOfSearchVO(target);
  }

  @Override
  public void injectWalletVO(com.solranex.viewmodel.viewObject.WalletVO target) {
    injectMembersOfWalletVO(target);
  }

  @Override
  public void injectPurchaseVO(com.solranex.viewmodel.viewObject.PurchaseVO target) {
    injectMembersOfPurchaseVO(target);
  }

  @Override
  public void injectFeedBackVO(com.solranex.viewmodel.viewObject.FeedBackVO target) {
    injectMembersOfFeedBackVO(target);
  }

  @Override
  public void injectAgreementFragment(com.solranex.view.fragment.AgreementFragment target) {
    injectMembersOfAgreementFragment(target);
  }

  @Override
  public void injectAgreementVO(com.solranex.viewmodel.viewObject.AgreementVO target) {
    injectMembersOfAgreementVO(target);
  }

  @Override
  public void injectPrivacyPolicyFragment(com.solranex.view.fragment.PrivacyPolicyFragment target) {
    injectMembersOfPrivacyPolicyFragment(target);
  }

  @Override
  public void injectAdvertWidgetHelper(com.solranex.reader.advert.RecommendationLoader target) {
    injectMembersOfRecommendationLoader(target);
  }

  @Override
  public void injectNoticeVO(com.solranex.viewmodel.viewObject.NoticeVO target) {
    injectMembersOfNoticeVO(target);
  }

  @Override
  public void injectNoticeItemVO(com.solranex.viewmodel.viewObject.NoticeItemVO target) {
    injectMembersOfNoticeItemVO(target);
  }

  @Override
  public void injectNoticeFragment(com.solranex.view.fragment.NoticeFragment target) {
    injectMembersOfNoticeFragment(target);
  }

  @Override
  public void injectNoticeSettingsVO(com.solranex.viewmodel.viewObject.NoticeSettingsVO target) {
    injectMembersOfNoticeSettingsVO(target);
  }

  @Override
  public void injectNoticeSettingsFragment(com.solranex.view.fragment.NoticeSettingsFragment target) {
    injectMembersOfNoticeSettingsFragment(target);
  }

  @Override
  public void injectNoticeTypeDialogFragment(com.solranex.view.fragment.dialog.NoticeTypeDialogFragment target) {
    injectMembersOfNoticeTypeDialogFragment(target);
  }

  @Override
  public void injectNoticeSettingsReminderFragment(com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment target) {
    injectMembersOfNoticeSettingsReminderFragment(target);
  }

  @Override
  public void injectAppLifecycleListener(com.solranex.lifecycle.AppLifecycleListener target) {
    injectMembersOfAppLifecycleListener(target);
  }

  @Override
  public void injectAboutVO(com.solranex.viewmodel.viewObject.AboutVO target) {
    injectMembersOfAboutVO(target);
  }

  @Override
  public void injectAboutAppFragment(com.solranex.view.fragment.AboutAppFragment target) {
    injectMembersOfAboutAppFragment(target);
  }

  @Override
  public void injectAuthorsInfoVO(com.solranex.viewmodel.viewObject.AuthorsInfoVO target) {
    injectMembersOfAuthorsInfoVO(target);
  }

  @Override
  public void injectAuthorsInfoFragment(com.solranex.view.fragment.AuthorsInfoFragment target) {
    injectMembersOfAuthorsInfoFragment(target);
  }

  @Override
  public void injectReadersInfoVO(com.solranex.viewmodel.viewObject.ReadersInfoVO target) {
    injectMembersOfReadersInfoVO(target);
  }

  @Override
  public void injectReadersInfoFragment(com.solranex.view.fragment.ReadersInfoFragment target) {
    injectMembersOfReadersInfoFragment(target);
  }

  @Override
  public void injectBookReaderVO(com.solranex.reader.viewObject.BookReaderVO target) {
    injectMembersOfBookReaderVO(target);
  }

  @Override
  public void injectReaderPageVO(com.solranex.reader.viewObject.ReaderPageVO target) {
    injectMembersOfReaderPageVO(target);
  }

  @Override
  public void injectReaderMenuFragment(com.solranex.reader.fragment.ReaderMenuFragment target) {
    injectMembersOfReaderMenuFragment(target);
  }

  @Override
  public void injectMyVerticalNewWebView(com.solranex.reader.view.MyVerticalNewWebView target) {
    injectMembersOfMyVerticalNewWebView(target);
  }

  @Override
  public void injectMyHorizontalWebView(com.solranex.reader.view.MyHorizontalWebView target) {
    injectMembersOfMyHorizontalWebView(target);
  }

  @Override
  public void injectChaptersStorage(com.solranex.model.storage.ChaptersStorage target) {
    injectMembersOfChaptersStorage(target);
  }

  @Override
  public void injectDrawerVO(com.solranex.viewmodel.viewObject.DrawerVO target) {
    injectMembersOfDrawerVO(target);
  }

  @Override
  public void injectCommentSendVO(com.solranex.viewmodel.viewObject.comments.CommentSendVO target) {
    injectMembersOfCommentSendVO(target);
  }

  @Override
  public void injectCommentedAuthorVO(com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO target) {
    injectMembersOfCommentedAuthorVO(target);
  }

  @Override
  public void injectCommentedBlogVO(com.solranex.viewmodel.viewObject.comments.CommentedBlogVO target) {
    injectMembersOfCommentedBlogVO(target);
  }

  @Override
  public void injectCommentedContestVO(com.solranex.viewmodel.viewObject.comments.CommentedContestVO target) {
    injectMembersOfCommentedContestVO(target);
  }

  @Override
  public void injectCommentedBookVO(com.solranex.viewmodel.viewObject.comments.CommentedBookVO target) {
    injectMembersOfCommentedBookVO(target);
  }

  @Override
  public void injectCommentItemVO(com.solranex.viewmodel.viewObject.comments.CommentItemVO target) {
    injectMembersOfCommentItemVO(target);
  }

  @Override
  public void injectCommentsMainVO(com.solranex.viewmodel.viewObject.comments.CommentsMainVO target) {
    injectMembersOfCommentsMainVO(target);
  }

  @Override
  public void injectCommentsParentsVO(com.solranex.viewmodel.viewObject.comments.CommentsParentsVO target) {
    injectMembersOfCommentsParentsVO(target);
  }

  @Override
  public void injectBrowserVO(com.solranex.viewmodel.viewObject.BrowserVO target) {
    injectMembersOfBrowserVO(target);
  }

  @Override
  public void injectSettingsVO(com.solranex.viewmodel.viewObject.SettingsVO target) {
    injectMembersOfSettingsVO(target);
  }

  @Override
  public void injectSettingsFragment(com.solranex.view.fragment.SettingsFragment target) {
    injectMembersOfSettingsFragment(target);
  }

  @Override
  public void injectSyncVO(com.solranex.viewmodel.viewObject.SyncVO target) {
    injectMembersOfSyncVO(target);
  }

  @Override
  public void injectFeedBackFragment(com.solranex.view.fragment.FeedBackFragment target) {
    injectMembersOfFeedBackFragment(target);
  }

  @Override
  public void injectFeedBackBetaVO(com.solranex.viewmodel.viewObject.FeedBackBetaVO target) {
    injectMembersOfFeedBackBetaVO(target);
  }

  @Override
  public void injectViewObjectCleaner(com.solranex.viewmodel.viewObject.ViewObjectCleaner target) {
    injectMembersOfViewObjectCleaner(target);
  }

  @Override
  public void injectBookDescriptionBase(com.solranex.viewmodel.viewObject.BookDescriptionBase target) {
    injectMembersOfBookDescriptionBase(target);
  }

  @Override
  public void injectGenreAdapter(app.font.GenreAdapter target) {
    injectMembersOfGenreAdapter(target);
  }

  @Override
  public void injectCollectionsAdapter(app.font.CollectionsAdapter target) {
    injectMembersOfCollectionsAdapter(target);
  }

  @Override
  public void injectBrowserActivity(com.solranex.view.activity.BrowserActivity target) {
    injectMembersOfBrowserActivity(target);
  }

  @Override
  public void injectBrowserClient(com.solranex.view.browser.BrowserClient target) {
    injectMembersOfBrowserClient(target);
  }

  @Override
  public void injectDeepLinkActivity(com.solranex.view.activity.DeepLinkActivity target) {
    injectMembersOfDeepLinkActivity(target);
  }

  @Override
  public void injectLinkHandler(com.solranex.LinkHandler target) {
    injectMembersOfLinkHandler(target);
  }

  @Override
  public void inject(com.solranex.model.Model target) {
    injectMembersOfModel(target);
  }

  @Override
  public void inject(com.solranex.model.ModelUser target) {
    injectMembersOfModelUser(target);
  }

  @Override
  public void inject(com.solranex.model.DataManager target) {
    injectMembersOfDataManager(target);
  }

  @Override
  public void inject(com.solranex.model.notifications.NotificationsManager target) {
    injectMembersOfNotificationsManager(target);
  }

  @Override
  public void inject(com.solranex.model.Synchronization target) {
    injectMembersOfSynchronization(target);
  }

  @Override
  public void inject(com.solranex.model.api.util.WebLinksProcessor target) {
    injectMembersOfWebLinksProcessor(target);
  }

  @Override
  public void inject(com.solranex.model.storage.ChaptersStorage target) {
    injectMembersOfChaptersStorage(target);
  }

  @Override
  public void inject(com.solranex.LinkHandler target) {
    injectMembersOfLinkHandler(target);
  }

  @Override
  public void inject(com.solranex.lifecycle.AppLifecycleListener target) {
    injectMembersOfAppLifecycleListener(target);
  }

  @Override
  public void inject(app.ui.activity.BaseActivity target) {
    injectMembersOfBaseActivity(target);
  }

  @Override
  public void inject(app.auth.navigation.NavigationHandler target) {
    injectMembersOfNavigationHandler(target);
  }

  @Override
  public void inject(app.auth.navigation.EventRouter target) {
    injectMembersOfEventRouter(target);
  }

  @Override
  public void inject(base.BaseDialogFragment target) {
    injectMembersOfBaseDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.navigation.LoginResponseHandler target) {
    injectMembersOfLoginResponseHandler(target);
  }

  @Override
  public void inject(com.solranex.ui.fragment.auth.confirm.ConfirmSocialDataFragment target) {
    injectMembersOfConfirmSocialDataFragment(target);
  }

  @Override
  public void inject(com.solranex.ui.fragment.auth.login.LoginFragment target) {
    injectMembersOfLoginFragment(target);
  }

  @Override
  public void inject(com.solranex.ui.fragment.auth.password.LoginPasswordFragment target) {
    injectMembersOfLoginPasswordFragment(target);
  }

  @Override
  public void inject(com.solranex.reader.fragment.ReaderMenuFragment target) {
    injectMembersOfReaderMenuFragment(target);
  }

  @Override
  public void inject(com.solranex.reader.fragment.ReaderWidgetsFragment target) {
    injectMembersOfReaderWidgetsFragment(target);
  }

  @Override
  public void injectMembers(com.solranex.reader.viewObject.AdvertProviderVO target) {
    injectMembersOfAdvertProviderVO(target);
  }

  @Override
  public void inject(com.solranex.reader.viewObject.BookAdvertWidgetVO target) {
    injectMembersOfBookAdvertWidgetVO(target);
  }

  @Override
  public void inject(com.solranex.reader.viewObject.BookReaderVO target) {
    injectMembersOfBookReaderVO(target);
  }

  @Override
  public void inject(com.solranex.reader.viewObject.ReaderPageVO target) {
    injectMembersOfReaderPageVO(target);
  }

  @Override
  public void inject(com.solranex.reader.view.AdvertisementFrame target) {
    injectMembersOfAdvertisementFrame(target);
  }

  @Override
  public void injectMembers(com.solranex.reader.view.MyVerticalNewWebView target) {
    injectMembersOfMyVerticalNewWebView(target);
  }

  @Override
  public void inject(com.solranex.reader.view.MyHorizontalWebView target) {
    injectMembersOfMyHorizontalWebView(target);
  }

  @Override
  public void inject(com.solranex.reader.advert.ClickableLinks.UrlClickableSpan target) {
    injectMembersOfUrlClickableSpan(target);
  }

  @Override
  public void inject(com.solranex.reader.advert.RecommendationLoader target) {
    injectMembersOfRecommendationLoader(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.BaseVO target) {
    injectMembersOfBaseVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.AboutVO target) {
    injectMembersOfAboutVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.AgreementVO target) {
    injectMembersOfAgreementVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.AuthVO target) {
    injectMembersOfAuthVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.AuthorsInfoVO target) {
    injectMembersOfAuthorsInfoVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.BookDescriptionBase target) {
    injectMembersOfBookDescriptionBase(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.BookItemVO target) {
    injectMembersOfBookItemVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.BrowserVO target) {
    injectMembersOfBrowserVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.DrawerVO target) {
    injectMembersOfDrawerVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.FeedBackBetaVO target) {
    injectMembersOfFeedBackBetaVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.FeedBackVO target) {
    injectMembersOfFeedBackVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.LibraryBookItemVO target) {
    injectMembersOfLibraryBookItemVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.LibraryVO target) {
    injectMembersOfLibraryVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.NoticeItemVO target) {
    injectMembersOfNoticeItemVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.NoticeSettingsVO target) {
    injectMembersOfNoticeSettingsVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.NoticeVO target) {
    injectMembersOfNoticeVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.PrivacyPolicyVO target) {
    injectMembersOfPrivacyPolicyVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.PurchaseVO target) {
    injectMembersOfPurchaseVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.ReadersInfoVO target) {
    injectMembersOfReadersInfoVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.RegistrationVO target) {
    injectMembersOfRegistrationVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.SearchVO target) {
    injectMembersOfSearchVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.SettingsVO target) {
    injectMembersOfSettingsVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.SocialNetworkVO target) {
    injectMembersOfSocialNetworkVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.SyncVO target) {
    injectMembersOfSyncVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.ViewObjectCleaner target) {
    injectMembersOfViewObjectCleaner(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.WalletVO target) {
    injectMembersOfWalletVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentItemVO target) {
    injectMembersOfCommentItemVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentSendVO target) {
    injectMembersOfCommentSendVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO target) {
    injectMembersOfCommentedAuthorVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentedBlogVO target) {
    injectMembersOfCommentedBlogVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentedBookVO target) {
    injectMembersOfCommentedBookVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentedContestVO target) {
    injectMembersOfCommentedContestVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentsMainVO target) {
    injectMembersOfCommentsMainVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.comments.CommentsParentsVO target) {
    injectMembersOfCommentsParentsVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.main_page.MainPageVO target) {
    injectMembersOfMainPageVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.main_page.ShowcaseVO target) {
    injectMembersOfShowcaseVO(target);
  }

  @Override
  public void inject(com.solranex.viewmodel.viewObject.main_page.WidgetVO target) {
    injectMembersOfWidgetVO(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment target) {
    injectMembersOfAddToLibrarySuggestionDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.AdultDialogFragment target) {
    injectMembersOfAdultDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.AdvClosedDialogFragment target) {
    injectMembersOfAdvClosedDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.AdvLoadingDialogFragment target) {
    injectMembersOfAdvLoadingDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragment target) {
    injectMembersOfAdvLoadingFailedDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.AdvRewardDialogFragment target) {
    injectMembersOfAdvRewardDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.BookBlockedDialogFragment target) {
    injectMembersOfBookBlockedDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.BookDetailsBuyTemporaryAccessDialogFragment target) {
    injectMembersOfBookDetailsBuyTemporaryAccessDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.ChildDialogFragment target) {
    injectMembersOfChildDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.CommentLangErrorDialogFragment target) {
    injectMembersOfCommentLangErrorDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.ComplexErrorDialogFragment target) {
    injectMembersOfComplexErrorDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.CongratulationFragment target) {
    injectMembersOfCongratulationFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.FacebookDialogFragment target) {
    injectMembersOfBaseDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.FullDiskDialogFragment target) {
    injectMembersOfFullDiskDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.InternetDialogFragment target) {
    injectMembersOfInternetDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.LogOutDialogFragment target) {
    injectMembersOfLogOutDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.NotFoundDialogFragment target) {
    injectMembersOfNotFoundDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment target) {
    injectMembersOfNoticeDetailsDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment target) {
    injectMembersOfNoticeSettingsReminderFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.NoticeTypeDialogFragment target) {
    injectMembersOfNoticeTypeDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.OfflineDialogFragment target) {
    injectMembersOfOfflineDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.OnlineDialogFragment target) {
    injectMembersOfOnlineDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment target) {
    injectMembersOfOnlyForSignedDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.PublishingDialogFragment target) {
    injectMembersOfPublishingDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.RateUsDialogFragment target) {
    injectMembersOfRateUsDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.RedirectDialogFragment target) {
    injectMembersOfRedirectDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.ServerUnavailableDialogFragment target) {
    injectMembersOfServerUnavailableDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragment target) {
    injectMembersOfShouldUpdateLanguageDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.UnavailableAnonDialogFragment target) {
    injectMembersOfUnavailableAnonDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.UnavailableDialogFragment target) {
    injectMembersOfUnavailableDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.UpdateDialogFragment target) {
    injectMembersOfUpdateDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.dialog.UserBlockedDialogFragment target) {
    injectMembersOfUserBlockedDialogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.BaseScreenFragment target) {
    injectMembersOfBaseScreenFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.AboutAppFragment target) {
    injectMembersOfAboutAppFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.AgreementFragment target) {
    injectMembersOfAgreementFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.AuthorsInfoFragment target) {
    injectMembersOfAuthorsInfoFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.CatalogFragment target) {
    injectMembersOfCatalogFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.FeedBackFragment target) {
    injectMembersOfFeedBackFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.FiltersFragment target) {
    injectMembersOfFiltersFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.LoginFragment target) {
    injectMembersOfLoginFragment2(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.LoginPasswordFragment target) {
    injectMembersOfLoginPasswordFragment2(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.NoticeFragment target) {
    injectMembersOfNoticeFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.NoticeSettingsFragment target) {
    injectMembersOfNoticeSettingsFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.PrivacyPolicyFragment target) {
    injectMembersOfPrivacyPolicyFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.ReadersInfoFragment target) {
    injectMembersOfReadersInfoFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.SettingsFragment target) {
    injectMembersOfSettingsFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.SignUpFormFragment target) {
    injectMembersOfSignUpFormFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.SignUpFragment target) {
    injectMembersOfSignUpFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.SmsCodeFragment target) {
    injectMembersOfSmsCodeFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.SocialDataConfirmFragment target) {
    injectMembersOfSocialDataConfirmFragment(target);
  }

  @Override
  public void inject(com.solranex.view.fragment.StartupFragment target) {
    injectMembersOfStartupFragment(target);
  }

  private void injectMembersOfModel(com.solranex.model.Model instance) {
    com.solranex.model.Model_MembersInjector.create(errorHelper_FactoryProvider, provideSettingsVOProvider, provideLibraryApiProvider, provideOkHttpClientProvider).injectMembers(instance);
  }

  private void injectMembersOfModelUser(com.solranex.model.ModelUser instance) {
    com.solranex.model.ModelUser_MembersInjector.create(provideUserPreferenceStorageProvider).injectMembers(instance);
  }

  private void injectMembersOfDataManager(com.solranex.model.DataManager instance) {
    com.solranex.model.DataManager_MembersInjector.create(bookmarksSQLProvider, chaptersSQL_FactoryProvider, offlineSQL_FactoryProvider, catalogSQLProvider, provideChaptersStorageProvider, model_FactoryProvider, errorHelper_FactoryProvider, provideSettingsProvider, provideConfigProvider, librarySQL_FactoryProvider, provideSettingsVOProvider, provideConnectivityCheckerProvider, sessionClearerProvider, loadLibraryRecordsRxUseCaseProvider, libraryCoverUrlsUseCaseProvider, loadReadingNowChaptersUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfNotificationsManager(com.solranex.model.notifications.NotificationsManager instance) {
    instance.setDataManager((com.solranex.model.DataManager) dataManager_FactoryProvider.get());
    instance.setSettingsVO((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
  }

  private void injectMembersOfSynchronization(com.solranex.model.Synchronization instance) {
    com.solranex.model.Synchronization_MembersInjector.create(authVO_FactoryProvider, provideSettingsVOProvider, dataManager_FactoryProvider, provideSyncVOProvider, bookDescriptionVO_FactoryProvider, provideDiscountManagerProvider, errorHelper_FactoryProvider, refreshRemoteBookmarksNow_FactoryProvider, refreshLocalBookmarksNow_FactoryProvider, refreshPurchasedBooksIdsNow_FactoryProvider, refreshRemoteCommentsNow_FactoryProvider, refreshSupportTicketsInRemoteNow_FactoryProvider, refreshRecommendedLibraryCells_FactoryProvider, refreshGenresNow_FactoryProvider, refreshLastViewedBooksUseCase_FactoryProvider, refreshDiscounts_FactoryProvider, audioPurchasesRepositoryFactoryProvider, syncAudioTracksUseCaseProvider, refreshAudioSessionsRxUseCaseProvider, rentedBooksProviderFactoryProvider, bookPurchaseStoreFactoryProvider, refreshAudioAvailabilitiesUseCaseProvider, refreshReadingImpressionsUseCaseProvider, refreshConfigRxUseCaseProvider, loadLibraryRecordsRxUseCaseProvider, loadBooksRxUseCaseProvider, refreshReadingNowContentsUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfSolranexInterceptorAuth(com.solranex.model.api.util.SolranexInterceptorAuth instance) {
  }

  private void injectMembersOfAuthInterceptor(com.solranex.model.api.util.SolranexInterceptorAuth.AuthInterceptor instance) {
    com.solranex.model.api.util.SolranexInterceptorAuth_AuthInterceptor_MembersInjector.create(provideUserPreferenceStorageProvider).injectMembers(instance);
  }

  private void injectMembersOfOfflineModeInterceptor(com.solranex.model.api.util.OfflineModeInterceptor instance) {
    com.solranex.model.api.util.OfflineModeInterceptor_MembersInjector.create(provideUserPreferenceStorageProvider, networkStateProvider_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfWebLinksProcessor(com.solranex.model.api.util.WebLinksProcessor instance) {
    instance.setAuthVO((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
    instance.setConfig((com.solranex.config.Config) configProvider.get());
  }

  private void injectMembersOfMyCommentsToItems(app.transform.MyCommentsToItems instance) {
    app.transform.MyCommentsInjector.create(authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfMeWriterMarker(app.transform.MeWriterMarker instance) {
    app.transform.MeWriterMarkerInjector.create(authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBaseVO(com.solranex.viewmodel.viewObject.BaseVO instance) {
    com.solranex.viewmodel.viewObject.BaseVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfAuthVO(com.solranex.viewmodel.viewObject.AuthVO instance) {
    com.solranex.viewmodel.viewObject.AuthVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, modelUser_FactoryProvider, actionRelayFactoryProvider, provideSyncVOProvider, provideSettingsVOProvider, provideTopicSubscriberProvider, provideWebBaseUrlProvider, configProvider, provideUserPreferenceStorageProvider, provideCoroutineScopeProvider, updateAnalyticsDeepLinkEventUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfSocialNetworkVO(com.solranex.viewmodel.viewObject.SocialNetworkVO instance) {
    com.solranex.viewmodel.viewObject.SocialNetworkVO_MembersInjector.create(authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfConfirmSocialDataFragment(com.solranex.ui.fragment.auth.confirm.ConfirmSocialDataFragment instance) {
    instance.setSettings((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
    instance.setAuthVO((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
    instance.setAnalyticsHelper((com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfRegistrationVO(com.solranex.viewmodel.viewObject.RegistrationVO instance) {
    com.solranex.viewmodel.viewObject.RegistrationVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, modelUser_FactoryProvider, provideAnalyticsHelperProvider, provideSettingsVOProvider, provideCoroutineScopeProvider, updateAnalyticsDeepLinkEventUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfPrivacyPolicyVO(com.solranex.viewmodel.viewObject.PrivacyPolicyVO instance) {
    com.solranex.viewmodel.viewObject.PrivacyPolicyVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNavigationHandler(app.auth.navigation.NavigationHandler instance) {
    new app.auth.navigation.NavigationHandlerMembersInjector(provideSettingsVOProvider, searchVO_FactoryProvider, walletVO_FactoryProvider, authVO_FactoryProvider, drawerVO_FactoryProvider, provideConnectivityCheckerProvider, configProvider, networkStateProvider_FactoryProvider, actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfApp(com.solranex.App instance) {
    instance.setAndroidInjector((dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    instance.setWorkerFactory((app.di.InjectingWorkerFactory) injectingWorkerFactoryProvider.get());
  }

  private void injectMembersOfLoginPasswordFragment(com.solranex.ui.fragment.auth.password.LoginPasswordFragment instance) {
    instance.setSettings((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
    instance.setAuthVO((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
    instance.setAnalyticsHelper((com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfRecoveryPasswordFragment(com.solranex.ui.fragment.auth.recovery.RecoveryPasswordFragment instance) {
    instance.setSettings((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
    instance.setAuthVO((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
    instance.setAnalyticsHelper((com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfSignUpFormFragment(com.solranex.view.fragment.SignUpFormFragment instance) {
    new com.solranex.view.fragment.SignUpFormFragmentMembersInjector(provideAnalyticsHelperProvider, authVO_FactoryProvider, appDataProviderProvider).injectMembers(instance);
  }

  private void injectMembersOfSendMailFragment(com.solranex.ui.fragment.auth.send.SendMailFragment instance) {
    instance.setSettings((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
    instance.setAuthVO((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
    instance.setAnalyticsHelper((com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfBaseActivity(app.ui.activity.BaseActivity instance) {
    new app.ui.activity.BaseActivity_MembersInjector(authVO_FactoryProvider, bookDescriptionVO_FactoryProvider, bookReaderVO_FactoryProvider, errorHelper_FactoryProvider, actionRelayFactoryProvider, networkStateProvider_FactoryProvider, provideSettingsVOProvider, provideSyncVOProvider).injectMembers(instance);
  }

  private void injectMembersOfLoginFragment(com.solranex.ui.fragment.auth.login.LoginFragment instance) {
    instance.setSettings((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
    instance.setAuthVO((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
    instance.setAnalyticsHelper((com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfCatalogVO(com.solranex.viewmodel.viewObject.CatalogVO instance) {
    com.solranex.viewmodel.viewObject.CatalogVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAdvertProviderVO(com.solranex.reader.viewObject.AdvertProviderVO instance) {
    com.solranex.reader.viewObject.AdvertProviderVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, appDataProviderProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCatalogFragment(com.solranex.view.fragment.CatalogFragment instance) {
    new com.solranex.view.fragment.CatalogFragmentMembersInjector(viewModelFactoryProvider, searchVO_FactoryProvider, drawerVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfFiltersFragment(com.solranex.view.fragment.FiltersFragment instance) {
    new com.solranex.view.fragment.FiltersFragmentMembersInjector(searchVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfDialogVO(com.solranex.viewmodel.viewObject.DialogVO instance) {
    com.solranex.viewmodel.viewObject.DialogVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, bookDescriptionVO_FactoryProvider, bookReaderVO_FactoryProvider, provideSettingsVOProvider, setBookAddedUseCaseProvider, provideAnalyticsHelperProvider, libraryVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAuthNavigator(app.auth.navigation.AuthNavigator instance) {
    new app.auth.navigation.EventRouterMembersInjector(errorHelper_FactoryProvider, drawerVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfEventRouter(app.auth.navigation.EventRouter instance) {
    new app.auth.navigation.EventRouterMembersInjector(errorHelper_FactoryProvider, drawerVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCongratulationFragment(com.solranex.view.fragment.dialog.CongratulationFragment instance) {
    new com.solranex.view.fragment.dialog.CongratulationFragmentMembersInjector(dialogVO_FactoryProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeDetailsDialogFragment(com.solranex.view.fragment.dialog.NoticeDetailsDialogFragment instance) {
    new com.solranex.view.fragment.dialog.NoticeDetailsDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfServerUnavailableDialogFragment(com.solranex.view.fragment.dialog.ServerUnavailableDialogFragment instance) {
    new com.solranex.view.fragment.dialog.ServerUnavailableDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfShouldUpdateLanguageDialogFragment(com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragment instance) {
    new com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragmentMembersInjector(provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfFullDiskDialogFragment(com.solranex.view.fragment.dialog.FullDiskDialogFragment instance) {
    new com.solranex.view.fragment.dialog.FullDiskDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNotFoundDialogFragment(com.solranex.view.fragment.dialog.NotFoundDialogFragment instance) {
    new com.solranex.view.fragment.dialog.NotFoundDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfLogOutDialogFragment(com.solranex.view.fragment.dialog.LogOutDialogFragment instance) {
    new com.solranex.view.fragment.dialog.LogOutDialogFragment_MembersInjector(authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfComplexErrorDialogFragment(com.solranex.view.fragment.dialog.ComplexErrorDialogFragment instance) {
    new com.solranex.view.fragment.dialog.ComplexErrorDialogFragmentMembersInjector(dialogVO_FactoryProvider, errorHelper_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfUnavailableAnonDialogFragment(com.solranex.view.fragment.dialog.UnavailableAnonDialogFragment instance) {
    new com.solranex.view.fragment.dialog.UnavailableAnonDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfUpdateDialogFragment(com.solranex.view.fragment.dialog.UpdateDialogFragment instance) {
    new com.solranex.view.fragment.dialog.UpdateDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfChildDialogFragment(com.solranex.view.fragment.dialog.ChildDialogFragment instance) {
    new com.solranex.view.fragment.dialog.ChildDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfUnavailableDialogFragment(com.solranex.view.fragment.dialog.UnavailableDialogFragment instance) {
    new com.solranex.view.fragment.dialog.UnavailableDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAdultDialogFragment(com.solranex.view.fragment.dialog.AdultDialogFragment instance) {
    new com.solranex.view.fragment.dialog.AdultDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfOnlyForSignedDialogFragment(com.solranex.view.fragment.dialog.OnlyForSignedDialogFragment instance) {
    new com.solranex.view.fragment.dialog.OnlyForSignedDialogFragmentMembersInjector(dialogVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfOfflineDialogFragment(com.solranex.view.fragment.dialog.OfflineDialogFragment instance) {
    new com.solranex.view.fragment.dialog.OfflineDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfOnlineDialogFragment(com.solranex.view.fragment.dialog.OnlineDialogFragment instance) {
    new com.solranex.view.fragment.dialog.OnlineDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfPublishingDialogFragment(com.solranex.view.fragment.dialog.PublishingDialogFragment instance) {
    new com.solranex.view.fragment.dialog.PublishingDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfInternetDialogFragment(com.solranex.view.fragment.dialog.InternetDialogFragment instance) {
    new com.solranex.view.fragment.dialog.InternetDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentLangErrorDialogFragment(com.solranex.view.fragment.dialog.CommentLangErrorDialogFragment instance) {
    new com.solranex.view.fragment.dialog.CommentLangErrorDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfRedirectDialogFragment(com.solranex.view.fragment.dialog.RedirectDialogFragment instance) {
    new com.solranex.view.fragment.dialog.RedirectDialogFragmentMembersInjector(dialogVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfAddToLibrarySuggestionDialogFragment(com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragment instance) {
    new com.solranex.view.fragment.dialog.AddToLibrarySuggestionDialogFragmentMembersInjector(dialogVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfAdvLoadingDialogFragment(com.solranex.view.fragment.dialog.AdvLoadingDialogFragment instance) {
    new com.solranex.view.fragment.dialog.AdvLoadingDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAdvLoadingFailedDialogFragment(com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragment instance) {
    new com.solranex.view.fragment.dialog.AdvLoadingFailedDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfSmsCodeFragment(com.solranex.view.fragment.SmsCodeFragment instance) {
    new com.solranex.view.fragment.SmsCodeFragmentMembersInjector(provideAnalyticsHelperProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookAdvertWidgetVO(com.solranex.reader.viewObject.BookAdvertWidgetVO instance) {
    com.solranex.reader.viewObject.BookAdvertWidgetVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBaseDialogFragment(base.BaseDialogFragment instance) {
    instance.setSettings((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
  }

  private void injectMembersOfAdvRewardDialogFragment(com.solranex.view.fragment.dialog.AdvRewardDialogFragment instance) {
    new com.solranex.view.fragment.dialog.AdvRewardDialogFragmentMembersInjector(dialogVO_FactoryProvider, provideSyncVOProvider).injectMembers(instance);
  }

  private void injectMembersOfAdvClosedDialogFragment(com.solranex.view.fragment.dialog.AdvClosedDialogFragment instance) {
    new com.solranex.view.fragment.dialog.AdvClosedDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfSpan(app.widget.SpanUtils.Span instance) {
    instance.setNavigator((com.solranex.ActionRelay) actionRelayFactoryProvider.get());
  }

  private void injectMembersOfRateUsDialogFragment(com.solranex.view.fragment.dialog.RateUsDialogFragment instance) {
    new com.solranex.view.fragment.dialog.RateUsDialogFragmentMembersInjector(dialogVO_FactoryProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfUserBlockedDialogFragment(com.solranex.view.fragment.dialog.UserBlockedDialogFragment instance) {
    new com.solranex.view.fragment.dialog.UserBlockedDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookBlockedDialogFragment(com.solranex.view.fragment.dialog.BookBlockedDialogFragment instance) {
    new com.solranex.view.fragment.dialog.BookBlockedDialogFragmentMembersInjector(dialogVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookDetailsBuyTemporaryAccessDialogFragment(com.solranex.view.fragment.dialog.BookDetailsBuyTemporaryAccessDialogFragment instance) {
    new com.solranex.view.fragment.dialog.BookDetailsBuyTemporaryAccessDialogFragmentMembersInjector(purchaseVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAdvertisementFrame(com.solranex.reader.view.AdvertisementFrame instance) {
    new com.solranex.reader.view.AdvertisementFrameInjector(provideReaderSettingsProvider, bookReaderVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfMainPageVO(com.solranex.viewmodel.viewObject.main_page.MainPageVO instance) {
    com.solranex.viewmodel.viewObject.main_page.MainPageVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, searchVO_FactoryProvider, dataManager_FactoryProvider, provideSettingsVOProvider, getGenres_FactoryProvider, provideConnectivityCheckerProvider).injectMembers(instance);
  }

  private void injectMembersOfShowcaseVO(com.solranex.viewmodel.viewObject.main_page.ShowcaseVO instance) {
    com.solranex.viewmodel.viewObject.main_page.ShowcaseVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfWidgetVO(com.solranex.viewmodel.viewObject.main_page.WidgetVO instance) {
    com.solranex.viewmodel.viewObject.main_page.WidgetVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, searchVO_FactoryProvider, authVO_FactoryProvider, provideSyncVOProvider).injectMembers(instance);
  }

  private void injectMembersOfBookItemVO(com.solranex.viewmodel.viewObject.BookItemVO instance) {
    com.solranex.viewmodel.viewObject.BookItemVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideDiscountManagerProvider, addBookToLibraryUseCase_FactoryProvider, deleteLibraryCellFromLibraryUseCase_FactoryProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfLibraryVO(com.solranex.viewmodel.viewObject.LibraryVO instance) {
    com.solranex.viewmodel.viewObject.LibraryVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, provideSettingsVOProvider, dataManager_FactoryProvider, provideSyncVOProvider, synchronization_FactoryProvider, searchVO_FactoryProvider, getAddedLibraryCellsNow_FactoryProvider, refreshLibraryCells_FactoryProvider, logAdClick_FactoryProvider, logAdView_FactoryProvider, deleteLibraryCellFromLibraryUseCase_FactoryProvider, updateLibraryCellTypeUseCase_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfLibraryBookItemVO(com.solranex.viewmodel.viewObject.LibraryBookItemVO instance) {
    com.solranex.viewmodel.viewObject.LibraryBookItemVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, provideDiscountManagerProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfSearchVO(com.solranex.viewmodel.viewObject.SearchVO instance) {
    com.solranex.viewmodel.viewObject.SearchVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, provideAnalyticsHelperProvider, configProvider).injectMembers(instance);
  }

  private void injectMembersOfWalletVO(com.solranex.viewmodel.viewObject.WalletVO instance) {
    com.solranex.viewmodel.viewObject.WalletVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideSettingsVOProvider, configProvider).injectMembers(instance);
  }

  private void injectMembersOfPurchaseVO(com.solranex.viewmodel.viewObject.PurchaseVO instance) {
    com.solranex.viewmodel.viewObject.PurchaseVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, configProvider).injectMembers(instance);
  }

  private void injectMembersOfFeedBackVO(com.solranex.viewmodel.viewObject.FeedBackVO instance) {
    com.solranex.viewmodel.viewObject.FeedBackVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, saveSupportTicket_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAgreementFragment(com.solranex.view.fragment.AgreementFragment instance) {
    new com.solranex.view.fragment.AgreementFragmentMembersInjector(agreementVO_FactoryProvider, drawerVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfAgreementVO(com.solranex.viewmodel.viewObject.AgreementVO instance) {
    com.solranex.viewmodel.viewObject.AgreementVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfPrivacyPolicyFragment(com.solranex.view.fragment.PrivacyPolicyFragment instance) {
    new com.solranex.view.fragment.PrivacyPolicyFragmentMembersInjector(provideAnalyticsHelperProvider, drawerVO_FactoryProvider, privacyPolicyVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfRecommendationLoader(com.solranex.reader.advert.RecommendationLoader instance) {
    new com.solranex.reader.advert.RecommendationLoader_MembersInjector(dataManager_FactoryProvider, appDataProviderProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeVO(com.solranex.viewmodel.viewObject.NoticeVO instance) {
    com.solranex.viewmodel.viewObject.NoticeVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, synchronization_FactoryProvider, provideSyncVOProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeItemVO(com.solranex.viewmodel.viewObject.NoticeItemVO instance) {
    com.solranex.viewmodel.viewObject.NoticeItemVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideSettingsVOProvider, configProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeFragment(com.solranex.view.fragment.NoticeFragment instance) {
    new com.solranex.view.fragment.NoticeFragmentMembersInjector(provideAnalyticsHelperProvider, drawerVO_FactoryProvider, noticeVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeSettingsVO(com.solranex.viewmodel.viewObject.NoticeSettingsVO instance) {
    com.solranex.viewmodel.viewObject.NoticeSettingsVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeSettingsFragment(com.solranex.view.fragment.NoticeSettingsFragment instance) {
    new com.solranex.view.fragment.NoticeSettingsFragmentMembersInjector(provideAnalyticsHelperProvider, noticeSettingsVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeTypeDialogFragment(com.solranex.view.fragment.dialog.NoticeTypeDialogFragment instance) {
    new com.solranex.view.fragment.dialog.NoticeTypeDialogFragmentMembersInjector(dialogVO_FactoryProvider, noticeSettingsVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNoticeSettingsReminderFragment(com.solranex.view.fragment.dialog.NoticeSettingsReminderFragment instance) {
    new com.solranex.view.fragment.dialog.NoticeSettingsReminderFragmentMembersInjector(dialogVO_FactoryProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfAppLifecycleListener(com.solranex.lifecycle.AppLifecycleListener instance) {
    new com.solranex.lifecycle.AppLifecycleListenerInjector(provideSettingsProvider).injectMembers(instance);
  }

  private void injectMembersOfAboutVO(com.solranex.viewmodel.viewObject.AboutVO instance) {
    com.solranex.viewmodel.viewObject.AboutVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAboutAppFragment(com.solranex.view.fragment.AboutAppFragment instance) {
    new com.solranex.view.fragment.AboutAppFragmentMembersInjector(aboutVO_FactoryProvider, drawerVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfAuthorsInfoVO(com.solranex.viewmodel.viewObject.AuthorsInfoVO instance) {
    com.solranex.viewmodel.viewObject.AuthorsInfoVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAuthorsInfoFragment(com.solranex.view.fragment.AuthorsInfoFragment instance) {
    new com.solranex.view.fragment.AuthorsInfoFragmentMembersInjector(authorsInfoVO_FactoryProvider, drawerVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfReadersInfoVO(com.solranex.viewmodel.viewObject.ReadersInfoVO instance) {
    com.solranex.viewmodel.viewObject.ReadersInfoVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfReadersInfoFragment(com.solranex.view.fragment.ReadersInfoFragment instance) {
    new com.solranex.view.fragment.ReadersInfoFragmentMembersInjector(drawerVO_FactoryProvider, readersInfoVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookReaderVO(com.solranex.reader.viewObject.BookReaderVO instance) {
    com.solranex.reader.viewObject.BookReaderVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideReaderSettingsProvider, provideSettingsVOProvider, commentsMainVO_FactoryProvider, addBookToLibraryUseCase_FactoryProvider, saveBookmark_FactoryProvider, booksRepositoryProvider, provideSyncVOProvider, authVO_FactoryProvider, setBookmarkTextIdCompletableUseCaseProvider, provideClockProvider, createLibraryRecordRxUseCaseProvider, getLibraryCellUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfReaderPageVO(com.solranex.reader.viewObject.ReaderPageVO instance) {
    com.solranex.reader.viewObject.ReaderPageVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, provideReaderSettingsProvider, bookReaderVO_FactoryProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfReaderMenuFragment(com.solranex.reader.fragment.ReaderMenuFragment instance) {
    new com.solranex.reader.fragment.ReaderMenuFragmentMembersInjector(provideReaderSettingsProvider, actionRelayFactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfMyVerticalNewWebView(com.solranex.reader.view.MyVerticalNewWebView instance) {
    new com.solranex.reader.view.MyVerticalNewWebViewInjector(provideReaderSettingsProvider).injectMembers(instance);
  }

  private void injectMembersOfMyHorizontalWebView(com.solranex.reader.view.MyHorizontalWebView instance) {
    new com.solranex.reader.view.MyHorizontalWebViewInjector(provideReaderSettingsProvider).injectMembers(instance);
  }

  private void injectMembersOfChaptersStorage(com.solranex.model.storage.ChaptersStorage instance) {
    com.solranex.model.storage.ChaptersStorage_MembersInjector.create(actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfDrawerVO(com.solranex.viewmodel.viewObject.DrawerVO instance) {
    com.solranex.viewmodel.viewObject.DrawerVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, searchVO_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, provideAnalyticsHelperProvider, configProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentSendVO(com.solranex.viewmodel.viewObject.comments.CommentSendVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentSendVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, authVO_FactoryProvider, dataManager_FactoryProvider, provideSettingsVOProvider, saveCommentProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentedAuthorVO(com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentedAuthorVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentedBlogVO(com.solranex.viewmodel.viewObject.comments.CommentedBlogVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentedBlogVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentedContestVO(com.solranex.viewmodel.viewObject.comments.CommentedContestVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentedContestVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentedBookVO(com.solranex.viewmodel.viewObject.comments.CommentedBookVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentedBookVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, actionRelayFactoryProvider, getLibraryCellUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentItemVO(com.solranex.viewmodel.viewObject.comments.CommentItemVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentItemVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, authVO_FactoryProvider, dataManager_FactoryProvider, commentsMainVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentsMainVO(com.solranex.viewmodel.viewObject.comments.CommentsMainVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentsMainVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideSyncVOProvider, provideSettingsVOProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCommentsParentsVO(com.solranex.viewmodel.viewObject.comments.CommentsParentsVO instance) {
    com.solranex.viewmodel.viewObject.comments.CommentsParentsVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBrowserVO(com.solranex.viewmodel.viewObject.BrowserVO instance) {
    com.solranex.viewmodel.viewObject.BrowserVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, authVO_FactoryProvider, drawerVO_FactoryProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfSettingsVO(com.solranex.viewmodel.viewObject.SettingsVO instance) {
    com.solranex.viewmodel.viewObject.SettingsVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, appDataProviderProvider, provideAdsRepositoryProvider, provideAnalyticsHelperProvider, refreshLanguageDependenciesProvider, getLanguagesUseCaseProvider, getLogisticsFlagUseCaseProvider, getConditionalStringUseCaseProvider, loadIsAnyBonusExistsUseCaseProvider, loadActivePromoCodeUseCaseProvider, getSupportedLanguagesUseCaseProvider, provideClockProvider, isBooknetMigratingUseCaseProvider, provideUserPreferenceStorageProvider).injectMembers(instance);
  }

  private void injectMembersOfSettingsFragment(com.solranex.view.fragment.SettingsFragment instance) {
    new com.solranex.view.fragment.SettingsFragmentMembersInjector(provideAnalyticsHelperProvider, drawerVO_FactoryProvider, provideSettingsVOProvider, provideSyncVOProvider).injectMembers(instance);
  }

  private void injectMembersOfSyncVO(com.solranex.viewmodel.viewObject.SyncVO instance) {
    com.solranex.viewmodel.viewObject.SyncVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfFeedBackFragment(com.solranex.view.fragment.FeedBackFragment instance) {
    new com.solranex.view.fragment.FeedBackFragmentMembersInjector(feedBackVO_FactoryProvider, feedBackBetaVO_FactoryProvider, drawerVO_FactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfFeedBackBetaVO(com.solranex.viewmodel.viewObject.FeedBackBetaVO instance) {
    com.solranex.viewmodel.viewObject.FeedBackBetaVO_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, authVO_FactoryProvider, provideSettingsVOProvider, saveSupportTicket_FactoryProvider, dataManager_FactoryProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfViewObjectCleaner(com.solranex.viewmodel.viewObject.ViewObjectCleaner instance) {
    com.solranex.viewmodel.viewObject.ViewObjectCleaner_MembersInjector.create(aboutVO_FactoryProvider, agreementVO_FactoryProvider, bookDescriptionVO_FactoryProvider, dialogVO_FactoryProvider, drawerVO_FactoryProvider, feedBackVO_FactoryProvider, libraryVO_FactoryProvider, noticeVO_FactoryProvider, searchVO_FactoryProvider, provideSettingsVOProvider, provideSyncVOProvider, mainPageVO_FactoryProvider, walletVO_FactoryProvider, dataManager_FactoryProvider, bookReaderVO_FactoryProvider, provideReaderSettingsProvider).injectMembers(instance);
  }

  private void injectMembersOfBookDescriptionBase(com.solranex.viewmodel.viewObject.BookDescriptionBase instance) {
    com.solranex.viewmodel.viewObject.BookDescriptionBase_MembersInjector.create(actionRelayFactoryProvider, errorHelper_FactoryProvider, networkStateProvider_FactoryProvider, provideTopicSubscriberProvider, provideAnalyticsHelperProvider, dataManager_FactoryProvider, provideDiscountManagerProvider, commentsMainVO_FactoryProvider, provideSettingsVOProvider, purchaseVO_FactoryProvider, provideSyncVOProvider, actionRelayFactoryProvider, getAdForBookDescription_FactoryProvider, logAdClick_FactoryProvider, addBookToLibraryUseCase_FactoryProvider, deleteLibraryCellFromLibraryUseCase_FactoryProvider, likeBook_FactoryProvider, dislikeBook_FactoryProvider, logAdView_FactoryProvider, booksRepositoryProvider, authVO_FactoryProvider, getLibraryCellUseCaseProvider, updateCharactersReadRxUseCaseProvider, setBookLikedCompletableProvider).injectMembers(instance);
  }

  private void injectMembersOfGenreAdapter(app.font.GenreAdapter instance) {
    app.font.GenreAdapter_MembersInjector.create(drawerVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfCollectionsAdapter(app.font.CollectionsAdapter instance) {
    app.font.CollectionsAdapter_MembersInjector.create(drawerVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBrowserActivity(com.solranex.view.activity.BrowserActivity instance) {
    com.solranex.view.activity.BrowserActivity_MembersInjector.create(browserVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBrowserClient(com.solranex.view.browser.BrowserClient instance) {
    new com.solranex.view.browser.BrowserClientMembersInjector(authVO_FactoryProvider, actionRelayFactoryProvider, browserVO_FactoryProvider, provideSettingsVOProvider, configProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfDeepLinkActivity(com.solranex.view.activity.DeepLinkActivity instance) {
  }

  private void injectMembersOfLinkHandler(com.solranex.LinkHandler instance) {
    com.solranex.LinkHandlerMembersInjector.injectConfig(instance, (com.solranex.config.Config) configProvider.get());
    com.solranex.LinkHandlerMembersInjector.injectActionRelay(instance, (com.solranex.ActionRelay) actionRelayFactoryProvider.get());
    com.solranex.LinkHandlerMembersInjector.injectSession(instance, (network.NetworkStateDelegate) connectivityNetworkStateDelegateProvider.get());
  }

  private void injectMembersOfLoginResponseHandler(com.solranex.navigation.LoginResponseHandler instance) {
    new com.solranex.navigation.LoginResponseHandler_MembersInjector(authVO_FactoryProvider, synchronization_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfReaderWidgetsFragment(com.solranex.reader.fragment.ReaderWidgetsFragment instance) {
    new com.solranex.reader.fragment.ReaderWidgetsFragmentInjector(provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfUrlClickableSpan(com.solranex.reader.advert.ClickableLinks.UrlClickableSpan instance) {
    new com.solranex.reader.advert.UrlClickableSpan_MembersInjector(actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBaseScreenFragment(com.solranex.view.fragment.BaseScreenFragment instance) {
    new com.solranex.view.fragment.BaseScreenFragmentMembersInjector(provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfLoginFragment2(com.solranex.view.fragment.LoginFragment instance) {
    com.solranex.view.fragment.LoginFragment_MembersInjector.create(provideAnalyticsHelperProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfLoginPasswordFragment2(com.solranex.view.fragment.LoginPasswordFragment instance) {
    com.solranex.view.fragment.LoginPasswordFragment_MembersInjector.create(provideAnalyticsHelperProvider, appDataProviderProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfSignUpFragment(com.solranex.view.fragment.SignUpFragment instance) {
    com.solranex.view.fragment.SignUpFragment_MembersInjector.create(provideAnalyticsHelperProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfSocialDataConfirmFragment(com.solranex.view.fragment.SocialDataConfirmFragment instance) {
    com.solranex.view.fragment.SocialDataConfirmFragment_MembersInjector.create(provideAnalyticsHelperProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfStartupFragment(com.solranex.view.fragment.StartupFragment instance) {
    com.solranex.view.fragment.StartupFragment_MembersInjector.create(provideAnalyticsHelperProvider, authVO_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfSplashActivity(com.solranex.ui.activity.splash.SplashActivity instance) {
    new com.solranex.ui.activity.splash.SplashActivityMembersInjector(dispatchingAndroidInjectorProvider, authVO_FactoryProvider, provideSettingsVOProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAuthActivity(com.solranex.ui.activity.auth.AuthActivity instance) {
    new com.solranex.ui.activity.auth.AuthActivityMembersInjector(dispatchingAndroidInjectorProvider, authVO_FactoryProvider, dialogVO_FactoryProvider, errorHelper_FactoryProvider, actionRelayFactoryProvider, provideSettingsVOProvider, synchronization_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfMainActivity(com.solranex.view.activity.MainActivity instance) {
    com.solranex.view.activity.MainActivity_MembersInjector.create(walletVO_FactoryProvider, noticeVO_FactoryProvider, searchVO_FactoryProvider, drawerVO_FactoryProvider, viewModelFactoryProvider, dispatchingAndroidInjectorProvider).injectMembers(instance);
  }

  private void injectMembersOfOnboardingActivity(com.solranex.ui.onboarding.OnboardingActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.onboarding.OnboardingActivity_MembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfReaderActivity(com.solranex.reader.ReaderActivity instance) {
    new com.solranex.reader.ReaderActivityMembersInjector(viewModelFactoryProvider, dialogVO_FactoryProvider, dataManager_FactoryProvider, provideReaderSettingsProvider, provideSettingsVOProvider, provideAnalyticsHelperProvider, actionRelayFactoryProvider, dispatchingAndroidInjectorProvider, bookReaderVO_FactoryProvider, errorHelper_FactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfScoringPreferencesActivity(com.solranex.ui.scoringpreferences.ScoringPreferencesActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
  }

  private void injectMembersOfWalletFreeRechargeActivity(com.solranex.ui.walletfreerecharge.WalletFreeRechargeActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
  }

  private void injectMembersOfAudioPlayerService(com.solranex.service.AudioPlayerService instance) {
    new com.solranex.service.AudioPlayerServiceInjector(defaultBookAudioSourceProvider, provideDownloadCacheProvider, provideHttpDataSourceFactoryProvider, saveBookmarksTextProgressUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfReadAloudService(com.solranex.service.ReadAloudService instance) {
    new com.solranex.service.ReadAloudServiceInjector(provideCoroutineScopeProvider, loadTextMetadataUseCaseProvider, provideImageLoaderProvider, loadBookUseCaseProvider, loadBookmarkUseCaseProvider, loadTextUseCaseProvider, saveBookmarksTextProgressUseCaseProvider, sessionLogUseCaseProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioDownloadService(com.solranex.service.AudioDownloadService instance) {
    new com.solranex.service.AudioDownloadServiceInjector(provideDownloadNotificationHelperProvider, provideDownloadManagerProvider).injectMembers(instance);
  }

  private void injectMembersOfDefaultFirebaseMessagingService(com.solranex.service.DefaultFirebaseMessagingService instance) {
    new com.solranex.service.DefaultFirebaseMessagingServiceInjector(provideAnalyticsHelperProvider, authVO_FactoryProvider, provideCoroutineScopeProvider, createAnalyticsEventUseCaseProvider, createDelayedNotificationUseCaseProvider, provideImageLoaderProvider, provideUserPreferenceStorageProvider, storeFcmTokenUseCaseProvider, provideClockProvider).injectMembers(instance);
  }

  private void injectMembersOfBookDetailsFragment(com.solranex.ui.bookdetails.BookDetailsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.bookdetails.BookDetailsActivityMembersInjector(provideAnalyticsHelperProvider, authVO_FactoryProvider, provideImageLoaderProvider, actionRelayFactoryProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfActionsDialogFragment(com.solranex.ui.bookdetails.ActionsDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
  }

  private void injectMembersOfBookDetailsRemoveReplyDialog(com.solranex.ui.bookdetails.BookDetailsRemoveReplyDialog instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.bookdetails.DetailsFragmentMembersInjector.injectAnalytics(instance, (com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
    com.solranex.ui.bookdetails.DetailsFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  private void injectMembersOfContentsDialogFragment(com.solranex.ui.bookcontents.ContentsDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.bookcontents.ContentsFragmentMembersInjector.injectNavigator(instance, (com.solranex.ActionRelay) actionRelayFactoryProvider.get());
    com.solranex.ui.bookcontents.ContentsFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  private void injectMembersOfBookAuthorThanksDialog(com.solranex.ui.bookauthorthanks.BookAuthorThanksDialog instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.bookauthorthanks.BookAuthorThanksMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfShareDialogFragment(com.solranex.ui.share.ShareDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.share.ShareMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    com.solranex.ui.share.ShareMembersInjector.injectAnalytics(instance, (com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfUpdateBaseUrlDialog(com.solranex.ui.updatebaseurl.UpdateBaseUrlDialog instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.updatebaseurl.UpdateBaseUrlMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  private void injectMembersOfOnboardingFragment(com.solranex.ui.onboarding.OnboardingFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.onboarding.Onboarding_MembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfLibraryFragment(com.solranex.ui.library.LibraryFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.library.LibraryFragmentMembersInjector(configProvider, actionRelayFactoryProvider, searchVO_FactoryProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfLibraryFragment2(com.solranex.ui.library.LibraryFragment2 instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.library.LibraryActivityMembersInjector(drawerVO_FactoryProvider, provideImageLoaderProvider, actionRelayFactoryProvider, searchVO_FactoryProvider, provideSettingsVOProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfScoringPreferencesFragment(com.solranex.ui.scoringpreferences.ScoringPreferencesFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.scoringpreferences.ScoringPreferencesMembersInjector.injectViewModel(instance, (com.solranex.ui.scoringpreferences.ScoringPreferencesViewModel) scoringPreferencesViewModelFactoryProvider.get());
    com.solranex.ui.scoringpreferences.ScoringPreferencesMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    com.solranex.ui.scoringpreferences.ScoringPreferencesMembersInjector.injectAnalytics(instance, (com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfWalletFreeRechargeFragment(com.solranex.ui.walletfreerecharge.WalletFreeRechargeFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.walletfreerecharge.WalletFreeRechargeMembersInjector(viewModelFactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfBrowserFragment(com.solranex.view.browser.BrowserFragment instance) {
    new com.solranex.view.browser.BrowserFragmentMembersInjector(browserVO_FactoryProvider, viewModelFactoryProvider, actionRelayFactoryProvider, provideSettingsVOProvider).injectMembers(instance);
  }

  private void injectMembersOfBrowserPurchaseFragment(com.solranex.view.browser.BrowserPurchaseFragment instance) {
    new com.solranex.view.browser.BrowserPurchaseFragmentMembersInjector(browserVO_FactoryProvider, provideSettingsVOProvider, purchaseVO_FactoryProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfMainPageFragment(com.solranex.view.fragment.MainPageFragment instance) {
    new com.solranex.view.fragment.MainPageFragmentMembersInjector(mainPageVO_FactoryProvider, drawerVO_FactoryProvider, viewModelFactoryProvider, provideAnalyticsHelperProvider, actionRelayFactoryProvider, configProvider).injectMembers(instance);
  }

  private void injectMembersOfHomeMenuFragment(com.solranex.ui.home.menu.HomeMenuFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    instance.setViewModelFactory((androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    instance.setLegacyNavigator((com.solranex.ActionRelay) actionRelayFactoryProvider.get());
    instance.setLegacyAuthViewObject((com.solranex.viewmodel.viewObject.AuthVO) authVO_FactoryProvider.get());
  }

  private void injectMembersOfWidgetsFragment(com.solranex.ui.widgets.WidgetsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    instance.setViewModelFactory((androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    instance.setLegacyNavigator((com.solranex.ActionRelay) actionRelayFactoryProvider.get());
  }

  private void injectMembersOfAnnouncementFragment(com.solranex.ui.announcement.AnnouncementFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.announcement.AnnouncementMembersInjector(viewModelFactoryProvider, actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioLibraryFragment(com.solranex.ui.audiolibrary.AudioLibraryFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audiolibrary.AudioLibraryMembersInjector(viewModelFactoryProvider, configProvider, actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioPlayerFragment(com.solranex.ui.audioplayer.AudioPlayerFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audioplayer.AudioPlayerMembersInjector(configProvider, provideImageLoaderProvider, actionRelayFactoryProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioPlayerSpeedFragment(com.solranex.ui.audioplayerspeed.AudioPlayerSpeedFragment instance) {
    new com.solranex.ui.audioplayerspeed.SpeedMembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioMethodSelectionDialogFragment(com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audiomethodselection.AudioMethodSelectionMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNewAudioNoticeDialogFragment(com.solranex.ui.audionew.NewAudioNoticeDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audionew.AudioNewMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioNoPricingDialog(com.solranex.ui.audionopricing.AudioNoPricingDialog instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audionopricing.AudioNoPricingMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioLargeDownloadDialogFragment(com.solranex.ui.audioplayerlargedownload.AudioLargeDownloadDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audioplayerlargedownload.LargeDownloadMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioPlayerLibrarySuggestionDialogFragment(com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audioplayerlibrarysuggestion.LibrarySuggestionMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAudioPlayerPurchaseDialog(com.solranex.ui.audioplayerpurchase.AudioPlayerPurchaseDialog instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audioplayerpurchase.PurchaseMembersInjector(viewModelFactoryProvider, actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNewBookComplaintFragment(com.solranex.ui.booknewcomplaint.NewBookComplaintFragment instance) {
    new com.solranex.ui.booknewcomplaint.NewComplaintFragmentMembersInjector(provideAnalyticsHelperProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider, provideImageLoaderProvider).injectMembers(instance);
  }

  private void injectMembersOfBookRewardersDialogFragment(com.solranex.ui.bookrewarders.BookRewardersDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.bookrewarders.BookRewardersDialogMembersInjector(provideAnalyticsHelperProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookRewardsAfterLikeFragment(com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.bookrewardsafterlike.BookRewardsAfterLikeMembersInjector(provideAnalyticsHelperProvider, configProvider, actionRelayFactoryProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfErrorDialogFragment(com.solranex.ui.errorable.ErrorDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.errorable.ErrorableFragmentMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfHideRentalBooksWidgetFragment(com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.hiderentalbookswidget.HideRentalBooksWidgetMembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfLoyaltyDiscountNoticeDialogFragment(com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNotice_MembersInjector(viewModelFactoryProvider, actionRelayFactoryProvider, configProvider).injectMembers(instance);
  }

  private void injectMembersOfFinishRentDialogFragment(com.solranex.ui.rent.FinishRentDialogFragment instance) {
    com.solranex.ui.rent.RentFragmentMembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.rent.RentFragmentMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    com.solranex.ui.rent.RentFragmentMembersInjector.injectSettings(instance, (com.solranex.ActionRelay) actionRelayFactoryProvider.get());
    com.solranex.ui.rent.RentFragmentMembersInjector.injectBookReader(instance, (com.solranex.reader.viewObject.BookReaderVO) bookReaderVO_FactoryProvider.get());
  }

  private void injectMembersOfReplyNotificationDialogFragment(com.solranex.ui.replynotification.ReplyNotificationDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.replynotification.ReplyNotificationMembersInjector.injectSettings(instance, (com.solranex.ActionRelay) actionRelayFactoryProvider.get());
    com.solranex.ui.replynotification.ReplyNotificationMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
    com.solranex.ui.replynotification.ReplyNotificationMembersInjector.injectAnalytics(instance, (com.solranex.shared.analytics.AnalyticsHelper) provideAnalyticsHelperProvider.get());
  }

  private void injectMembersOfScoringOnboardingDialogFragment(com.solranex.ui.scoringonboarding.ScoringOnboardingDialogFragment instance) {
    com.solranex.ui.scoringonboarding.ScoringOnboardingMembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.scoringonboarding.ScoringOnboardingMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  private void injectMembersOfReaderBuyFragment(com.solranex.reader.fragment.ReaderBuyFragment instance) {
    new com.solranex.reader.fragment.ReaderBuyFragmentMembersInjector(provideReaderSettingsProvider, bookReaderVO_FactoryProvider, viewModelFactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfReaderPageFragment(com.solranex.reader.fragment.ReaderPageFragment instance) {
    new com.solranex.reader.fragment.ReaderPageFragmentMembersInjector(provideReaderSettingsProvider, bookReaderVO_FactoryProvider, actionRelayFactoryProvider, provideSettingsVOProvider, provideAnalyticsHelperProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookPreviewDialog(com.solranex.ui.bookpreview2.BookPreviewDialog instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.bookpreview2.BookPreviewFragmentMembersInjector(actionRelayFactoryProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfUpdateWebsiteUrlDialog(com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlDialog instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    com.solranex.ui.updatewebsiteurl.UpdateWebsiteUrlMembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  private void injectMembersOfBooknetMigrationDialogFragment(com.solranex.ui.booknetmigration.BooknetMigrationDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.booknetmigration.BooknetMigrationDialogFragmentMembersInjector(viewModelFactoryProvider, actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfRussianLanguageNotAvailableDialogFragment(com.solranex.ui.booknetmigration.RussianLanguageNotAvailableDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.booknetmigration.RussianLanguageNotAvailableDialogFragmentMembersInjector(solranexMigrationDialogViewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNoInternetErrorFragment(com.solranex.ui.nointerneterror.NoInternetErrorFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.nointerneterror.NoInternetError_MembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNoLoginErrorFragment(com.solranex.ui.nologinerror.NoLoginErrorFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.nologinerror.NoLoginError_MembersInjector(viewModelFactoryProvider, provideAnalyticsHelperProvider).injectMembers(instance);
  }

  private void injectMembersOfNotEnoughMemoryFragment(com.solranex.ui.notenoughmemory.NotEnoughMemoryFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.notenoughmemory.NotEnoughMemory_MembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfAboutFragment(com.solranex.ui.home.menu.about.AboutFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    instance.setViewModelFactory((androidx.lifecycle.ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  private void injectMembersOfGenresFragment(com.solranex.ui.home.menu.genres.GenresFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    instance.setSearchVO((com.solranex.viewmodel.viewObject.SearchVO) searchVO_FactoryProvider.get());
    instance.setDrawerVO((com.solranex.viewmodel.viewObject.DrawerVO) drawerVO_FactoryProvider.get());
  }

  private void injectMembersOfCollectionsFragment(com.solranex.ui.home.menu.collections.CollectionsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    instance.setSearchVO((com.solranex.viewmodel.viewObject.SearchVO) searchVO_FactoryProvider.get());
    instance.setDrawerVO((com.solranex.viewmodel.viewObject.DrawerVO) drawerVO_FactoryProvider.get());
  }

  private void injectMembersOfLanguageFragment(language.LanguageFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    instance.setSettings((com.solranex.viewmodel.viewObject.SettingsVO) provideSettingsVOProvider.get());
    instance.setNavigator((com.solranex.ActionRelay) actionRelayFactoryProvider.get());
  }

  private void injectMembersOfAudioPlayerContentsFragment(com.solranex.ui.audioplayercontents.AudioPlayerContentsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.audioplayercontents.ContentsFragmentMembersInjector(viewModelFactoryProvider, actionRelayFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfNewReplyFragment(com.solranex.ui.booknewreply.NewReplyFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.booknewreply.NewReplyFragmentMembersInjector(provideAnalyticsHelperProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookRankingsFragment(com.solranex.ui.bookrankings.BookRankingsFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.bookrankings.BookRankingsFragmentMembersInjector(actionRelayFactoryProvider, searchVO_FactoryProvider, viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfBookEditingDialogFragment(com.solranex.ui.bookediting.BookEditingDialogFragment instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.bookediting.BookEditingViewModelInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private void injectMembersOfOnlineBooksDialogFactory(com.solranex.ui.onlinebooks.OnlineBooksDialogFactory instance) {
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, (dagger.android.DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    new com.solranex.ui.onlinebooks.OnlineBooks_MembersInjector(viewModelFactoryProvider).injectMembers(instance);
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      DaggerAppComponent component = new DaggerAppComponent(application);
      return component;
    }
  }
}
