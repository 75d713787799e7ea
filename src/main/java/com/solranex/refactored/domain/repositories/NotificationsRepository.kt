/*
 * Contract that keeps the FCM token both on the server and on the device, and reports notification
 * events with their identifying fields.
 */
package com.solranex.refactored.domain.repositories

import com.solranex.refactored.domain.model.notifications.NotificationEventType

interface NotificationsRepository {
    suspend fun saveFcmTokenOnServer(newToken: String)
    suspend fun getFcmTokenFromServer(): String
    suspend fun updateDeviceFcmToken(token: String)
    suspend fun getDeviceFcmToken(): String
    suspend fun trackNotificationEvent(
        eventType: NotificationEventType,
        mid: String,
        tag: String,
        businessData: String,
        id: String
    )
}
