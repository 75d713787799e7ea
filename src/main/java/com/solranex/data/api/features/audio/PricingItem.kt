/*
 * Holds one price entry decoded by Gson; price is non-null, so an absent field leaves 0.0, while
 * currency and discounts may be null.
 */
package com.solranex.data.api.features.audio

import com.google.gson.annotations.SerializedName

data class PricingItem(
    @SerializedName("price")
    val price: Double,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("discount")
    val discount: Float?,
    @SerializedName("discount_price")
    val discountPrice: Double?
) {
    /**
     * Logs under the label JallaLorApiItem, not the class name.
     */
    override fun toString(): String =
        "JallaLorApiItem(price=$price, currency=$currencyCode, discount=$discount, discountPrice=$discountPrice)"
}
