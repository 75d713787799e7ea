package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * The token string is required and cannot be null.
 */
@Keep
data class FcmTokensApiItem(
    @c_2("fcm-token") val token: String
)
