package com.solranex.data.features.loyaltydiscountnotices

/**
 * Where LoyaltyDiscountNoticesRepository reads the notice from and reports it shown (the API:
 * ApiLoyaltyDiscountNoticesDataSource).
 */
interface LoyaltyDiscountNoticesDataSource {

    /**
     * Null when no notice waits for the user.
     */
    fun getLoyaltyDiscountNotice(): LoyaltyDiscountNoticeData?

    fun setLoyaltyDiscountNoticeShown(authorId: Int)
}
