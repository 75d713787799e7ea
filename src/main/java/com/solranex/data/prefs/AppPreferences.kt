package com.solranex.data.prefs

import androidx.lifecycle.LiveData

/**
 * The app's stored settings. The callers reach one stored value under several names: the names of
 * the stored values (the vars at the end) and the older accessor names above, which AppPreferencesImpl
 * maps onto the same stored values, so a value set under one name is read back under the other.
 */
interface AppPreferences {
    var config: String?
    val isFirstLaunch: Boolean
    val theme: Int
    val isDarkMode: Boolean
    fun getToken(): String?
    val refreshToken: String?

    val userIdValue: Long
    val userName: String?
    val avatarUrl: String?
    val email: String?
    val isTutorialShown: Boolean
    fun getBrightness(): Float
    val isVibration: Boolean
    val isAutoRotate: Boolean
    fun isAutoSync(): Boolean
    val language: String?
    val fontSize: Int
    val cacheTimestamp: Long
    val lastUpdateTime: Long
    val lastSyncTime: Long
    fun getDownloadTime(): Long
    val startPage: Int
    val sessionExpiry: Long
    val isUserLoggedIn: Boolean
    val deviceId: String?

    fun setDeviceId(value: String?)

    fun setFirstLaunch(value: Boolean)

    fun setTheme(value: Int)

    fun setDarkMode(value: Boolean)

    fun setDarkThemeFollowSystem(value: Boolean)

    fun setLoggedIn(value: Boolean)

    fun setUserId(value: Long)

    fun setUserName(value: String)

    fun setAvatarUrl(value: String)

    fun setEmail(value: String?)

    fun setPasswordHash(value: String)

    fun setToken(value: String)

    fun setRefreshToken(value: String)

    fun setSessionExpiry(value: Long)

    fun setTutorialShown(value: Boolean)

    fun setNotificationsEnabled(value: Boolean)

    fun setSoundEnabled(value: Boolean)

    fun setVibration(value: Boolean)

    fun setReadingMode(value: Boolean)

    fun setReadingTheme(value: Int)

    fun setFontSize(value: Int)

    fun setBrightness(value: Float)

    fun setAutoRotate(value: Boolean)

    fun setKeepScreenOn(value: Boolean)

    fun setLanguage(value: String?)

    fun setAutoSync(value: Boolean)

    fun setOfflineMode(value: Boolean)

    fun setCacheTimestamp(value: Long)

    fun setLastUpdateTime(value: Long)

    fun setLastSyncTime(value: Long)

    fun setDownloadTime(value: Long)

    fun setSearchHistory(value: String?)

    fun setAnalyticsEnabled(value: Boolean)

    /**
     * Each call gives the stored value at once; a stored null (audio method, URLs) comes through
     * as null.
     */
    fun observeLoggedIn(): LiveData<Boolean>

    fun observeUserName(): LiveData<String>


    fun observeAvatarUrl(): LiveData<String>

    fun observeLanguage(): LiveData<String>


    fun observeTheme(): LiveData<Int>


    fun observeBrightness(): LiveData<Float>

    // The stored values under their own names.
    var audioMethod: String?
    var askForLargeDownload: Boolean
    var audioLongSessionId: Int
    var audioLongSessionReset: Long
    var audioLongSessionSynced: Long
    var contentsSortedByNewest: Boolean
    var accessToken: String?
    var temporaryToken: String?
    var onboardingCompleted: Boolean
    var rentalBooksWidgetHiddenAt: Long
    var currentLanguage: String?
    var fcmToken: String?
    var notifyAboutDiscountedUserBooks: Boolean
    var sessionStarted: Boolean
    var sessionStartedAt: Long
    var sessionLoggedAt: Long
    var sessionEndedAt: Long
    var notifyAboutNewUserBooks: Boolean
    var notifyAboutNewUserBlogs: Boolean
    var notifyAboutNewUserSubscriptions: Boolean
    var notifyAboutBlogReplies: Boolean
    var notifyAboutCommentReplies: Boolean
    var notifyAboutBookReplies: Boolean
    var notifyAboutLibraryBooksUpdates: Boolean
    var notifyAboutLibraryBooksDiscounts: Boolean
    var notifyAboutLibraryBooksCompletions: Boolean
    var audioPlayerSpeed: Float
    var librarySort: Int
    var baseUrl: String?
    var websiteUrl: String?
    var deepLinkId: Int
    var lastPromoCodeShowed: String?

    fun observeBaseUrl(): LiveData<String>

    fun observeWebsiteUrl(): LiveData<String>

    // The notification topic flags under the names of the topics they stand for.
    var libraryBookTextAdded: Boolean
    var libraryBookTextCompleted: Boolean
    var libraryBookDiscounted: Boolean
    var followedUserBookAdded: Boolean
    var followedUserBookDiscounted: Boolean
    var followedUserBlogAdded: Boolean
    var followedUserSubscriptionStarted: Boolean
    var ownCommentReplyAdded: Boolean
    var ownBlogReplyAdded: Boolean
    var ownBookReplyAdded: Boolean
}
