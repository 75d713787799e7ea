package com.solranex.model.notifications

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.solranex.App
import com.solranex.R
import com.solranex.model.dto.LnNotification
import com.solranex.model.dto.NotificationMessage
import com.solranex.view.activity.MainActivity

class Notifier {

    /**
     * Creates pending intent for Notification onTap action.
     */
    private fun createIntent(notification: LnNotification): PendingIntent {

        val intent = Intent(App.instance, MainActivity::class.java)
        // Reuses a running MainActivity instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("push", notification)
        intent.putExtra("notification", true)
        var mPendingIntent: PendingIntent? = null
        // FLAG_IMMUTABLE exists only from API 23, so older devices use FLAG_UPDATE_CURRENT. The
        // request code is always idPI.
        mPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(App.instance, idPI, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else PendingIntent.getActivity(App.instance, idPI, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return mPendingIntent!!
    }

    fun cancelAllNotifications() {
        val notificationManager: NotificationManager? = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.cancelAll()
    }

    /**
     * Sends Notification
     * @param push - object, containing title, body of Notification and other parameters.
     */
    @SuppressLint("WrongConstant")
    fun sendNotification(push: LnNotification){

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(App.instance, DEFAULT_CHANNEL)
        val messagingStyle = NotificationCompat.MessagingStyle("").setConversationTitle( push.title)
        // A null messages list throws.
        push.messages!!.forEach{
            messagingStyle.addMessage(it.text, it.timestamp.toLong(), it.sender)
        }

        val defChannelId = App.instance.getString(R.string.app_name)

        // Vibration waits 0 ms, buzzes 150, pauses 50, buzzes 100. Lights stay on 500 ms and off
        // 1000. On O and later, the channel settings govern sound, vibration and lights.
        notificationBuilder
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon( BitmapFactory.decodeResource(App.instance.resources, R.drawable.ic_notification_logo))
                .setColor( ContextCompat.getColor(App.instance, R.color.colorPrimary))
                .setContentTitle(push.title)
                .setStyle(messagingStyle)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setVibrate(longArrayOf(0, 150, 50, 100))
                .setLights(ContextCompat.getColor(App.instance, R.color.colorPrimary), 500, 1000)
                .setContentIntent(createIntent(push))
                .setGroup(push.tag)
                .setChannelId(DEFAULT_CHANNEL)

        val notificationManager = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. Creating one with an existing id is allowed, so this
        // runs on every send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(DEFAULT_CHANNEL, defChannelId, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The notification id is fixed at 0, so a new notification with the same tag replaces the
        // shown one. Different tags show side by side.
        notificationManager.notify(push.tag, 0 /* ID of notification */, notificationBuilder.build())

    }

    companion object {
        const val DEFAULT_CHANNEL = "solranex_default_channel"
        const val EXTRA_NOTIFICATION_TYPE = "notification_type"
        const val INTENT_ANALYTICS_TAG = "notification"
        val idPI = 1
    }
}
