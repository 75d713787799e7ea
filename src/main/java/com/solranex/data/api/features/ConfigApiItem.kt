/*
 * Holds server configuration, carrying only the minimum audio session length as an integer.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigApiItem(
    @SerializedName("audio_session_min_length") val audioSessionMinimumLength: Int
)
