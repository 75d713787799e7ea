package com.solranex.data.fcmtoken

import com.solranex.model.FcmToken

/**
 * The FCM token the server holds for this device.
 */
interface FcmTokensRepository {

    /** The token stored on the server, or null when it has none. */
    val token: FcmToken?

    fun saveToken(token: String)
}
