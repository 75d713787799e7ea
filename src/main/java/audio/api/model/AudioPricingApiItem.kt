/*
 * Gson model of an audio price, whose discount fields may be absent and then null.
 */
package audio.api.model

import com.google.gson.annotations.SerializedName

data class AudioPricingApiItem(
    @SerializedName("price") val price: Double,
    @SerializedName("currency_code") val currency: String,
    @SerializedName("discount") val discount: Float?,
    @SerializedName("discount_price") val discountPrice: Double?
)
