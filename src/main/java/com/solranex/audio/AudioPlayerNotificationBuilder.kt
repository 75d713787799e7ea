/*
 * Builds the media-style notification for an audio session from the current metadata and playback
 * state, read through a controller on the given session token. Each call first makes sure the
 * low-importance channel exists on API 26 and later. It then adds replay, an optional play or
 * pause button and forward, and sends every button, the cancel button and dismissal to the session
 * as media-button intents. Artwork is decoded off the main thread from the description's icon URI.
 * The action objects are built once per instance and reused for every notification.
 */
package com.solranex.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.solranex.R
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioPlayerNotificationBuilder(private val context: Context) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each action sends its key event through MediaButtonReceiver, so the session's callback
     * handles the tap; all four use the app name as their title.
     */
    private val replayAction = NotificationCompat.Action(
        R.drawable.ic_replay_30,
        context.getString(R.string.app_name),
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_REWIND)
    )

    private val playAction = NotificationCompat.Action(
        R.drawable.ic_play,
        context.getString(R.string.app_name),
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
    )

    private val pauseAction = NotificationCompat.Action(
        R.drawable.ic_pause,
        context.getString(R.string.app_name),
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
    )

    private val forwardAction = NotificationCompat.Action(
        R.drawable.ic_forward_30,
        context.getString(R.string.app_name),
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_FAST_FORWARD)
    )

    /**
     * Used as both the cancel-button intent and the delete intent, so pressing cancel or swiping
     * the notification away sends a stop to the session.
     */
    private val stopIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)

    suspend fun buildNotification(
        sessionToken: MediaSessionCompat.Token
    ): Notification {
        if (shouldCreateChannel()) {
            createNotificationChannel()
        }

        // The metadata is read without a null check, so the session must have metadata set before
        // this is called.
        val controller = MediaControllerCompat(context, sessionToken)
        val description = controller.metadata.description
        val playbackState = controller.playbackState

        val builder = NotificationCompat.Builder(context, AUDIO_PLAYER_NOTIFICATION_CHANNEL_ID)

        // The order of added actions fixes the compact-view indexes below: replay is 0, play or
        // pause is 1 when one is added, and forward comes last. The compact view shows each added
        // action.
        builder.addAction(replayAction)

        with (playbackState) {
            when {
                // Buffering shows the pause button just as playing does.
                state == PlaybackStateCompat.STATE_BUFFERING ||
                        state == PlaybackStateCompat.STATE_PLAYING -> {
                    builder.addAction(pauseAction)
                }
                // Infix `and` binds tighter than `!=`, and `&&` tighter than `||`, so this reads:
                // play is supported, or play-pause is supported while paused. With state STOPPED
                // and only ACTION_PLAY_PAUSE, neither branch matches and only two actions are
                // added.
                actions and PlaybackStateCompat.ACTION_PLAY != 0L ||
                        actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L &&
                        state == PlaybackStateCompat.STATE_PAUSED -> {
                    builder.addAction(playAction)
                }
            }
        }

        builder.addAction(forwardAction)

        val style = MediaStyle()
            .setCancelButtonIntent(stopIntent)
            .setMediaSession(sessionToken)
            .setShowActionsInCompactView(*IntArray(builder.mActions.size) { it })
            .setShowCancelButton(true)

        val largeIconBitmap = description.iconUri?.let { resolveUriAsBitmap(it) }

        val notification = builder
            .setContentIntent(controller.sessionActivity)
            .setSubText(description.subtitle)
            .setContentTitle(description.title)
            .setDeleteIntent(stopIntent)
            .setLargeIcon(largeIconBitmap)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setStyle(style)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()

        return notification
    }

    /**
     * Notification channels only exist from API 26, so older devices skip channel creation.
     */
    private fun shouldCreateChannel() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !notificationChannelExists()

    /**
     * Low importance means the notification appears without sound.
     */
    private fun createNotificationChannel() {
        val notificationChannel = NotificationChannel(
            AUDIO_PLAYER_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.notification_channel),
            NotificationManager.IMPORTANCE_LOW
        )

        notificationChannel.description = context.getString(R.string.audio_player_notification_channel)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun notificationChannelExists() =
        notificationManager.getNotificationChannel(AUDIO_PLAYER_NOTIFICATION_CHANNEL_ID) != null

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun resolveUriAsBitmap(uri: Uri): Bitmap? {
        // Opening and decoding the file block, so they run on the IO dispatcher; a null descriptor
        // from the resolver returns null at once.
        return withContext(Dispatchers.IO) {
            try {
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                    ?: return@withContext null
                // decodeFileDescriptor returns null for data it cannot decode, and that null
                // passes through as no large icon.
                val bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor)
                parcelFileDescriptor.close()
                bitmap
            } catch (e: FileNotFoundException) {
                // The file could not be opened, so there is no artwork.
                null
            }
        }
    }

    companion object {
        private const val AUDIO_PLAYER_NOTIFICATION_CHANNEL_ID = "com.example.android.uamp.media.NOW_PLAYING"
    }
}
