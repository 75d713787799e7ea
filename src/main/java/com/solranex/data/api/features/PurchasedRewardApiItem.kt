/*
 * Gson model of one reward a user has purchased, giving its name, its thumbnail URL and a
 * background color hex string exposed as thumbnailTintHex.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PurchasedRewardApiItem(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String,
    @SerializedName("background_color_hex") val thumbnailTintHex: String,
)
