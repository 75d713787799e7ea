/*
 * Notification payload with an Int id, a title and a body; the other five fields may be null.
 */
package com.solranex.model

data class DelayedNotification(
        val id: Int,
        val title: String,
        val body: String,
        val clickAction: String?,
        val largeIconImageUrl: String?,
        val analyticsLabel : String?,
        val language : String?,
        val bookId : Int?
)
