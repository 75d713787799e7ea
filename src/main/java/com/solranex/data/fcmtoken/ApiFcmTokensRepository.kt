package com.solranex.data.fcmtoken

import com.solranex.data.api.features.FcmTokensApi
import com.solranex.data.api.features.FcmTokensApiItem
import com.solranex.model.FcmToken
import java.io.IOException

/**
 * Reads and writes the device's FCM token through the API. Network failures surface as
 * IOException, which the token worker retries on.
 */
class ApiFcmTokensRepository(private val fcmTokensApi: FcmTokensApi) : FcmTokensRepository {

    override val token: FcmToken?
        get() {
            val response = fcmTokensApi.getToken().execute()
            if (!response.isSuccessful) throw IOException("get-token failed: ${response.code()}")
            return response.body()?.takeIf { it.isNotBlank() }?.let { FcmToken(it) }
        }

    override fun saveToken(token: String) {
        val response = fcmTokensApi.createToken(FcmTokensApiItem(token)).execute()
        response.body()?.close()
        if (!response.isSuccessful) throw IOException("save-token failed: ${response.code()}")
    }
}
