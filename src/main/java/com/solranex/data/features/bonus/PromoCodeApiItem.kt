package com.solranex.data.features.bonus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The user's active promo code as the bonus endpoint sends it; expire is "yyyy-MM-dd HH:mm:ss".
 */
@Keep
data class PromoCodeApiItem(
    @SerializedName("promo_code")
    val promoCode: String,

    @SerializedName("campaign_id")
    val campaignId: Int,

    @SerializedName("type")
    val type: String,

    @SerializedName("viewed_count")
    val viewedCount: Int,

    @SerializedName("expire")
    val expire: String,

    @SerializedName("amount")
    val amount: Float,

    @SerializedName("currency")
    val currency: String
)
