/*
 * Stores app settings in one private SharedPreferences file and exposes each setting as a Kotlin
 * property delegated to a typed preference helper, with some values also published through
 * LiveData. The file is opened lazily, and on first access a change listener is registered. For a
 * fixed set of keys, that listener rereads the property and pushes the value into the matching
 * MutableLiveData. The observe methods put the current stored value into their LiveData before
 * returning it, so a new observer gets a value at once and later writes reach it through the
 * listener. The overrides at the end forward to these stored properties under other names, so two
 * names can read and write one key.
 */
package com.solranex.data.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solranex.model.Language2
import com.solranex.model.LibrarySort
import com.solranex.util.FloatPreference
import com.solranex.util.IntPreference
import com.solranex.util.LongPreference
import com.solranex.util.SharedPreferenceDelegate
import com.solranex.util.StringPref
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The listener and the LiveData objects live in this instance. A second instance would register
 * its own listener and return different LiveData objects for the same keys.
 */
@Singleton
class AppPreferencesImpl @Inject constructor(context: Context) : AppPreferences {

    /**
     * The delegates receive the Lazy wrapper, not the opened file, so the file is opened only when
     * something reads its value. The listener is registered inside this block, which runs once,
     * and the application context is used instead of the context passed in.
     */
    private val sharedPreferences: Lazy<SharedPreferences> = lazy {
        context
            .applicationContext
            .getSharedPreferences(SHARED_PREF_APP, Context.MODE_PRIVATE)
            .apply { registerOnSharedPreferenceChangeListener(preferenceListener) }
    }

    /**
     * SharedPreferences holds registered listeners only weakly. This field keeps a strong
     * reference for as long as the singleton lives; without it the callback could be collected and
     * the LiveData would stop updating.
     */
    private val preferenceListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                when (key) {
                    // A null key arrives when the file is cleared on newer Android versions.
                    // Nothing is republished then, so each LiveData keeps its last value.
                    null -> {}

                    // Change callbacks arrive on the main thread, so setValue is allowed here.
                    // Each branch rereads the value through the delegated property instead of
                    // taking it from the SharedPreferences argument.
                    PREF_WEBSITE_URL -> websiteUrlLive.value = websiteUrl

                    PREF_CUSTOM_BASE_URL -> baseUrlLive.value = baseUrl

                    PREF_AUDIO_SPEED -> audioPlayerSpeedLive.value = audioPlayerSpeed

                    PREF_CURRENT_USER -> currentUserLive.value =
                        currentUser

                    // Unlike the other branches, this one uses postValue, which queues the update
                    // to the main thread. Observers see it one loop pass later, and several quick
                    // writes may be merged into the last one.
                    PREF_CONTENTS_SORTED_BY_NEWEST -> contentsSortedByNewestLive.postValue(
                        contentsSortedByNewest
                    )

                    PREF_AUDIO_METHOD -> audioMethodLive.value = audioMethod

                    PREF_BOOKNET_MIGRATION_LIBRARY_NOTICE_HIDDEN -> booknetMigrationLive.value = booknetMigrationLibraryNoticeHidden

                    // Publishes the current user, not the selected language
                    PREF_LANGUAGE -> selectedLanguageLive.value = currentUser

                    // The stored value is an Int, so observers receive the data key number, not a
                    // LibrarySort.
                    PREF_LIBRARY_SORT -> librarySortLive.value = librarySort

                    else -> {}
                }
            }

    private val longLive = MutableLiveData<Long>()
    private val audioPlayerSpeedLive = MutableLiveData<Float>()

    /**
     * Seeds the LiveData with the stored audio speed before returning it. The setValue call means
     * this must run on the main thread, and every call sends the value to current observers again.
     */
    override fun observeBrightness(): LiveData<Float> { audioPlayerSpeedLive.value = audioPlayerSpeed; return audioPlayerSpeedLive}


    /**
     * Nullable string with null as the third argument. The PREF_AUDIO_METHOD branch pushes every
     * change into audioMethodLive.
     */
    override var audioMethod by StringPref(sharedPreferences, PREF_AUDIO_METHOD, null)
    private val audioMethodLive = MutableLiveData<String>()

    override var askForLargeDownload by SharedPreferenceDelegate(sharedPreferences, PREF_ASK_FOR_LARGE_DOWNLOAD, true)

    override var audioLongSessionId by IntPreference(sharedPreferences, PREF_AUDIO_LONG_SESSION_ID, 0)

    override var audioLongSessionReset by LongPreference(sharedPreferences, PREF_AUDIO_LONG_SESSION_RESET, 0L)

    override var audioLongSessionSynced by LongPreference(sharedPreferences, PREF_AUDIO_LONG_SESSION_SYNCED, 0L)

    override var config by StringPref(sharedPreferences, KEY_REMOTE_CONFIG, null)

    override var contentsSortedByNewest by SharedPreferenceDelegate(sharedPreferences, PREF_CONTENTS_SORTED_BY_NEWEST, false)
    private val contentsSortedByNewestLive = MutableLiveData<Boolean>()


    /**
     * Kept as plain strings under their own keys. setLanguage and setDeviceId further down write
     * these same two keys.
     */
    override var accessToken by StringPref(sharedPreferences, KEY_ACCESS_TOKEN, null)
    override var temporaryToken by StringPref(sharedPreferences, KEY_TEMPORARY_TOKEN, null)
    /**
     * Not an override. Its third argument comes from DEFAULT_LANGUAGE in the companion, and each
     * write triggers the PREF_LANGUAGE branch of the listener.
     */
    var selectedLanguage by StringPref(sharedPreferences, PREF_LANGUAGE, DEFAULT_LANGUAGE)
    override var onboardingCompleted by SharedPreferenceDelegate(sharedPreferences, PREF_ONBOARDING_COMPLETED, false)
    /**
     * Passes -1L here, while the other Long preferences in this class pass 0L. getDownloadTime
     * returns this same value.
     */
    override var rentalBooksWidgetHiddenAt by LongPreference(sharedPreferences, PREF_RENTAL_BOOKS_WIDGET_HIDDEN_AT, -1L )
    override var currentLanguage by StringPref(sharedPreferences, PREFERENCE_CURRENT_LANGUAGE, null)

    private val currentUserLive = MutableLiveData<String>()
    /**
     * The listener pushes this value both when PREF_CURRENT_USER changes and when PREF_LANGUAGE
     * changes.
     */
    var currentUser by StringPref(sharedPreferences, PREF_CURRENT_USER, null)

    private val booknetMigrationLive = MutableLiveData<Boolean>()

    var booknetMigrationLibraryNoticeHidden by SharedPreferenceDelegate(sharedPreferences, PREF_BOOKNET_MIGRATION_LIBRARY_NOTICE_HIDDEN, false)

    override var fcmToken by StringPref(sharedPreferences, PREF_FCM_TOKEN, null)

    companion object {
        // Taken from Language2.DEFAULT, so the fallback follows that model constant.
        private val DEFAULT_LANGUAGE = Language2.DEFAULT.code
    }

    override var notifyAboutDiscountedUserBooks by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_USER_DISCOUNTED_BOOKS, true)

    // Session
    override var sessionStarted by SharedPreferenceDelegate(sharedPreferences, PREF_SESSION_STARTED, false)
    /**
     * These session times are Longs with 0L as the third argument. The session aliases below read
     * and write these same keys.
     */
    override var sessionStartedAt by LongPreference(sharedPreferences, PREF_SESSION_STARTED_AT, 0L)

    override var sessionLoggedAt by LongPreference(sharedPreferences, PREF_SESSION_LOGGED_AT, 0L)
    override var sessionEndedAt by LongPreference(sharedPreferences, PREF_SESSION_ENDED_AT, 0L)

    // User
    override var notifyAboutNewUserBooks by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_USER_BOOKS, true)
    override var notifyAboutNewUserBlogs by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_USER_BLOGS, true)

    override var notifyAboutNewUserSubscriptions by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_USER_SUBSCRIPTIONS, true)

    override var notifyAboutBlogReplies by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_BLOG_REPLIES, true)

    override var notifyAboutCommentReplies by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_COMMENT_REPLIES, true)

    override var notifyAboutBookReplies by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_BOOK_REPLIES, true)

    /**
     * Returns audioMethodLive after seeding it with audioMethod. Every caller gets the same
     * instance, which the PREF_AUDIO_METHOD branch also updates.
     */
    override fun observeUserName(): LiveData<String> { audioMethodLive.value = audioMethod; return audioMethodLive}

    /**
     * Seeds the value with setValue, unlike the postValue used in this key's listener branch. The
     * seed is applied at once and must happen on the main thread.
     */
    override fun observeLoggedIn(): LiveData<Boolean> {
        contentsSortedByNewestLive.value = contentsSortedByNewest
        return contentsSortedByNewestLive
    }

    override var notifyAboutLibraryBooksUpdates by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_LIBRARY_UPDATES, true)

    override var notifyAboutLibraryBooksDiscounts by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_LIBRARY_DISCOUNTS, true)

    override var notifyAboutLibraryBooksCompletions by SharedPreferenceDelegate(sharedPreferences, PREF_NOTIFY_LIBRARY_COMPLETIONS, true)

    private val selectedLanguageLive = MutableLiveData<String>()

    /**
     * Returns the same librarySortLive instance that the PREF_LIBRARY_SORT branch updates, seeded
     * with the stored Int.
     */
    override fun observeTheme(): LiveData<Int> {
        librarySortLive.value = librarySort
        return librarySortLive
    }

    // Audio
    override var audioPlayerSpeed by FloatPreference(sharedPreferences, PREF_AUDIO_SPEED, 1f)

    /**
     * Stored as the Int data key of a LibrarySort, not as the object itself. Changing the dataKey
     * numbers would change what numbers already on disk mean.
     */
    override var librarySort by IntPreference(sharedPreferences, PREF_LIBRARY_SORT, LibrarySort.DEFAULT.dataKey)
    private val librarySortLive = MutableLiveData<Int>()

    override var baseUrl by StringPref(sharedPreferences, PREF_CUSTOM_BASE_URL, DEFAULT_BASE_URL)
    private val baseUrlLive = MutableLiveData<String>()

    /**
     * observeLanguage returns this same call, so both names share baseUrlLive.
     */
    override fun observeBaseUrl(): LiveData<String> {
        baseUrlLive.value = baseUrl
        return baseUrlLive
    }

    override var websiteUrl by StringPref(sharedPreferences, PREF_WEBSITE_URL, DEFAULT_WEBSITE_URL)
    private val websiteUrlLive = MutableLiveData<String>()

    /**
     * observeAvatarUrl returns this same call, so both names share websiteUrlLive.
     */
    override fun observeWebsiteUrl(): LiveData<String> {
        websiteUrlLive.value = websiteUrl
        return websiteUrlLive
    }

    /**
     * Passes -1 as the third argument. fontSize and setFontSize below read and write this key.
     */
    override var deepLinkId by IntPreference(sharedPreferences, PREF_DEEPLINK_ID, -1)
    override var lastPromoCodeShowed by StringPref(sharedPreferences, PREF_LAST_PROMOCODE, null)

    // The older accessor names the callers use, each on the stored value it stands for.
    override val isFirstLaunch get() = onboardingCompleted
    /**
     * Example: setReadingMode(true) stores true under PREF_ONBOARDING_COMPLETED, and isFirstLaunch
     * then returns true, because both go through onboardingCompleted.
     */
    override fun setReadingMode(value: Boolean) { onboardingCompleted = value }
    override fun getToken() = accessToken
    override fun setLanguage(value: String?) { accessToken = value }
    override fun setDeviceId(value: String?) { temporaryToken = value }
    override val refreshToken get() = fcmToken
    override fun setUserName(value: String) { fcmToken = value }
    override val language get() = currentLanguage
    override fun setAvatarUrl(value: String) { currentLanguage = value }
    /**
     * setPasswordHash stores under PREF_CUSTOM_BASE_URL, so its writes reach baseUrlLive through
     * the listener.
     */
    override val deviceId get() = baseUrl
    override fun setPasswordHash(value: String) { baseUrl = value }
    override fun observeLanguage() = observeBaseUrl()
    override val userName get() = websiteUrl
    override fun setRefreshToken(value: String) { websiteUrl = value }
    override fun observeAvatarUrl() = observeWebsiteUrl()
    override val avatarUrl get() = lastPromoCodeShowed
    override fun setToken(value: String) { lastPromoCodeShowed = value }
    override val email get() = audioMethod
    override fun setEmail(value: String?) { audioMethod = value }
    override fun setSearchHistory(value: String?) { config = value }
    /**
     * Both methods use the audio speed key. A write through setBrightness reaches the LiveData
     * returned by observeBrightness through the PREF_AUDIO_SPEED branch.
     */
    override fun getBrightness() = audioPlayerSpeed
    override fun setBrightness(value: Float) { audioPlayerSpeed = value }
    override fun isAutoSync() = askForLargeDownload
    override fun setAutoSync(value: Boolean) { askForLargeDownload = value }
    /**
     * Writes PREF_CONTENTS_SORTED_BY_NEWEST, so observers of observeLoggedIn get the change later,
     * through postValue.
     */
    override fun setLoggedIn(value: Boolean) { contentsSortedByNewest = value }
    override val theme get() = librarySort
    override fun setTheme(value: Int) { librarySort = value }
    override val fontSize get() = deepLinkId
    override fun setFontSize(value: Int) { deepLinkId = value }
    override val startPage get() = audioLongSessionId
    override fun setReadingTheme(value: Int) { audioLongSessionId = value }
    override val sessionExpiry get() = audioLongSessionReset
    override fun setSessionExpiry(value: Long) { audioLongSessionReset = value }
    override val userIdValue get() = audioLongSessionSynced
    override fun setUserId(value: Long) { audioLongSessionSynced = value }
    override fun getDownloadTime() = rentalBooksWidgetHiddenAt
    override fun setDownloadTime(value: Long) { rentalBooksWidgetHiddenAt = value }

    // Session: whether one runs, when it started, when it was last logged and when it ended.
    override val isAutoRotate get() = sessionStarted
    /**
     * Each getter and setter here maps to one stored session property. No listener branch covers
     * these keys, so writes change no LiveData.
     */
    override fun setDarkThemeFollowSystem(value: Boolean) { sessionStarted = value }
    override val lastSyncTime get() = sessionStartedAt
    override fun setLastUpdateTime(value: Long) { sessionStartedAt = value }
    override val lastUpdateTime get() = sessionLoggedAt
    override fun setCacheTimestamp(value: Long) { sessionLoggedAt = value }
    override val cacheTimestamp get() = sessionEndedAt
    override fun setLastSyncTime(value: Long) { sessionEndedAt = value }

    // Notification flags: the labels of the pushes they let through and the topics they follow.
    override val isUserLoggedIn get() = notifyAboutNewUserBooks
    /**
     * Setters such as setSoundEnabled have no matching getter here; those values are read through
     * the delegated properties at the end of the class.
     */
    override fun setNotificationsEnabled(value: Boolean) { notifyAboutNewUserBooks = value }
    override val isDarkMode get() = notifyAboutDiscountedUserBooks
    override fun setDarkMode(value: Boolean) { notifyAboutDiscountedUserBooks = value }
    override val isTutorialShown get() = notifyAboutLibraryBooksCompletions
    override fun setTutorialShown(value: Boolean) { notifyAboutLibraryBooksCompletions = value }
    override val isVibration get() = notifyAboutLibraryBooksDiscounts
    override fun setVibration(value: Boolean) { notifyAboutLibraryBooksDiscounts = value }
    override fun setSoundEnabled(value: Boolean) { notifyAboutNewUserBlogs = value }
    override fun setAutoRotate(value: Boolean) { notifyAboutNewUserSubscriptions = value }
    override fun setKeepScreenOn(value: Boolean) { notifyAboutBlogReplies = value }
    override fun setOfflineMode(value: Boolean) { notifyAboutCommentReplies = value }
    override fun setAnalyticsEnabled(value: Boolean) { notifyAboutBookReplies = value }
    override fun setFirstLaunch(value: Boolean) { notifyAboutLibraryBooksUpdates = value }
    /**
     * Delegating to a property reference forwards both get and set to the target property, so each
     * pair shares one key and no value is copied.
     */
    override var libraryBookTextAdded by this::notifyAboutLibraryBooksUpdates
    override var libraryBookTextCompleted by this::notifyAboutLibraryBooksCompletions
    override var libraryBookDiscounted by this::notifyAboutLibraryBooksDiscounts
    /**
     * Example: followedUserBookAdded = false stores false under PREF_NOTIFY_USER_BOOKS, and
     * isUserLoggedIn then returns false.
     */
    override var followedUserBookAdded by this::notifyAboutNewUserBooks
    override var followedUserBookDiscounted by this::notifyAboutDiscountedUserBooks
    override var followedUserBlogAdded by this::notifyAboutNewUserBlogs
    override var followedUserSubscriptionStarted by this::notifyAboutNewUserSubscriptions
    override var ownCommentReplyAdded by this::notifyAboutCommentReplies
    override var ownBlogReplyAdded by this::notifyAboutBlogReplies
    override var ownBookReplyAdded by this::notifyAboutBookReplies
}


/**
 * Name of the private preferences file. Changing it would open a new, empty file and leave the
 * stored values in the old one.
 */
private const val SHARED_PREF_APP = "com.booknet.core"

/**
 * These strings are the keys on disk, so renaming one loses the stored value for that setting.
 * Each key must also be distinct, or two properties would overwrite each other.
 */
private const val KEY_ACCESS_TOKEN = "access_token"
private const val KEY_TEMPORARY_TOKEN = "temporary_token"

private const val PREF_AUDIO_METHOD = "pref_audio_method"
private const val PREF_ASK_FOR_LARGE_DOWNLOAD = "pref_ask_for_large_download"
private const val PREF_LANGUAGE = "pref_language"
private const val PREFERENCE_CURRENT_LANGUAGE = "pref_current_language"

private const val PREF_ONBOARDING_COMPLETED = "pref_onboarding_completed"

private const val PREF_RENTAL_BOOKS_WIDGET_HIDDEN_AT = "pref_rental_books_widget_hidden_at"

private const val PREF_AUDIO_LONG_SESSION_ID = "pref_audio_long_session_id"
private const val PREF_AUDIO_LONG_SESSION_RESET = "pref_audio_long_session_reset"
private const val PREF_AUDIO_LONG_SESSION_SYNCED = "pref_audio_long_session_synced"

private const val KEY_REMOTE_CONFIG = "remote_config"

/**
 * Some keys lack the pref_ prefix. The listener matches these exact constants, so a property and
 * its when branch must use the same one.
 */
private const val PREF_CONTENTS_SORTED_BY_NEWEST = "contents_sorted_by_newest"

// Library
private const val PREF_LIBRARY_SORT = "pref_library_sort"

private const val PREF_CUSTOM_BASE_URL = "custom_base_url"
/**
 * Passed as the third argument of baseUrl; websiteUrl uses the constant below.
 */
private const val DEFAULT_BASE_URL = "https://api.reader.example/"
private const val PREF_WEBSITE_URL = "website_url"
private const val DEFAULT_WEBSITE_URL = "https://reader.example/"

// Session
private const val PREF_SESSION_STARTED = "session_started"
private const val PREF_DEEPLINK_ID = "deeplink_id"
private const val PREF_LAST_PROMOCODE = "last_promocode"

// FCM (Firebase Cloud Messaging) / Push notifications
private const val PREF_FCM_TOKEN = "pref_fcm_token"

// Audio
private const val PREF_AUDIO_SPEED = "pref_audio_speed"

// User
private const val PREF_CURRENT_USER = "pref_current_user"

/**
 * Each notification key backs one notify property, which is also reached through the alias names
 * above.
 */
private const val PREF_NOTIFY_USER_BOOKS = "pref_notify_user_books"
private const val PREF_NOTIFY_USER_DISCOUNTED_BOOKS = "pref_notify_user_discounted_books"
private const val PREF_NOTIFY_USER_BLOGS = "pref_notify_user_blogs"
private const val PREF_NOTIFY_USER_SUBSCRIPTIONS = "pref_notify_user_subscriptions"

private const val PREF_NOTIFY_LIBRARY_UPDATES = "pref_notify_library_updates"
private const val PREF_NOTIFY_LIBRARY_COMPLETIONS = "pref_notify_library_completions"
private const val PREF_NOTIFY_LIBRARY_DISCOUNTS = "pref_notify_library_discounts"

private const val PREF_NOTIFY_COMMENT_REPLIES = "pref_notify_comment_replies"
private const val PREF_NOTIFY_BLOG_REPLIES = "pref_notify_blog_replies"
private const val PREF_NOTIFY_BOOK_REPLIES = "pref_notify_book_replies"

/**
 * When this key changes, the listener pushes booknetMigrationLibraryNoticeHidden into
 * booknetMigrationLive.
 */
private const val PREF_BOOKNET_MIGRATION_LIBRARY_NOTICE_HIDDEN = "booknet_migration_library_hidden"

/**
 * Used by sessionStartedAt, sessionLoggedAt and sessionEndedAt. No listener branch watches these
 * keys.
 */
private const val PREF_SESSION_STARTED_AT = "session_started_at"
private const val PREF_SESSION_LOGGED_AT = "session_logged_at"
private const val PREF_SESSION_ENDED_AT = "session_ended_at"
