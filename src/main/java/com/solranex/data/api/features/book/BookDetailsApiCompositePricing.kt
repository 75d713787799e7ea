/*
 * Gson model holding optional text, audio and temporary-access pricing. A missing JSON key leaves
 * that field null, and @Keep shields the class from code shrinking.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookDetailsApiCompositePricing(
        @SerializedName("text")
        val textPricing: BookDetailsApiPricingItem?,
        @SerializedName("audio")
        val audioPricing: BookDetailsApiPricingItem?,
        @SerializedName("temporary_access")
        val temporaryAccess: BookDetailsApiPricingItem?
)
