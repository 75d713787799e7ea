/*
 * Fetches rewarder counts and pages with blocking execute() calls and maps each API item to a
 * RewarderEntity through the mapper.
 */
package com.solranex.data.features.rewarders

import app.mapper.RewarderMapper
import com.solranex.data.api.features.RewardersApi

import java.io.IOException

class RewardersRemoteSourceImpl(
    private val rewardersApi: RewardersApi,
    private val rewardersMapper: RewarderMapper
) : RewardersRemoteSource {

    /**
     * An unsuccessful response or an empty body counts as zero rewarders.
     */
    override fun getTotalNumber(userId: Int): Int {
        return rewardersApi.getRewardersTotalNumber(
            userId
        ).execute().let { response ->
            if (response.isSuccessful) response.body() ?: 0 else 0
        }
    }

    @Throws(IOException::class)
    override fun getRewarders(userId: Int, offset: Int, limit: Int): List<RewarderEntity> {
        // Network failures throw from execute(). An unsuccessful response or a missing body gives
        // an empty list, which the paging source treats as the last page.
        return rewardersApi.getRewarders(userId, offset, limit).execute().let { response ->
            if (response.isSuccessful) {
                response.body()?.map { rewarderListItem ->
                    rewardersMapper.fromApiItem(rewarderListItem)
                } ?: emptyList()
            } else emptyList()
        }
    }

}
