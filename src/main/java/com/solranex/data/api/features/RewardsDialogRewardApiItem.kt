/*
 * One reward in the list RewardsDialogsApiItem carries, read by Gson: identity, name, thumbnail
 * with tint, price in a currency, rating and donate amount.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps names unshrunk so Gson's reflection still matches the serialized keys.
 */
@Keep
data class RewardsDialogRewardApiItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("thumbnail_tint_hex")
    val thumbnailTintHex: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("donate")
    val donate: Double,
)
