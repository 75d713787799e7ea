/*
 * Input for creating a delayed notification: title and body are required, and every other field
 * may be null.
 */
package delayednotifications

data class CreateDelayedNotificationParameters(
    val title: String,
    val body: String,
    val clickAction: String?,
    val largeIconImageUrl: String?,
    val analyticsLabel: String?,
    val language: String?,
    val bookId: Int?
)
