/*
 * Sends app analytics to Firebase Analytics through one shared FirebaseAnalytics instance,
 * obtained from the Context at construction. Most methods build a Bundle of parameters, often
 * empty, and log it under a fixed event name from the companion object. setUserId and
 * setAudioPlaybackSpeed instead set state on that instance. Every Firebase call sits in a try
 * block that catches only OutOfMemoryError, except in setUserId, and a Timber debug line, where
 * present, follows the Firebase call so it is written only when that call returns.
 */
package com.solranex.analytics

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import analytics.AnalyticsHelper2
import analytics.AudioAnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

@Keep
class FirebaseAnalyticsHelper(context: Context) : AnalyticsHelper2, AudioAnalyticsHelper {
    /**
     * Custom parameter key under which logUiEvent stores the action string.
     */
    private val FA_KEY_UI_ACTION = "ui_action"


    /**
     * Fixed value logUiEvent puts under the standard CONTENT_TYPE parameter, so every UI event
     * carries the same content type.
     */
    private val FA_CONTENT_TYPE_UI_EVENT = "ui event"

    /**
     * Obtained once at construction; every logging and property call in this class goes through
     * it.
     */
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The id is passed as text, so 42 becomes "42", and a null id is passed through as null.
     */
    fun setUserId(id: Int?) {
        try {
            firebaseAnalytics.setUserId(id?.toString())
        } catch (e: Exception) {
            return
        }
    }


    /**
     * The event is logged with an empty Bundle, so it carries no parameters; an OutOfMemoryError
     * is swallowed.
     */
    fun logSimpleEvent(event: String) {
        val params = Bundle()
        try {
            firebaseAnalytics.logEvent(event, params)
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    /**
     * Logs the standard SELECT_CONTENT event. For example, itemId "menu" and action "open" give
     * ITEM_ID=menu, CONTENT_TYPE=ui event and ui_action=open.
     */
    fun logUiEvent(itemId: String, action: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, FA_CONTENT_TYPE_UI_EVENT)
        params.putString(FA_KEY_UI_ACTION, action)
        try {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
            Timber.d("Event recorded for $itemId, $action")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    // Booknet migration

    override fun logBooknetMigrationEngagement() {
        // Booknet migration events carry no parameters, and unlike the audio events they write no
        // debug line; an OutOfMemoryError is caught and ignored.
        try {
            firebaseAnalytics.logEvent(
                EVENT_BOOKNET_MIGRATION_ENGAGEMENT,
                Bundle()
            )
        } catch (e: OutOfMemoryError) {
        }
    }

    override fun logBooknetMigrationStayAction() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_BOOKNET_MIGRATION_STAY,
                Bundle()
            )
        } catch (e: OutOfMemoryError) {
        }
    }

    /**
     * Same pattern as the stay action under its own event name. It overrides nothing, so a caller
     * must hold this concrete class type to reach it.
     */
    fun logBooknetMigrationStayRussianAction() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_BOOKNET_MIGRATION_STAY_RUSSIAN,
                Bundle()
            )
        } catch (e: OutOfMemoryError) {
        }
    }

    override fun logBooknetMigrationInstallAction() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_BOOKNET_MIGRATION_INSTALL,
                Bundle()
            )
        } catch (e: OutOfMemoryError) {
        }
    }

    override fun logBooknetMigrationLaunchAction() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_BOOKNET_MIGRATION_LAUNCH,
                Bundle()
            )
        } catch (e: OutOfMemoryError) {
        }
    }

    // Audio Books related logging methods

    override fun logAudioLibraryDownload() {
        // The audio event methods share one pattern: log a fixed event name, then a Timber debug
        // line. That line runs only if logEvent returned, so a caught OutOfMemoryError leaves no
        // debug trace.
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_LIBRARY_DOWNLOAD,
                Bundle()
            )
            Timber.d("Event recorded for Audio Library Download")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioCheckout() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_CHECKOUT,
                Bundle()
            )
            Timber.d("Event recorded for Audio Checkout")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioLike() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_LIKE,
                Bundle()
            )
            Timber.d("Event recorded for Audio Like")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    /**
     * The method string goes in as a String parameter under the shared value key.
     */
    override fun logAudioMethodUpdate(newValue: String) {
        val params = Bundle()
        params.putString(KEY_VALUE, newValue)
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_TYPE_UPDATE,
                params
            )
            Timber.d("Event recorded for Audio Type Update $newValue")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioSeekForward() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_SEEK_FORWARD,
                Bundle()
            )
            Timber.d("Event recorded for Audio Seek Forward")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    /**
     * Both flags are stored as boolean parameters. For example, (true, false) logs has_access=true
     * and forward=false.
     */
    override fun logAudioContentsUse(hasAccess: Boolean, forward: Boolean) {
        val params = Bundle()
        params.putBoolean(KEY_HAS_ACCESS, hasAccess)
        params.putBoolean(KEY_FORWARD, forward)
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_CONTENTS_USE,
                params
            )
            Timber.d("Event recorded for Audio Contents Use: hasAccess=$hasAccess, forward=$forward")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    /**
     * The speed is stored as a Float parameter, while setAudioPlaybackSpeed records the same kind
     * of value as text in a user property.
     */
    override fun logAudioPlaybackSpeedUpdate(newValue: Float) {
        val params = Bundle()
        params.putFloat(KEY_VALUE, newValue)
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_UPDATE_SPEED,
                params
            )
            Timber.d("Event recorded for Audio Playback Speed Update $newValue")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioPlayPause() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_PLAY_PAUSE,
                Bundle()
            )
            Timber.d("Event recorded for Audio Play Pause")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioSeekBackward() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_SEEK_BACKWARD,
                Bundle()
            )
            Timber.d("Event recorded for Audio Seek Backward")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioRemove() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_DOWNLOAD_REMOVE,
                Bundle()
            )
            Timber.d("Event recorded for Audio Download Remove")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioAddToLibrary() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_ADD_TO_LIBRARY,
                Bundle()
            )
            Timber.d("Event recorded for Audio Add To Library")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioArtistFollow() {
        try {
            firebaseAnalytics.logEvent(
                EVENT_AUDIO_ARTIST_FOLLOW,
                Bundle()
            )
            Timber.d("Event recorded for Audio Artist Follow")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioSeek() {
        try {
            firebaseAnalytics.logEvent(EVENT_AUDIO_SEEK, Bundle())
            Timber.d("Event recorded for Audio Seek")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioDownload() {
        try {
            firebaseAnalytics.logEvent(EVENT_AUDIO_DOWNLOAD, Bundle())
            Timber.d("Event recorded for Audio Download")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioDownloadAll() {
        try {
            firebaseAnalytics.logEvent(EVENT_AUDIO_DOWNLOAD_ALL, Bundle())
            Timber.d("Event recorded for Audio Download All")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioLibraryCheckout() {
        try {
            firebaseAnalytics.logEvent(EVENT_AUDIO_LIBRARY_CHECKOUT, Bundle())
            Timber.d("Event recorded for Audio Library Checkout")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    override fun logAudioAuthorFollow() {
        try {
            firebaseAnalytics.logEvent(EVENT_AUDIO_AUTHOR_FOLLOW, Bundle())
            Timber.d("Event recorded for Audio Author Follow")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    /**
     * setUserProperty takes a String, so the Float is converted with toString: 1.5f becomes "1.5"
     * and 1f becomes "1.0". No event is logged here.
     */
    override fun setAudioPlaybackSpeed(newValue: Float) {
        try {
            firebaseAnalytics.setUserProperty(
                USER_PROPERTY_AUDIO_PLAYBACK_SPEED,
                newValue.toString()
            )
            Timber.d("User property 'Audio Playback Speed' set to $newValue")
        } catch (e: OutOfMemoryError) {
            return
        }
    }

    /**
     * A session reached this many minutes: logged as "session_5" or "session_10", with no
     * parameters.
     */
    override fun logSessionEvent(minutes: Int) {
        // The name is the prefix followed by the decimal minutes, so 5 gives "session_5" and 30
        // gives "session_30"; nothing limits which values are accepted.
        try {
            firebaseAnalytics.logEvent(EVENT_SESSION_PREFIX + minutes, Bundle())
        } catch (e: OutOfMemoryError) {
        }
    }

    override fun logAnnouncementAction(
        id: Int,
        action: String
    ) {
    }

    override fun logAnnouncementDetails(id: Int) {
    }

    override fun logAnnouncementHide(id: Int) {
    }


    /**
     * Event names, parameter keys and the user property key used above. All are private, so
     * callers reach them only through the methods.
     */
    companion object {
        private const val EVENT_SESSION_PREFIX = "session_"
        private const val EVENT_AUDIO_PLAY_PAUSE = "audio_play_pause"
        private const val EVENT_AUDIO_SEEK = "audio_seek"
        private const val EVENT_AUDIO_LIBRARY_CHECKOUT = "audio_checkout"
        private const val EVENT_AUDIO_CHECKOUT = "audio_checkout"
        private const val EVENT_AUDIO_LIKE = "audio_like"
        private const val EVENT_AUDIO_TYPE_UPDATE = "audio_update_type"
        private const val EVENT_AUDIO_SEEK_FORWARD = "audio_seek_forward"
        private const val EVENT_AUDIO_CONTENTS_USE = "audio_contents_use"
        private const val EVENT_AUDIO_UPDATE_SPEED = "audio_update_speed"
        private const val EVENT_AUDIO_SEEK_BACKWARD = "audio_seek_backward"
        private const val EVENT_AUDIO_DOWNLOAD_REMOVE = "audio_download_remove"
        private const val EVENT_AUDIO_ADD_TO_LIBRARY = "audio_add_to_library"
        private const val EVENT_AUDIO_ARTIST_FOLLOW = "audio_artist_follow"
        private const val EVENT_AUDIO_DOWNLOAD = "audio_download"
        private const val EVENT_AUDIO_DOWNLOAD_ALL = "audio_download_all"
        private const val EVENT_AUDIO_LIBRARY_DOWNLOAD = "audio_library_download"
        private const val EVENT_AUDIO_AUTHOR_FOLLOW = "audio_author_follow"

        // User property key and values
        private const val USER_PROPERTY_AUDIO_PLAYBACK_SPEED = "audio_playback_speed"

        /**
         * KEY_VALUE is shared by the type and speed update events, which store a String and a
         * Float under it.
         */
        private const val KEY_VALUE = "value"
        private const val KEY_HAS_ACCESS = "has_access"
        private const val KEY_FORWARD = "forward"

        private const val EVENT_BOOKNET_MIGRATION_ENGAGEMENT = "booknet_migration_view"
        private const val EVENT_BOOKNET_MIGRATION_STAY = "booknet_migration_stay"
        private const val EVENT_BOOKNET_MIGRATION_STAY_RUSSIAN = "booknet_migration_stay_ru"
        private const val EVENT_BOOKNET_MIGRATION_INSTALL = "booknet_migration_install"
        private const val EVENT_BOOKNET_MIGRATION_LAUNCH = "booknet_migration_launch"
    }
}
