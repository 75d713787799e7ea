/*
 * Body of a generic analytics event: a numeric event type, a label, a language and a creation time
 * sent as a string.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsEventsApiItem(
    @SerializedName("type")
    val event: Int,

    @SerializedName("label")
    val label: String,

    @SerializedName("lang")
    val language: String,

    @SerializedName("created_at")
    val createdAt: String
)
