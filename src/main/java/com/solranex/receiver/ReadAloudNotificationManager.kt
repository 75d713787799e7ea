package com.solranex.receiver

import android.support.v4.media.session.MediaControllerCompat
import androidx.core.app.NotificationManagerCompat
import com.solranex.audio.AudioPlayerNotificationBuilder
import com.solranex.service.ReadAloudService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the read-aloud session in a media notification (play or pause, skip, stop), built from the
 * service's media session as it stands.
 */
class ReadAloudNotificationManager(
    private val service: ReadAloudService,
    private val scope: CoroutineScope
) {
    private val notificationBuilder = AudioPlayerNotificationBuilder(service)

    /**
     * Posts the notification once the session has a text to show; the service cancels it when it
     * ends.
     */
    fun startNotification() {
        val token = service.sessionToken ?: return
        if (MediaControllerCompat(service, token).metadata == null) return
        scope.launch {
            NotificationManagerCompat.from(service)
                .notify(NOTIFICATION_ID, notificationBuilder.buildNotification(token))
        }
    }

    companion object {
        /** The id the service cancels when it is destroyed. */
        const val NOTIFICATION_ID = 1
    }
}
