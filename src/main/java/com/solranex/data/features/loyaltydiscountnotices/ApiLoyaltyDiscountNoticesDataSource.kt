package com.solranex.data.features.loyaltydiscountnotices

import app.mapper.LoyaltyDiscountNoticeMapper
import com.solranex.data.api.features.LoyaltyDiscountNoticesApi

/**
 * Blocks on execute(). An empty body or a failed response means no notice; network exceptions
 * reach the caller.
 */
class ApiLoyaltyDiscountNoticesDataSource(
    private val loyaltyDiscountNoticesApi: LoyaltyDiscountNoticesApi,
    private val loyaltyDiscountNoticeMapper: LoyaltyDiscountNoticeMapper
) : LoyaltyDiscountNoticesDataSource {

    override fun getLoyaltyDiscountNotice(): LoyaltyDiscountNoticeData? {
        val response = loyaltyDiscountNoticesApi.getLoyaltyDiscountNotice().execute()
        return response.body()?.takeIf { response.isSuccessful }?.let { loyaltyDiscountNoticeMapper.toEntity(it) }
    }

    override fun setLoyaltyDiscountNoticeShown(authorId: Int) {
        loyaltyDiscountNoticesApi.setLoyaltyDiscountNoticeShown(authorId).execute()
    }
}
