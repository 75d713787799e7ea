/*
 * Wraps PurchasedRewardsApi and a DefaultMapper as a PurchasedRewardsDataSource.
 */
package com.solranex.data.features.rewarders

import com.solranex.data.api.features.PurchasedRewardsApi

import app.mapper.DefaultMapper

class PurchasedRewardsApiDataSource(
    private val purchasedRewardsApi: PurchasedRewardsApi,
    private val purchasedRewardsMapper: DefaultMapper
): PurchasedRewardsDataSource {
}
