package app.db

/**
 * Push messages kept to be shown later (notification_delayed).
 */
abstract class NotificationDelayedAccess {
    abstract fun insert(notification: NotificationDelayed)
    abstract fun getAll(): List<NotificationDelayed>
    abstract fun delete(id: Int)
    abstract fun deleteAll()
}
