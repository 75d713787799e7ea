/*
 * Sends count requests to the remote source and creates paging sources per user.
 */
package com.solranex.data.features.rewarders

import androidx.paging.PagingSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardersRepositoryImpl @Inject constructor(
    private val remoteSource: RewardersRemoteSource
) : RewardersRepository {

    /**
     * Keeps the most recently built paging source together with its user id.
     */
    private var pagingFlow: Pair<Int, PagingSource<Int, RewarderEntity>>? = null

    override fun getTotalNumber(userId: Int): Int = remoteSource.getTotalNumber(userId)

    override fun getPagingSource(userId: Int): PagingSource<Int, RewarderEntity> {
        // Each call builds a new source because Paging cannot reuse an invalidated PagingSource.
        return RewardersPagingDataSource(userId, remoteSource).also {
            pagingFlow = Pair(userId, it)
        }
    }

}
