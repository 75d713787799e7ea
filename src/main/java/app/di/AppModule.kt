/*
 * Builds the graph that screens and services draw on, around a few process-wide roots. Build
 * settings and the device's ANDROID_ID feed ApiConfig, whose fields the OkHttp client passes to a
 * signing interceptor. Retrofit wraps that client and the Gson instance, and each API interface is
 * created from that one Retrofit, just as each DAO is read from the one Room database. Data
 * sources pair an API or DAO with a mapper, so all of them end up sharing those singletons. Dagger
 * orders construction by parameter types, but provideApiConfig calls sibling provider methods
 * directly, so those values are computed outside the graph.
 */
package app.di

import ads.stats.AdStatsDataSource
import ads.stats.ApiAdStatsDataSource
import ads.stats.DaoAdStatsDataSource
import analytics.AnalyticsHelper2
import analytics.AudioAnalyticsHelper
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.room.Room
import announcements.AnnouncementRemoteDataSource
import announcements.FirebaseAnnouncementRemoteDataSource
import app.ads.AdsApiDataSource
import app.ads.AdsDataSource
import app.analytics.data.ApiDataSource
import app.analytics.data.ApiDataSourceImpl
import app.announcement.stats.AnnouncementStatsLocalDataSource
import app.announcement.stats.AnnouncementStatsLocalDataSourceImpl
import app.async.PublisherFollowApiDataSource
import app.async.PublisherFollowDataSource
import app.audio.ApiAudioDataSource
import app.audio.AudioDataSource
import app.audio.DaoAudioDataSource
import app.audiolibrary.AudioLibrarySuggestionDaoDataSource
import app.audiolibrary.AudioLibrarySuggestionDataSource
import app.auth.ArtistMapper
import app.auth.AudioAvailabilityMapper
import app.auth.AudioEntityMapper
import app.auth.AudioPurchaseMapper
import app.auth.AudioTrackMapper
import app.auth.ChapterMapper
import app.auth.NewAudioNoticeMapper
import app.auth.ReadingHistoryMapper
import app.authors.AuthorFollowDataSource
import app.authors.AuthorFollowRemoteDataSource
import app.clock.Clock
import app.clock.SystemClock
import app.config.ApiConfig
import app.config.ConfigSettings
import app.config.ConfigApiDataSource
import app.config.ConfigDataSource
import app.config.PreferencesConfigDataSource
import app.db.AdStatsDao
import app.db.AnnouncementStatsDaoBase
import app.db.AudioArtistDaoBase
import app.db.AudioAvailabilityAccess
import app.db.AudioLibrarySuggestionAccess
import app.db.AudioNewNoticeDao
import app.db.AudioPurchaseAccess
import app.db.AudioSessionDao
import app.db.AudioTrackDao
import app.db.BookDao
import app.db.ChapterDao
import app.db.ContentsDao
import app.db.ContentsRefreshedAtAccess
import app.db.HistoryDao
import app.db.ImpressionDao
import app.db.NotificationDelayedAccess
import app.db.RentalDao
import com.solranex.data.fcmtoken.ApiFcmTokensRepository
import com.solranex.data.fcmtoken.FcmTokensRepository
import app.impressions.ApiImpressionDataSource
import app.impressions.DaoImpressionDataSource
import app.impressions.ImpressionDataSource
import app.mapper.AdMapper
import app.mapper.AdStatsMapper
import app.mapper.BookDetailsMapper
import app.mapper.BookMapper
import app.mapper.BookmarkMapper
import app.mapper.ComplaintMapper
import app.mapper.ConfigRepo
import app.mapper.ContentsLocalSource
import app.mapper.DefaultMapper
import app.mapper.ImpressionsMapper
import app.mapper.ItemMapper
import app.mapper.LibraryRecordMapper
import app.mapper.LoyaltyDiscountNoticeMapper
import app.mapper.PreferencesMapper
import app.mapper.ProgressSource
import app.mapper.RatingMapper
import app.mapper.RewarderMapper
import app.mapper.RewardsDialogsMapper
import app.settings.ApiSettingsRepository
import app.storage.StorageCache
import app.text.ChapterTextDataSource
import app.text.TextDataSource
import audio.availability.AudioAvailabilityApiDataSource
import audio.availability.AudioAvailabilityDaoDataSource
import audio.availability.AudioAvailabilityDataSource
import bonus.BonusDataSource
import bonus.BonusRemoteDataSource
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.BuildConfig
import audionotice.NewAudioNoticeDaoDataSource
import audionotice.NewAudioNoticeDataSource
import com.solranex.analytics.FirebaseAnalyticsHelper
import com.solranex.audio.AudioPlayerConnection
import com.solranex.data.api.features.AdsApi
import com.solranex.data.api.features.AdsStatsApi
import com.solranex.data.api.features.AnalyticsEventsApi
import com.solranex.data.api.features.AuthorsApi
import com.solranex.data.api.features.BookmarksApi
import com.solranex.data.api.features.BooksApi
import com.solranex.data.api.features.ComplaintsApi
import com.solranex.data.api.features.ConfigApi
import com.solranex.data.api.features.ContentsApi
import com.solranex.data.api.features.FcmTokensApi
import com.solranex.data.api.features.ImpressionsApi
import com.solranex.data.api.features.PurchasedRewardsApi
import com.solranex.data.api.features.LibraryRecordsApi
import com.solranex.data.api.features.LoyaltyDiscountNoticesApi
import com.solranex.data.api.features.PreferencesApi
import com.solranex.data.api.features.PublishersApi
import com.solranex.data.api.features.RatingsApi
import com.solranex.data.api.features.RepliesApi
import com.solranex.data.api.features.RewardersApi
import com.solranex.data.api.features.RewardsDialogsApi
import com.solranex.data.api.features.TemporaryAccessApi
import com.solranex.data.api.features.audio.AudioAvailabilityApi
import com.solranex.data.api.features.audio.AudioPurchasesApi
import com.solranex.data.api.features.audio.AudioSessionsApi
import com.solranex.data.api.features.audio.AudioTracksApi
import com.solranex.data.api.features.audio.AudioPricingApi
import com.solranex.data.api.features.audio.AudioArtistApi
import com.solranex.data.api.features.book.BookDetailsApi
import com.solranex.data.api.features.book.BookPurchasesApi
import com.solranex.data.api.features.rent.RentalBooksApi
import com.solranex.data.api.features.rent.RentedBooksApi
import com.solranex.data.database.Database
import com.solranex.data.delayednotifications.DelayedNotificationsRepositoryImpl
import delayednotifications.DelayedNotificationsRepository
import com.solranex.data.features.audiodownloads.AudioDownloadDao
import com.solranex.data.features.audiodownloads.ExoPlayerAudioDownloadDao
import com.solranex.data.features.audiopurchases.ApiAudioPurchasesRepository
import com.solranex.data.features.audiopurchases.AudioPurchasesRepository
import com.solranex.data.features.audiopurchases.DaoAudioPurchasesRepository
import com.solranex.data.features.audiotracks.AudioTracksApiDataSource
import com.solranex.data.features.audiotracks.AudioTracksDaoDataSource
import com.solranex.data.features.audiotracks.AudioTracksDataSource
import com.solranex.data.features.bonus.BonusApi
import com.solranex.data.features.bookdetails.ApiBookDetailsDataSource
import com.solranex.data.features.bookdetails.BookDetailsDataSource
import com.solranex.data.features.bookmarks.ApiBookmarksDataSource
import com.solranex.data.features.bookmarks.BookmarksDataSource
import com.solranex.data.features.bookmarks.BookmarksLegacyDataSource
import com.solranex.data.features.bookpurchases.ApiBookPurchasesRepository
import com.solranex.data.features.bookpurchases.BookPurchasesRepository
import com.solranex.data.features.bookpurchases.LegacyBookPurchasesRepository
import com.solranex.data.features.books.BooksApiDataSource
import com.solranex.data.features.books.BooksDaoDataSource
import com.solranex.data.features.books.BooksDataSource
import com.solranex.data.features.contents.ApiContentsDataSource
import com.solranex.data.features.contents.ContentsDaoDataSource
import com.solranex.data.features.contents.ContentsDataSource
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedAtDaoDataSource
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedAtDataSource
import com.solranex.data.features.libraryrecords.ApiLibraryRecordsDataSource
import com.solranex.data.features.libraryrecords.LibraryRecordsDaoDataSource
import com.solranex.data.features.libraryrecords.LibraryRecordsRepository
import com.solranex.data.features.loyaltydiscountnotices.ApiLoyaltyDiscountNoticesDataSource
import com.solranex.data.features.loyaltydiscountnotices.LoyaltyDiscountNoticesDataSource
import com.solranex.data.features.onboardingpages.OnboardingPageDataSource
import com.solranex.data.features.onboardingpages.RemoteConfigOnboardingPageDataSource
import com.solranex.data.features.rent.rentedbooks.ApiRentedBooksRepository
import com.solranex.data.features.rent.rentedbooks.DaoRentedBooksRepository
import com.solranex.data.features.rent.rentedbooks.RentedBooksRepository
import com.solranex.data.features.replies.RepliesApiDataSource
import com.solranex.data.features.replies.RepliesDaoDataSource
import com.solranex.data.features.replies.RepliesDataSource
import com.solranex.data.features.rewarders.RewardersRemoteSource
import com.solranex.data.features.rewarders.RewardersRemoteSourceImpl
import com.solranex.data.prefs.AppPreferences
import com.solranex.data.prefs.AppPreferencesImpl
import com.solranex.model.db.BookmarksSQL
import com.solranex.model.db.LibrarySQL
import com.solranex.model.storage.ChaptersStorage
import com.solranex.network.interceptor.RequestSigningInterceptor
import com.solranex.util.GlideImageLoader
import com.solranex.util.NetworkUtils
import com.solranex.util.ImageLoader
import complaints.ApiComplaintsRepository
import complaints.ComplaintsRepository
import data.rent.RentalBooksApiDataSource
import data.rent.RentalBooksDataSource
import audiopricing.AudioPricingDataSource
import audiopricing.AudioPricingRepository
import com.solranex.data.features.rewarders.PurchasedRewardsApiDataSource
import com.solranex.data.features.rewarders.PurchasedRewardsDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import messaging.FcmTokenProvider
import messaging.FcmTopicSubscriber
import messaging.TokenProvider
import messaging.TopicSubscriber
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ratings.data.RatingsApiDataSourceImpl
import ratings.data.RatingsDataSource
import remoteconfig.FirebaseRemoteConfigRepository
import remoteconfig.RemoteConfigRepository
import rentals.RentalBooksMapper
import rentals.RentedBooksDataSource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import rewardsdialogs.ApiRewardsDialogsRepository
import repository.PreferencesRepository
import rewardsdialogs.RewardsDialogsRepository
import temporaryaccess.ApiTemporaryAccessRepository
import temporaryaccess.TemporaryAccessRepository
import artist.ApiAudioArtistDataSource
import artist.AudioArtistDataSource
import artist.DaoAudioArtistDataSource
import dagger.Module
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * The app-wide bindings that the generated factories in this package ask for: the network stack
 * pointed at [BuildConfig.BASE_URL], the Room database and its DAOs, the Retrofit APIs and the
 * local and remote data sources built on them.
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Returns BuildConfig.DEBUG, so a class that injects this plain Boolean sees true on debug
     * builds and false on release builds.
     */
    @Provides
    fun isTestBuild(): Boolean = BuildConfig.DEBUG

    /**
     * The Context handed out is the Application, which lives as long as the process, so the
     * singletons below can keep it without holding an activity.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application

    /** The API's address: the setting BuildConfig reads. */
    @Provides
    fun provideBaseUrl(): String = BuildConfig.BASE_URL

    /** The key the request signature is made with. */
    @Provides
    fun provideApiKey(): String = API_KEY

    /** The client code sent as "app" with every request. */
    @Provides
    fun provideAppChannel(): String = "android_" + BuildConfig.FLAVOR

    /**
     * VERSION_CODE is an integer in BuildConfig and is sent as its decimal text: a version code of
     * 1234 becomes "1234". provideApiConfig calls this method directly, so the value it holds does
     * not come through Dagger.
     */
    @Provides
    fun provideAppVersionCode(): String = BuildConfig.VERSION_CODE.toString()

    /** The device id sent with every request and signed with the token. */
    @SuppressLint("HardwareIds")
    @Provides
    @Singleton
    fun provideUserAgent(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    /** The server keeps its times at UTC+3; dates it sends are read in this zone. */
    @Provides
    fun provideApiTimeZone(): ZoneId = ZoneOffset.ofHours(3)

    /**
     * serializeNulls makes Gson write a null property as "field": null instead of dropping it.
     * This instance also backs the Retrofit converter, so request bodies serialized through
     * Retrofit carry those explicit nulls.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().serializeNulls().create()

    /**
     * One logger instance, shared by the client; its level is chosen once, when this singleton is
     * first created.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // BODY logs each call's request and response lines, headers and bodies, reading the
            // whole body to do so; NONE logs nothing. Because the logger comes after the signer in
            // the chain, debug builds print requests as they look once signed.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

    /** The client settings every request carries; the request signature is made with the key. */
    @Provides
    @Singleton
    fun provideApiConfig(context: Context): ApiConfig =
        ApiConfig(
            debug = BuildConfig.DEBUG,
            debugToken = "",
            version = provideAppVersionCode(),
            deviceId = provideUserAgent(context),
            secret = API_KEY,
            applicationCode = provideAppChannel()
        )

    /**
     * Connect and read timeouts are 30 seconds each; the write and call timeouts keep OkHttp's
     * defaults. Application interceptors run in the order added, so RequestSigningInterceptor
     * handles each request first and the logger sees it afterwards. The ApiConfig fields are
     * passed to the interceptor by position. Where two neighbouring parameters share a type,
     * reordering its constructor or these arguments would swap values without a compile error. The
     * AppPreferences passed in is the same singleton the rest of the graph injects.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        apiConfig: ApiConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        appPreferences: AppPreferences
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(
                RequestSigningInterceptor(
                    apiConfig.debug,
                    apiConfig.debugToken,
                    apiConfig.version,
                    apiConfig.deviceId,
                    apiConfig.secret,
                    apiConfig.applicationCode,
                    appPreferences
                )
            )
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * The base URL is read from BuildConfig here rather than from provideBaseUrl, and Retrofit
     * throws when building if that URL's path does not end in a slash. Converters are tried in the
     * order added: the scalars converter claims String and primitive bodies, and Gson takes every
     * other type. Swapping them would send Strings as JSON-quoted text. The RxJava2 adapter lets
     * API methods return Single, Observable, Completable and similar types. Every API below is
     * created from this one instance, so all share the client and its interceptors.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Opens the file named by DATABASE_NAME on the Application context. With
     * fallbackToDestructiveMigration, when the schema version changes and no migration covers the
     * step, Room drops every table and recreates it. The rows behind every DAO below are then
     * lost, rather than the app crashing on open. It is a singleton because each DAO provider
     * reads from this one instance.
     */
    @Provides
    @Singleton
    fun provideDatabase(): Database =
        Room.databaseBuilder(application, Database::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings,
     * and Dispatchers.Default runs the work on the shared CPU pool. Nothing here cancels the
     * scope, so coroutines launched in it run until they finish or the process ends.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * SystemClock is a Kotlin object, so its single instance is returned; code that depends on
     * Clock instead of reading the time itself can be handed a different Clock.
     */
    @Provides
    @Singleton
    fun provideClock(): Clock = SystemClock

    /**
     * One preference store for the process, built on the Application context. The signing
     * interceptor, the token and topic helpers and PreferencesConfigDataSource all receive this
     * same instance.
     */
    @Provides
    @Singleton
    fun provideUserPreferenceStorage(context: Context): AppPreferences = AppPreferencesImpl(context)

    /**
     * Unscoped, so each injection gets a new FcmTokenProvider, but every one is built on the
     * single AppPreferences instance.
     */
    @Provides
    fun provideTokenProvider(prefsStore: AppPreferences): TokenProvider = FcmTokenProvider(prefsStore)

    /**
     * Built the same way as the token provider, over the same preference store.
     */
    @Provides
    fun provideTopicSubscriber(prefsStore: AppPreferences): TopicSubscriber = FcmTopicSubscriber(prefsStore)

    /**
     * A single ChaptersStorage for the process; every TextDataSource made below wraps this same
     * instance.
     */
    @Provides
    @Singleton
    fun provideChaptersStorage(): ChaptersStorage = ChaptersStorage()

    @Provides
    fun provideChaptersRepository(chaptersStorage: ChaptersStorage): TextDataSource = ChapterTextDataSource(chaptersStorage)

    /**
     * Glide.with receives the Application context, so image requests follow the application's
     * lifecycle rather than pausing and clearing with a screen. WEBSITE_URL comes from BuildConfig
     * and the CoroutineDispatcher from the graph; the last constructor argument is passed as null.
     */
    @Provides
    @Singleton
    fun provideImageLoader(context: Context, dispatcher: CoroutineDispatcher): ImageLoader =
        GlideImageLoader(BuildConfig.WEBSITE_URL, Glide.with(context), dispatcher, null)

    /**
     * One AudioPlayerConnection for the process, so every screen and service that injects it
     * shares the same object.
     */
    @Provides
    @Singleton
    fun provideAudioPlayerConnection(context: Context): AudioPlayerConnection = AudioPlayerConnection(context)

    /**
     * A single NetworkUtils on the Application context, shared by everything that injects it.
     */
    @Provides
    @Singleton
    fun provideConnectivityChecker(context: Context): NetworkUtils = NetworkUtils(context)

    // Firebase

    @Provides
    fun provideRemoteConfigSettings(): ConfigSettings = ConfigSettings.Builder().build()

    /**
     * Remote config keeps its in-app defaults until a fetch succeeds; the settings give the fetch
     * timeout and the least time between fetches.
     */
    @Provides
    @Singleton
    fun provideRemoteConfig(settings: ConfigSettings): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply {
            // getInstance returns the default Firebase app's Remote Config, the same object on
            // each call. setConfigSettingsAsync and setDefaultsAsync each return a Task that is
            // not waited on, so this provider returns at once. The settings and defaults take
            // effect when those tasks complete. The fetch timeout and the least fetch interval,
            // both in seconds, come from the ConfigSettings binding.
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setFetchTimeoutInSeconds(settings.fetchTimeout)
                    .setMinimumFetchIntervalInSeconds(settings.minimumFetchInterval)
                    .build()
            )
            // In-app defaults, read until a fetch succeeds: the content languages the app offers
            // (Ukrainian readers have an app of their own).
            setDefaultsAsync(mapOf<String, Any>(
                "logistics_available_languages_json" to """[{"code":"en"},{"code":"es"},{"code":"ru"}]"""
            ))
        }

    /**
     * Unscoped, so each injection gets a new repository wrapping the one FirebaseRemoteConfig.
     */
    @Provides
    fun provideRemoteConfigRepository(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfigRepository =
        FirebaseRemoteConfigRepository(firebaseRemoteConfig)

    /** The onboarding pages are a Remote Config entry. */
    @Provides
    fun provideOnboardingPageDataSource(remoteConfig: FirebaseRemoteConfig): OnboardingPageDataSource =
        RemoteConfigOnboardingPageDataSource(remoteConfig)

    /**
     * Announcements read the same Remote Config instance as the onboarding pages, so one fetch and
     * activation updates both.
     */
    @Provides
    fun provideAnnouncementRemoteDataSource(remoteConfig: FirebaseRemoteConfig): AnnouncementRemoteDataSource =
        FirebaseAnnouncementRemoteDataSource(remoteConfig)

    /**
     * A single analytics helper built on the Application context.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsHelper(context: Context): FirebaseAnalyticsHelper = FirebaseAnalyticsHelper(context)

    /**
     * This binding and AudioAnalyticsHelper below both resolve to the one FirebaseAnalyticsHelper,
     * so code using either interface reports through the same object. That requires
     * FirebaseAnalyticsHelper to implement both interfaces.
     */
    @Provides
    fun provideAnalyticsTracker(helper: FirebaseAnalyticsHelper): AnalyticsHelper2 = helper

    @Provides
    fun provideAudioAnalyticsHelper(firebaseAnalyticsHelper: FirebaseAnalyticsHelper): AudioAnalyticsHelper = firebaseAnalyticsHelper

    // DAOs of the Room database

    @Provides
    fun provideAdsStatsDao(database: Database): AdStatsDao = database.adStatsDao

    /**
     * Each DAO provider is unscoped and reads a property of the singleton Database, so all DAOs
     * share that database's connections and change tracking. The Database itself is created the
     * first time any DAO here is requested.
     */
    @Provides
    fun provideAnnouncementStatsDao(database: Database): AnnouncementStatsDaoBase = database.announcementStatsDao

    @Provides
    fun provideAudioAvailabilityDao(database: Database): AudioAvailabilityAccess = database.audioAvailabilityDao

    @Provides
    fun provideAudioLibrarySuggestionsDao(database: Database): AudioLibrarySuggestionAccess =
        database.audioLibrarySuggestionsDao

    @Provides
    fun provideAudioPurchasesDao(database: Database): AudioPurchaseAccess = database.audioPurchasesDao

    @Provides
    fun provideAudioSessionsDao(database: Database): AudioSessionDao = database.audioSessionsDao

    /**
     * The parameter named provider is the Database, as in the other DAO providers.
     */
    @Provides
    fun provideAudioTracksDao(provider: Database): AudioTrackDao = provider.audioTracksDao

    @Provides
    fun provideBooksDao(database: Database): BookDao = database.booksDao

    /**
     * ChapterDao is read from the database's repliesDao property; provideOfflineReplies further
     * down hands it to RepliesDaoDataSource.
     */
    @Provides
    fun provideChapterDao(database: Database): ChapterDao = database.repliesDao

    @Provides
    fun provideContentsRefreshedAtDao(provider: Database): ContentsRefreshedAtAccess = provider.contentsRefreshedAtDao

    /**
     * HistoryDao comes from the libraryRecordsDao property and feeds LibraryRecordsDaoDataSource
     * in provideOfflineLibraryRecords.
     */
    @Provides
    fun provideHistoryDao(database: Database): HistoryDao = database.libraryRecordsDao

    @Provides
    fun provideImpressionsDao(database: Database): ImpressionDao = database.impressionsDao

    @Provides
    fun provideNewAudioNoticesDao(provider: Database): AudioNewNoticeDao = provider.newAudioNoticesDao

    @Provides
    fun provideDelayedNotificationsDao(database: Database): NotificationDelayedAccess = database.delayedNotificationsDao

    @Provides
    fun provideRentedBooksDao(database: Database): RentalDao = database.rentedBooksDao

    /**
     * ContentsDao comes from the contentsDao property; ContentsDaoDataSource in
     * provideContentsRepository receives it.
     */
    @Provides
    fun provideSearchDao(database: Database): ContentsDao = database.contentsDao

    @Provides
    fun provideAudioArtistDao(database: Database): AudioArtistDaoBase = database.audioArtistDao

    // Retrofit APIs

    @Provides
    fun provideAdsApi(retrofit: Retrofit): AdsApi = retrofit.create(AdsApi::class.java)

    /**
     * retrofit.create returns a proxy that turns each annotated interface method into an HTTP call
     * through the shared client. These providers are unscoped, so each injection makes a new
     * proxy, but all of them share the singleton Retrofit and its OkHttp connection pool. Retrofit
     * checks a method's annotations the first time that method is called, so a mistake in an API
     * interface shows up then, not here.
     */
    @Provides
    fun provideAdsStatsApi(retrofit: Retrofit): AdsStatsApi = retrofit.create(AdsStatsApi::class.java)

    @Provides
    fun provideAnalyticsEventsApi(retrofit: Retrofit): AnalyticsEventsApi = retrofit.create(AnalyticsEventsApi::class.java)

    @Provides
    fun provideAudioAvailabilityApi(retrofit: Retrofit): AudioAvailabilityApi = retrofit.create(AudioAvailabilityApi::class.java)

    @Provides
    fun provideAudioPurchasesApi(retrofit: Retrofit): AudioPurchasesApi = retrofit.create(AudioPurchasesApi::class.java)

    @Provides
    fun provideAudioSessionsApi(retrofit: Retrofit): AudioSessionsApi = retrofit.create(AudioSessionsApi::class.java)

    @Provides
    fun provideAudioTracksApi(provider: Retrofit): AudioTracksApi = provider.create(AudioTracksApi::class.java)

    @Provides
    fun provideAuthorsApi(provider: Retrofit): AuthorsApi = provider.create(AuthorsApi::class.java)

    @Provides
    fun provideBonusApi(retrofit: Retrofit): BonusApi = retrofit.create(BonusApi::class.java)

    @Provides
    fun provideBookDetailsApi(retrofit: Retrofit): BookDetailsApi = retrofit.create(BookDetailsApi::class.java)

    @Provides
    fun provideBookPurchasesApi(retrofit: Retrofit): BookPurchasesApi = retrofit.create(BookPurchasesApi::class.java)

    @Provides
    fun provideBookmarksApi(retrofit: Retrofit): BookmarksApi = retrofit.create(BookmarksApi::class.java)

    @Provides
    fun provideBooksApi(retrofit: Retrofit): BooksApi = retrofit.create(BooksApi::class.java)

    @Provides
    fun provideComplaintsApi(retrofit: Retrofit): ComplaintsApi = retrofit.create(ComplaintsApi::class.java)

    @Provides
    fun provideConfigApi(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    @Provides
    fun provideContentsApi(retrofit: Retrofit): ContentsApi = retrofit.create(ContentsApi::class.java)

    @Provides
    fun provideFcmTokensApi(retrofit: Retrofit): FcmTokensApi = retrofit.create(FcmTokensApi::class.java)

    @Provides
    fun provideImpressionsApi(retrofit: Retrofit): ImpressionsApi = retrofit.create(ImpressionsApi::class.java)

    @Provides
    fun provideAudioPricingApi(retrofit: Retrofit): AudioPricingApi = retrofit.create(AudioPricingApi::class.java)

    @Provides
    fun providePurchasedRewardsApi(retrofit: Retrofit): PurchasedRewardsApi = retrofit.create(PurchasedRewardsApi::class.java)

    @Provides
    fun provideLibraryRecordsApi(retrofit: Retrofit): LibraryRecordsApi = retrofit.create(LibraryRecordsApi::class.java)

    @Provides
    fun provideLoyaltyDiscountNoticesApi(retrofit: Retrofit): LoyaltyDiscountNoticesApi =
        retrofit.create(LoyaltyDiscountNoticesApi::class.java)

    @Provides
    fun providePreferencesApi(retrofit: Retrofit): PreferencesApi = retrofit.create(PreferencesApi::class.java)

    @Provides
    fun providePublishersApi(retrofit: Retrofit): PublishersApi = retrofit.create(PublishersApi::class.java)

    @Provides
    fun provideRatingsApi(retrofit: Retrofit): RatingsApi = retrofit.create(RatingsApi::class.java)

    /**
     * Rental books and rented books use two separate API interfaces, both created from the same
     * Retrofit; their data sources below keep them apart as well.
     */
    @Provides
    fun provideRentalBooksApi(retrofit: Retrofit): RentalBooksApi = retrofit.create(RentalBooksApi::class.java)

    @Provides
    fun provideRentedBooksApi(retrofit: Retrofit): RentedBooksApi = retrofit.create(RentedBooksApi::class.java)

    @Provides
    fun provideRepliesApi(retrofit: Retrofit): RepliesApi = retrofit.create(RepliesApi::class.java)

    @Provides
    fun provideRewardersApi(retrofit: Retrofit): RewardersApi = retrofit.create(RewardersApi::class.java)

    @Provides
    fun provideRewardsDialogsApi(provider: Retrofit): RewardsDialogsApi = provider.create(RewardsDialogsApi::class.java)

    @Provides
    fun provideTemporaryAccessApi(retrofit: Retrofit): TemporaryAccessApi = retrofit.create(TemporaryAccessApi::class.java)

    @Provides
    fun provideAudioArtistApi(provider: Retrofit): AudioArtistApi = provider.create(AudioArtistApi::class.java)

    // Data sources: the remote one reads the API, the local one the database

    @Provides
    fun provideAdsRepository(api: AdsApi, mapper: AdMapper): AdsDataSource = AdsApiDataSource(api, mapper)

    /**
     * ApiAdStatsDataSource here and DaoAdStatsDataSource below both implement AdStatsDataSource
     * with the same AdStatsMapper type, one over the API and one over the DAO.
     */
    @Provides
    fun provideAdsStatsRepository(api: AdsStatsApi, mapper: AdStatsMapper): AdStatsDataSource =
        ApiAdStatsDataSource(api, mapper)

    @Provides
    fun provideAdsStatsLocalRepository(dao: AdStatsDao, mapper: AdStatsMapper): AdStatsDataSource =
        DaoAdStatsDataSource(dao, mapper)

    @Provides
    fun provideAnalyticsRepository(analyticsEventsApi: AnalyticsEventsApi): ApiDataSource =
        ApiDataSourceImpl(analyticsEventsApi)

    @Provides
    fun provideAnnouncementStatsRepository(
        audioDao: AnnouncementStatsDaoBase,
        audioRequest: ItemMapper
    ): AnnouncementStatsLocalDataSource = AnnouncementStatsLocalDataSourceImpl(audioDao, audioRequest)

    @Provides
    fun provideAudioAvailabilityRemoteRepository(
        audioAvailabilityApi: AudioAvailabilityApi,
        audioMapper: AudioAvailabilityMapper
    ): AudioAvailabilityDataSource = AudioAvailabilityApiDataSource(audioAvailabilityApi, audioMapper)

    @Provides
    fun provideAudioAvailabilityRepository(
        libraryDao: AudioAvailabilityAccess,
        audioMapper: AudioAvailabilityMapper
    ): AudioAvailabilityDataSource = AudioAvailabilityDaoDataSource(libraryDao, audioMapper)

    /**
     * Audio sessions go through ReadingHistoryMapper on both sides: the API source here and the
     * DAO source below take the same mapper type.
     */
    @Provides
    fun provideAudioDataSource(audioApi: AudioSessionsApi, headers: ReadingHistoryMapper): AudioDataSource =
        ApiAudioDataSource(audioApi, headers)

    @Provides
    fun provideAudioSessionsLocalRepository(dao: AudioSessionDao, session: ReadingHistoryMapper): AudioDataSource =
        DaoAudioDataSource(dao, session)

    /**
     * A singleton, so one download store holds the DownloadManager and the StorageCache for the
     * whole process. DownloadManager, DataSource.Factory and StorageCache all come from the graph.
     * The DataSource.Factory is what ExoPlayer uses to create the sources it loads media through.
     */
    @Provides
    @Singleton
    fun provideAudioDownloadsRepository(
        context: Context,
        downloader: DownloadManager,
        dataSourceFactory: DataSource.Factory,
        storage: StorageCache
    ): AudioDownloadDao = ExoPlayerAudioDownloadDao(context, downloader, dataSourceFactory, storage)

    @Provides
    fun provideAudioLibrarySuggestionsRepository(
        dao: AudioLibrarySuggestionAccess,
        mapper: ArtistMapper
    ): AudioLibrarySuggestionDataSource = AudioLibrarySuggestionDaoDataSource(dao, mapper)

    /**
     * Audio purchases are read from the API here and from AudioPurchaseAccess below, each through
     * AudioPurchaseMapper.
     */
    @Provides
    fun provideAudioPurchasesRemoteRepository(
        audioPurchasesApi: AudioPurchasesApi,
        mapper: AudioPurchaseMapper
    ): AudioPurchasesRepository = ApiAudioPurchasesRepository(audioPurchasesApi, mapper)

    @Provides
    fun provideAudioPurchasesLocalRepository(
        bookDao: AudioPurchaseAccess,
        purchaseRequest: AudioPurchaseMapper
    ): AudioPurchasesRepository = DaoAudioPurchasesRepository(bookDao, purchaseRequest)

    @Provides
    fun provideAudioTracksRemoteRepository(api: AudioTracksApi, mapper: AudioTrackMapper): AudioTracksDataSource =
        AudioTracksApiDataSource(api, mapper)

    @Provides
    fun provideAudioTracksRepository(dataSource: AudioTrackDao, repository: AudioTrackMapper): AudioTracksDataSource =
        AudioTracksDaoDataSource(dataSource, repository)

    @Provides
    fun provideAuthorsRepository(authorsApi: AuthorsApi): AuthorFollowDataSource = AuthorFollowRemoteDataSource(authorsApi)

    @Provides
    fun provideBonusRepository(bonusApi: BonusApi): BonusDataSource = BonusRemoteDataSource(bonusApi)

    @Provides
    fun provideBookDetailsRepository(
        bookDetailsApi: BookDetailsApi,
        bookDetailsMapper: BookDetailsMapper
    ): BookDetailsDataSource = ApiBookDetailsDataSource(bookDetailsApi, bookDetailsMapper)

    @Provides
    fun provideBookPurchasesRepository(bookPurchasesApi: BookPurchasesApi): BookPurchasesRepository =
        ApiBookPurchasesRepository(bookPurchasesApi)

    /**
     * The local book purchases are read through LibrarySQL, not through a Room DAO.
     */
    @Provides
    fun provideBookPurchasesLocalRepository(librarySql: LibrarySQL): BookPurchasesRepository =
        LegacyBookPurchasesRepository(librarySql)

    @Provides
    fun provideBookmarksRepository(api: BookmarksApi, mapper: BookmarkMapper): BookmarksDataSource =
        ApiBookmarksDataSource(api, mapper)

    /**
     * Bookmarks likewise have a local source over BookmarksSQL, sharing the BookmarkMapper type
     * with the API source above.
     */
    @Provides
    fun provideBookmarksLocalRepository(sql: BookmarksSQL, mapper: BookmarkMapper): BookmarksDataSource =
        BookmarksLegacyDataSource(sql, mapper)

    @Provides
    fun provideBooksRepository(api: BooksApi, mapper: BookMapper): BooksDataSource = BooksApiDataSource(api, mapper)

    @Provides
    fun provideBooksLocalRepository(libraryDao: BookDao, mapper: BookMapper): BooksDataSource =
        BooksDaoDataSource(libraryDao, mapper)

    @Provides
    fun provideComplaintsRepository(complaintsApi: ComplaintsApi, mapper: ComplaintMapper): ComplaintsRepository =
        ApiComplaintsRepository(complaintsApi, mapper)

    /**
     * ConfigApiDataSource works over ConfigApi with ConfigRepo; PreferencesConfigDataSource below
     * works over AppPreferences, the same store the signing interceptor receives.
     */
    @Provides
    fun provideConfigRepository(configApi: ConfigApi, configRequest: ConfigRepo): ConfigDataSource =
        ConfigApiDataSource(configApi, configRequest)

    @Provides
    fun providePrefsRepository(prefs: AppPreferences): ConfigDataSource = PreferencesConfigDataSource(prefs)

    /**
     * The ContentsLocalSource type is passed to both the API and the DAO contents sources.
     */
    @Provides
    fun provideContentsRemoteRepository(contentsApi: ContentsApi, contentsMapper: ContentsLocalSource): ContentsDataSource =
        ApiContentsDataSource(contentsApi, contentsMapper)

    @Provides
    fun provideContentsRepository(dao: ContentsDao, useCase: ContentsLocalSource): ContentsDataSource =
        ContentsDaoDataSource(dao, useCase)

    /** The data source is internal to its module, so this method is too; JvmName keeps the name the factory calls. */
    @Provides
    @JvmName("provideContentsRefreshedRepository")
    internal fun provideContentsRefreshedRepository(dao: ContentsRefreshedAtAccess): ContentsRefreshedAtDataSource =
        ContentsRefreshedAtDaoDataSource(dao)

    /**
     * FCM tokens have only an API-backed repository here; no local source is bound for them.
     */
    @Provides
    fun provideFcmTokensRepository(fcmTokensApi: FcmTokensApi): FcmTokensRepository = ApiFcmTokensRepository(fcmTokensApi)

    @Provides
    fun provideImpressionsRemoteRepository(impressionsApi: ImpressionsApi, mapper: ImpressionsMapper): ImpressionDataSource =
        ApiImpressionDataSource(impressionsApi, mapper)

    @Provides
    fun provideImpressionsLocalRepository(readingDao: ImpressionDao, mapper: ImpressionsMapper): ImpressionDataSource =
        DaoImpressionDataSource(readingDao, mapper)

    @Provides
    fun provideAudioPricingRepository(audioPricingApi: AudioPricingApi, mapper: ChapterMapper): AudioPricingDataSource =
        AudioPricingRepository(audioPricingApi, mapper)

    @Provides
    fun providePurchasedRewardsRepository(api: PurchasedRewardsApi, mapper: DefaultMapper): PurchasedRewardsDataSource =
        PurchasedRewardsApiDataSource(api, mapper)

    /**
     * Library records have this API source and a DAO source over HistoryDao below, both using
     * LibraryRecordMapper and both bound as LibraryRecordsRepository.
     */
    @Provides
    fun provideLibraryRecordsRepository(api: LibraryRecordsApi, request: LibraryRecordMapper): LibraryRecordsRepository =
        ApiLibraryRecordsDataSource(api, request)

    @Provides
    fun provideOfflineLibraryRecords(bookDao: HistoryDao, request: LibraryRecordMapper): LibraryRecordsRepository =
        LibraryRecordsDaoDataSource(bookDao, request)

    @Provides
    fun provideLoyaltyDiscountNoticesRepository(
        api: LoyaltyDiscountNoticesApi,
        useCase: LoyaltyDiscountNoticeMapper
    ): LoyaltyDiscountNoticesDataSource = ApiLoyaltyDiscountNoticesDataSource(api, useCase)

    /**
     * New-audio notices have only a local source, built on AudioNewNoticeDao.
     */
    @Provides
    fun provideNewAudioNoticesRepository(
        audioNewNoticeDao: AudioNewNoticeDao,
        newAudioNoticeMapper: NewAudioNoticeMapper
    ): NewAudioNoticeDataSource = NewAudioNoticeDaoDataSource(audioNewNoticeDao, newAudioNoticeMapper)

    @Provides
    fun provideDelayedNotificationsRepository(repository: DelayedNotificationsRepositoryImpl): DelayedNotificationsRepository = repository

    @Provides
    fun providePreferencesRepository(
        preferencesApi: PreferencesApi,
        preferencesMapper: PreferencesMapper
    ): PreferencesRepository = ApiSettingsRepository(preferencesApi, preferencesMapper)

    @Provides
    fun providePublishersRepository(publishersApi: PublishersApi): PublisherFollowDataSource =
        PublisherFollowApiDataSource(publishersApi)

    @Provides
    fun provideRatingsRepository(api: RatingsApi, mapper: RatingMapper): RatingsDataSource =
        RatingsApiDataSourceImpl(api, mapper)

    @Provides
    fun provideRentalBooksRepository(rentalBooksApi: RentalBooksApi, dataSource: RentalBooksMapper): RentalBooksDataSource =
        RentalBooksApiDataSource(rentalBooksApi, dataSource)

    /**
     * Both rented-books repositories, the API one here and the DAO one below, take a
     * RentedBooksDataSource from the graph as their second argument.
     */
    @Provides
    fun provideRentedBooksRepository(
        rentedBooksApi: RentedBooksApi,
        dataSource: RentedBooksDataSource
    ): RentedBooksRepository = ApiRentedBooksRepository(rentedBooksApi, dataSource)

    @Provides
    fun provideRentedBooksLocalRepository(rentedDao: RentalDao, dataSource: RentedBooksDataSource): RentedBooksRepository =
        DaoRentedBooksRepository(rentedDao, dataSource)

    @Provides
    fun provideRepliesRepository(api: RepliesApi): RepliesDataSource = RepliesApiDataSource(api)

    /**
     * Offline replies are read through ChapterDao, the DAO taken from the repliesDao property; the
     * API source above takes no mapper.
     */
    @Provides
    fun provideOfflineReplies(chapterDao: ChapterDao): RepliesDataSource = RepliesDaoDataSource(chapterDao)

    @Provides
    fun provideRewardersRepository(rewardersApi: RewardersApi, dao: RewarderMapper): RewardersRemoteSource =
        RewardersRemoteSourceImpl(rewardersApi, dao)

    @Provides
    fun provideRewardsDialogsRepository(
        rewardsDialogsApi: RewardsDialogsApi,
        rewardsDialogsMapper: RewardsDialogsMapper
    ): RewardsDialogsRepository = ApiRewardsDialogsRepository(rewardsDialogsApi, rewardsDialogsMapper)

    @Provides
    fun provideTemporaryAccessRepository(temporaryAccessApi: TemporaryAccessApi): TemporaryAccessRepository =
        ApiTemporaryAccessRepository(temporaryAccessApi)

    /**
     * Audio artists have an API source and a DAO source, both built with AudioEntityMapper.
     */
    @Provides
    fun provideAudioArtistRemoteRepository(audioArtistApi: AudioArtistApi, audioEntityMapper: AudioEntityMapper): AudioArtistDataSource =
        ApiAudioArtistDataSource(audioArtistApi, audioEntityMapper)

    @Provides
    fun provideAudioArtistLocalRepository(
        audioAvailabilityDao: AudioArtistDaoBase,
        audioEntityMapper: AudioEntityMapper
    ): AudioArtistDataSource = DaoAudioArtistDataSource(audioAvailabilityDao, audioEntityMapper)

    /**
     * Constants used by the providers above; DATABASE_NAME is public and API_KEY private to this
     * class.
     */
    companion object {
        // The file name Room opens in provideDatabase. Changing it makes Room create a new, empty
        // database under the new name, while the old file stays on the device.
        const val DATABASE_NAME = "solranex.db"

        /** The secret the app shares with its server for request signatures. */
        private const val API_KEY = "solranex-android"
    }
}
