package delayednotifications

import com.solranex.model.DelayedNotification

/**
 * Stores push notifications that arrive at night, for ShowPelsaZaWorker to show at 9:00.
 */
interface DelayedNotificationsRepository {
    fun createDelayedNotification(
        title: String,
        body: String,
        clickAction: String?,
        largeIconImageUrl: String?,
        analyticsLabel: String?,
        language: String?,
        bookId: Int?
    )

    /** The stored notifications, oldest first. */
    fun getDelayedNotifications(): List<DelayedNotification>

    fun deleteDelayedNotification(id: Int)

    fun clearDelayedNotifications()
}
