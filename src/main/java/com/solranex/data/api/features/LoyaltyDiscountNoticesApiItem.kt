/*
 * Gson model of a loyalty discount notice, giving the percent off, the book and author it applies
 * to, and an expiring_at value read as a Long.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyDiscountNoticesApiItem(
    @SerializedName("expiring_at") val expiringAt: Long,
    @SerializedName("discount_percent") val discount: Int,
    @SerializedName("book_id") val bookId: Int,
    @SerializedName("author_id") val authorId: Int,
)
