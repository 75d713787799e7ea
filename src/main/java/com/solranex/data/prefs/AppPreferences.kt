package com.solranex.data.prefs

import androidx.lifecycle.LiveData

/**
 * Properties are read-only, so values are changed only through the set* functions. Several
 * setters, such as setDeviceId and setPasswordHash, have no matching property here.
 */
interface AppPreferences {
    val config: String
    var contentsSortedByNewest: Boolean
    val isFirstLaunch: Boolean
    val theme: Int
    val isDarkMode: Boolean
    val token: String?
    val refreshToken: String?

    val userIdValue: Long
    val userName: String?
    val avatarUrl: String?
    val email: String?
    val isTutorialShown: Boolean
    val brightness: Float
    val isVibration: Boolean
    val isAutoRotate: Boolean
    val isAutoSync: Boolean
    val language: String?
    val fontSize: Int
    val cacheTimestamp: Long
    val lastUpdateTime: Long
    val lastSyncTime: Long
    val downloadTime: Long
    val startPage: Int
    val sessionExpiry: Long
    val isUserLoggedIn: Boolean

    fun setDeviceId(value: String)

    fun setFirstLaunch(value: Boolean)

    fun setTheme(value: Int)

    fun setDarkMode(value: Boolean)

    fun setDarkThemeFollowSystem(value: Boolean)

    fun setLoggedIn(value: Boolean)

    fun setUserId(value: Long)

    fun setUserName(value: String)

    fun setAvatarUrl(value: String)

    fun setEmail(value: String)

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
     * The observed values are nullable even where the matching property is not, such as theme or
     * brightness. Observers must therefore handle null.
     */
    fun observeLoggedIn(): LiveData<Boolean?>

    fun observeUserName(): LiveData<String?>


    fun observeAvatarUrl(): LiveData<String?>

    fun observeLanguage(): LiveData<String?>


    fun observeTheme(): LiveData<Int?>


    fun observeBrightness(): LiveData<Float?>
}
