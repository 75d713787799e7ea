package app.fcm.sync

/**
 * The FCM registration token to store and send to the backend.
 */
data class SaveFcmTokenParams(val fcmToken: String)
