/*
 * Gathers app-wide settings in one injectable singleton: download and listening-session limits as
 * plain numbers, plus URLs and flags taken from BuildConfig or fixed literals. Every value is
 * recomputed or returned on each read, and none of the shown members changes state.
 */
package com.solranex.config

import androidx.annotation.Keep
import com.solranex.data.prefs.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import com.solranex.BuildConfig

@Singleton
@Keep
class Config @Inject constructor(
        private val preferenceStorage: AppPreferences
) {
    val AUDIO_MAX_PARALLEL_DOWNLOADS = 10
    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an Int.
     */
    val AUDIO_DOWNLOADS_MAX_SIZE_B = 500 * 1024 * 1024
    /**
     * 5 * 1000 * 60 = 300,000 ms, that is five minutes.
     */
    val AUDIO_PLAYBACK_DURATION_BEFORE_LIBRARY_SUGGESTION_MS = 5 * 1000 * 60
    val AUDIO_SESSION_MIN_DURATION_S = 2
    val AUDIO_SESSION_MIN_TOTAL_DURATION_S = 20
    /**
     * 20 * 60 = 1200; the unit is not given in the name.
     */
    val AUDIO_LONG_SESSION_FLEX = 20 * 60
    val AUDIO_SESSION_RECENT_SESSION_THRESHOLD = 5

    val isDevelopment: Boolean
        get() = false

    /**
     * Guarantees a trailing slash.
     */
    val websiteUrl: String
        get() = if (BuildConfig.WEBSITE_URL.endsWith('/'))
                    /**
                     * A value that already ends in '/' is returned as is; otherwise one slash is
                     * appended, so callers can add relative paths directly.
                     */
                    BuildConfig.WEBSITE_URL
                else
                    BuildConfig.WEBSITE_URL + '/'

    /**
     * Both sides are the same literal, so this is always true and isSolranex below is always false.
     */
    val isBooknetApplication: Boolean
        get() = "android_booknet" == "android_booknet"

    val isSolranex: Boolean
        get() = "android_booknet" == "android"

    val baseUrl: String
        get() {
            return BuildConfig.BASE_URL
        }

    val booknetApplicationPackageName: String
        get() {
            return "com.booknet"
        }
    val booknetApplicationUrl: String
        get() {
            return "https://play.google.com/store/apps/details?id=com.booknet"
        }

    val solranexApplicationUrl: String
        get() {
            return "https://play.google.com/store/apps/details?id=com.solranex"
        }

    companion object {
        /**
         * Declared in the companion so the downloads channel id can be read without an injected
         * instance.
         */
        const val DOWNLOADS_NOTIFICATION_CHANNEL_ID = "downloads"
    }
}
