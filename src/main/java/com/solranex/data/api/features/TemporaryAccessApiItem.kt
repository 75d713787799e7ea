/*
 * Temporary-access offer for a book: settings, price with currency code, and whether the purchase
 * limit is reached; every field is nullable, so absent keys stay null.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemporaryAccessApiItem(
    @SerializedName("settings")
    val settings: TemporaryAccessApiSettingsItem?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("isReachMaxSold")
    val purchaseLimitReached: Boolean?
)
