/*
 * Maps between the app's DelayedNotification model and NotificationDelayed database rows, passing
 * each call straight to the data access object. Create inserts a new row, get reads and converts
 * all rows, and the two delete calls remove one row by id or every row.
 */
package com.solranex.data.delayednotifications

import app.db.NotificationDelayed
import app.db.NotificationDelayedAccess
import com.solranex.model.DelayedNotification
import delayednotifications.DelayedNotificationsRepository
import javax.inject.Inject

/**
 * Keeps delayed notifications in the notification_delayed table.
 */
class DelayedNotificationsRepositoryImpl @Inject constructor(
    private val dataSource: NotificationDelayedAccess
) : DelayedNotificationsRepository {

    override fun createDelayedNotification(
        title: String,
        body: String,
        clickAction: String?,
        largeIconImageUrl: String?,
        analyticsLabel: String?,
        language: String?,
        bookId: Int?
    ) {
        // Id 0 lets the database number the row.
        dataSource.insert(
            NotificationDelayed(0, title, body, clickAction, largeIconImageUrl, analyticsLabel, language, bookId)
        )
    }

    /**
     * Fields are copied by position, so the argument order must match both constructors; the id is
     * the one the database assigned.
     */
    override fun getDelayedNotifications(): List<DelayedNotification> = dataSource.getAll().map {
        DelayedNotification(
            it.id, it.title, it.body, it.clickAction, it.largeIconImageUrl, it.analyticsLabel, it.language, it.bookId
        )
    }

    override fun deleteDelayedNotification(id: Int) = dataSource.delete(id)

    override fun clearDelayedNotifications() = dataSource.deleteAll()
}
