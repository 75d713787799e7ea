/*
 * Identifies the notice through authorId; omitting shown marks it shown.
 */
package com.solranex.domain.loyaltydiscounts

data class SetLoyaltyDiscountNoticeShownUseCaseParameters constructor(
    val authorId: Int,
    val shown: Boolean = true
)
