package app.db

/**
 * Row of notification_delayed: a push message kept to be shown later. An id of 0 lets the database
 * pick one.
 */
data class NotificationDelayed(
    val id: Int,
    val title: String,
    val body: String,
    val clickAction: String?,
    val largeIconImageUrl: String?,
    val analyticsLabel: String?,
    val language: String?,
    val bookId: Int?
)
