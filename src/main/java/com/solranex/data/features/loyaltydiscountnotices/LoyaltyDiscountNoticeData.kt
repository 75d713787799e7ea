package com.solranex.data.features.loyaltydiscountnotices

/**
 * A loyalty discount offered on one book, as the server sent it; expiringAt is in epoch seconds.
 */
data class LoyaltyDiscountNoticeData(
    val bookId: Int,
    val authorId: Int,
    val discount: Int,
    val expiringAt: Long
)
