/*
 * Request body for deep-link tracking, carrying device and optional user identity, user status,
 * the link payload and its provider name.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

@Keep
data class AnalyticsEventsApiDeepLinkItem(
    @SerializedName("device_id")
    val deviceId: String,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("user_status")
    val userStatus: String,

    @SerializedName("payload")
    val payload: JSONObject,

    @SerializedName("provider")
    val provider: String
)
