package com.solranex.data.api.features.book

import androidx.annotation.Keep
import b8.c_2

/**
 * All four prices, loyaltyDiscount, periodDays and endDate are nullable. Purchased, discount and
 * currencyCode are declared non-null.
 */
@Keep
data class BookDetailsApiPricingItem (
    @c_2("purchased") val purchased: Boolean,
    @c_2("full_price") val fullPrice: Float?,
    @c_2("bundle_price") val bundlePrice: Float?,
    @c_2("discount") val discount: Int,
    @c_2("discounted_price") val discountedPrice: Float?,
    @c_2("discounted_bundle_price") val discountedBundlePrice: Float?,
    @c_2("loyalty_discount") val loyaltyDiscount: Boolean?,
    @c_2("currency_code") val currencyCode: String,
    @c_2("period_days") val periodDays: Int?,
    @c_2("end_date") val endDate: Long?
)
