package com.solranex.model.notifications

import com.solranex.App
import com.solranex.R
import com.solranex.model.DataManager
import com.solranex.model.dto.LnNotification
import com.solranex.model.dto.Notice
import com.solranex.model.dto.NotificationMessage
import com.solranex.viewmodel.viewObject.SettingsVO
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationsManager {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var settingsVO: SettingsVO

    init {
        App.appComponent.inject(this)
    }

    companion object {
        /**
         * Shared by all instances.
         */
        var currentBadges = 0
    }

    /**
     * Returns number of unread notices.
     */
    private fun countUnreads(list: List<Notice>): Int {
        // The look-back window is the smaller of getLastOnPause() and 24 hours, in seconds: 24 h
        // is 86,400,000 ms, so 86,400 s.
        val past24hours = TimeUnit.HOURS.toMillis(24)
        val lastTimeOnPause = (if (settingsVO.getLastOnPause() < past24hours) settingsVO.getLastOnPause() else past24hours) / 1000

        val unreadNotices = ArrayList<Notice>()

        list.forEach {

            // A notice counts if its age in seconds is within the window. A null updatedAt throws.
            if (System.currentTimeMillis() / 1000 - it.updatedAt!! <= lastTimeOnPause)
                unreadNotices.add(it)
        }

        return unreadNotices.size
    }

    /**
     * Builds a local notification from the given notices.
     */
    private fun prepareNotifications(list: List<Notice>): LnNotification {

        // More than one notice gives the plural title with the count. One or none gives the
        // singular title.
        val notificationTitle = if (list.size > 1) App.instance.localizedContext.getString(R.string.notif_unread_notifications, list.size.toString())
        else App.instance.localizedContext.getString(R.string.notif_unread_notification)

        val notificationList = ArrayList<NotificationMessage>()
        list.forEach {
            notificationList.add(NotificationMessage(it.text, it.updatedAt!!.toInt(), ""))
        }

        // Falls back to "en" when no content language is set.
        return LnNotification("Local", notificationTitle, notificationList, "Local", settingsVO.getUserContentLanguage()?.getCode()?: "en", "default")
    }

    /**
     * Keeps the unread count for the badge; with nothing unread the shown notifications, and so the
     * launcher badge, are removed.
     */
    fun setBadge() {
        // Read when the notice table's scheduler gets to it, never awaited: the sync calls this on
        // an io thread that its own io reads may be queued behind.
        dataManager.noticeSQL.getNotReadNotices().take(1).subscribe { unread ->
            currentBadges = unread.size
            if (currentBadges == 0) Notifier().cancelAllNotifications()
        }
    }

    /**
     * Shows one notification for the unread notices not shown before, when some of them are recent.
     */
    fun notifyLocally() {
        dataManager.noticeSQL.getAlreadyNotifiedNotices().take(1).subscribe { shown ->
            val notified = shown.map { it.id }.toSet()
            dataManager.noticeSQL.getNotReadNotices().take(1).subscribe { unread ->
                val fresh = unread.filter { it.id !in notified }
                if (countUnreads(fresh) > 0) {
                    Notifier().sendNotification(prepareNotifications(fresh))
                    dataManager.noticeSQL.addNoticesToNotifiedList(fresh)
                }
            }
        }
    }
}
