/*
 * Request body carrying the token under the hyphenated JSON key fcm-token.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FcmTokensApiItem(
    @SerializedName("fcm-token") val token: String
)
