/*
 * Singleton RewardApi implementation that holds an injected purchased-rewards data source and
 * declares no members.
 */
package com.solranex.data.features.rewarders

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchasedRewardsRepositoryImpl @Inject constructor(
    private val apiDataSource: PurchasedRewardsDataSource
) : RewardApi {
}
