/*
 * Gson model for one reward inside RewardersApiItem: its name, thumbnail URL and tint colour as a
 * hex string.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardersApiRewardItem(
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("background_color_hex") val thumbnailTintHex: String
)
