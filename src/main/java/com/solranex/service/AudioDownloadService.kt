/*
 * Runs audio downloads as a foreground service on top of ExoPlayer's DownloadService. Dagger fills
 * in the download manager and the notification helper in onCreate, before the base class starts.
 * The base class then drives the downloads and calls back here for the manager, the progress
 * notification and an optional scheduler. The notification is rebuilt from the current downloads
 * at the interval passed to the constructor.
 */
package com.solranex.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.solranex.R
import dagger.android.AndroidInjection
import com.google.android.exoplayer2.scheduler.Scheduler
import javax.inject.Inject
import kotlin.random.Random

class AudioDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_UPDATE_INTERVAL_MS
) {

    @Inject
    lateinit var manager: DownloadManager

    @Inject
    lateinit var downloadNotificationHelper: DownloadNotificationHelper

    override fun getDownloadManager(): DownloadManager {
        return manager
    }

    override fun getForegroundNotification(downloads: List<Download>): Notification {
        val intent = Intent("com.litnetgroup.OPEN_AUDIO_LIBRARY")
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_ONE_SHOT instead. A
        // random request code keeps each PendingIntent distinct from earlier ones.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                applicationContext,
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                applicationContext,
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        return downloadNotificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_audio_download,
            pendingIntent,
            null,
            downloads
        )
    }

    override fun onCreate() {
        // The base onCreate asks for the download manager, so the lateinit field must be injected
        // first.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun getScheduler(): Scheduler? {
        // PlatformScheduler relies on JobScheduler, which is present from API 21. Returning null
        // leaves the service with no scheduler.
        return if (Util.SDK_INT >= 21) {
            PlatformScheduler(
                this, JOB_ID
            )
        } else null
    }

    companion object {
        private const val DEFAULT_UPDATE_INTERVAL_MS = 1000L
        private const val FOREGROUND_NOTIFICATION_ID = 45882
        private const val JOB_ID = 100
    }
}
