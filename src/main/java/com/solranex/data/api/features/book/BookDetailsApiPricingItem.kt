/*
 * Holds a book's pricing and purchase state as parsed by Gson: a purchased flag, full and bundle
 * prices with their discounted forms, a discount, a currency code and optional period and end
 * values.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All four price fields are nullable Float, so callers must handle an absent price.
 */
@Keep
data class BookDetailsApiPricingItem (
    @SerializedName("purchased") val purchased: Boolean,
    @SerializedName("full_price") val fullPrice: Float?,
    @SerializedName("bundle_price") val bundlePrice: Float?,
    @SerializedName("discount") val discount: Int,
    @SerializedName("discounted_price") val discountedPrice: Float?,
    @SerializedName("discounted_bundle_price") val discountedBundlePrice: Float?,
    @SerializedName("loyalty_discount") val loyaltyDiscount: Boolean?,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("period_days") val periodDays: Int?,
    @SerializedName("end_date") val endDate: Long?
)
