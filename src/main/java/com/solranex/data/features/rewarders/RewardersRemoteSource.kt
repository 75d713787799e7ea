package com.solranex.data.features.rewarders

/**
 * The server's rewarders of one book; both calls block the caller.
 */
interface RewardersRemoteSource {

    fun getTotalNumber(userId: Int): Int

    fun getRewarders(userId: Int, offset: Int, limit: Int): List<RewarderEntity>
}
