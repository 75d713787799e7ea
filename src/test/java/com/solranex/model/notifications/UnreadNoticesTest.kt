package com.solranex.model.notifications

import android.app.NotificationManager
import android.content.Context
import com.google.gson.Gson
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.model.dto.LnNotification
import com.solranex.model.dto.Notice
import com.solranex.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After a sync in the background, unread notices from the last day are announced once in
 * one notification that opens MainActivity; the badge counts the unread ones and, with none left,
 * the shown notifications go.
 */
@RunWith(RobolectricTestRunner::class)
class UnreadNoticesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun notice(id: Int, secondsAgo: Long, read: Boolean = false): Notice = Gson().fromJson(
        """{"id":$id,"text":"notice $id","updated_at":${System.currentTimeMillis() / 1000 - secondsAgo},"read":$read}""",
        Notice::class.java)

    @Test
    fun freshUnreadNoticesAreAnnouncedOnceAndTheBadgeFollowsThem() {
        val manager = NotificationsManager()
        // The screen last paused now, as BaseActivity.onPause records it.
        manager.settingsVO.setLastOnPause(System.currentTimeMillis())
        val notices = manager.dataManager.noticeSQL
        notices.replaceNoticeToDB(listOf(notice(1, 60), notice(2, 3600), notice(3, 60, read = true)))

        manager.notifyLocally()
        MainScreen.idleUntil { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.notif_unread_notifications, "2"), shown.extras.getString("android.title"))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("notification", false))
        assertEquals(2, (tap.getSerializableExtra("push") as LnNotification).messages!!.size)

        manager.setBadge()
        MainScreen.idleUntil { NotificationsManager.currentBadges == 2 }

        // Announced notices are not announced again; an old one (two days) is not announced.
        notices.replaceNoticeToDB(listOf(notice(1, 60), notice(2, 3600), notice(4, 2 * 86_400)))
        manager.notifyLocally()
        Thread.sleep(200)
        MainScreen.idleUntil { true }
        assertEquals(1, notifications.allNotifications.size)

        notices.replaceNoticeToDB(listOf(notice(1, 60, read = true)))
        manager.setBadge()
        MainScreen.idleUntil { NotificationsManager.currentBadges == 0 && notifications.allNotifications.isEmpty() }
    }
}
