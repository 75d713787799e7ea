package com.solranex.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.util.Util
import com.solranex.R
import com.solranex.model.notifications.Notifier
import java.io.File
import java.util.Calendar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * App-wide helpers: files and user agent for the audio downloads, relative dates, and showing a
 * push notification.
 */
class AppHelper {

    fun getAppFilesDir(context: Context): File = context.filesDir

    fun getAppPackageName(context: Context): String = context.packageName

    /** ExoPlayer's user agent: "name/versionName (Linux;Android x) ExoPlayerLib/y". */
    fun getUserAgent(context: Context, applicationName: String): String =
        Util.getUserAgent(context, applicationName)

    companion object {
        @JvmStatic
        val instance = AppHelper()

        /** Notifications shown at once only between 9:00 and 21:59; the rest wait for 9:00. */
        @JvmStatic
        val isDaytime: Boolean
            get() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 9..21

        /** A relative source url is resolved against the base url; an absolute one stays. */
        @JvmStatic
        fun resolveUrl(baseUrl: String, url: String): String =
            baseUrl.toHttpUrlOrNull()?.resolve(url)?.toString() ?: url

        @JvmStatic
        fun getDataAvailableBytes(): Long = StatFs(Environment.getDataDirectory().path).availableBytes

        /** "5 minutes ago", "2 days ago"; from a week on, the date. */
        @JvmStatic
        fun formatTimeAgo(context: Context, time: LocalDateTime): CharSequence =
            formatMillisAgo(context, toMillis(time), 0)

        /** As formatTimeAgo, abbreviated ("5 min. ago"). */
        @JvmStatic
        fun formatTimeAgoShort(context: Context, time: LocalDateTime): CharSequence =
            formatMillisAgo(context, toMillis(time), DateUtils.FORMAT_ABBREV_RELATIVE)

        @JvmStatic
        fun formatTimeAgoInstant(context: Context, time: Instant): CharSequence =
            formatMillisAgo(context, time.toEpochMilli(), 0)

        private fun toMillis(time: LocalDateTime) =
            time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        private fun formatMillisAgo(context: Context, millis: Long, flags: Int): CharSequence {
            // A time a little ahead of this clock reads as "0 minutes ago", not "in 2 minutes".
            val now = System.currentTimeMillis()
            return DateUtils.getRelativeTimeSpanString(minOf(millis, now), now, DateUtils.MINUTE_IN_MILLIS, flags)
        }

        /**
         * Shows a push message. A tap opens clickAction (a link the app handles) or else the app;
         * book id, language and analytics label ride along as extras. The large icon is fetched
         * with Glide, so this must not run on the main thread.
         */
        @JvmStatic
        fun showNotification(
            context: Context,
            title: String,
            body: String,
            largeIconUrl: String?,
            clickAction: String?,
            bookId: Int?,
            language: String?,
            analyticsLabel: String?
        ) {
            val intent = if (clickAction.isNullOrBlank()) {
                context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(clickAction)).setPackage(context.packageName)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            bookId?.let { intent.putExtra("book_id", it) }
            intent.putExtra("language", language)
            intent.putExtra("analytics_label", analyticsLabel)
            intent.putExtra(Notifier.INTENT_ANALYTICS_TAG, true)
            val id = (System.currentTimeMillis() and 0xfffffff).toInt()
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val largeIcon: Bitmap? = largeIconUrl?.takeIf { it.isNotBlank() }?.let {
                try {
                    Glide.with(context).asBitmap().load(it).submit().get()
                } catch (e: Exception) {
                    null
                }
            }
            val notification = NotificationCompat.Builder(context, Notifier.DEFAULT_CHANNEL)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(largeIcon)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        Notifier.DEFAULT_CHANNEL, context.getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
            manager.notify(id, notification)
        }
    }
}
