/*
 * Builds a paged stream of rewarders for one book: a Pager pulls RewarderEntity pages from a
 * paging source supplied by the repository, and RewardersFlow maps each emitted PagingData to
 * Rewarder models with RewarderMapper as it is collected.
 */
package com.solranex.domain.rewarders

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.solranex.data.features.rewarders.RewarderEntity
import com.solranex.data.features.rewarders.RewardersRepository
import com.solranex.domain.BaseFlowUseCase
import com.solranex.model.Rewarder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.mapper.RewarderMapper
import com.solranex.data.features.rewarders.RewardApi
import javax.inject.Inject

class LoadRewardersUseCase @Inject constructor(
    private val rewardersRepository: RewardersRepository,
    private val rewardersMapper: RewarderMapper,
    private val purchasedRewardsRepository: RewardApi,
    ioDispatcher: CoroutineDispatcher,
) : BaseFlowUseCase<Int, PagingData<Rewarder>>(ioDispatcher) {

    override fun execute(parameters: Int): Flow<PagingData<Rewarder>> {
        return loadPagedRewarders(parameters)
    }

    fun loadPagedRewarders(bookId: Int): Flow<PagingData<Rewarder>> {
        // Paging calls this factory again after each invalidation, so every generation gets a
        // fresh paging source for the same bookId; pages hold 20 items, and placeholders reserve
        // list slots for items not yet loaded.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = true), pagingSourceFactory = {
            rewardersRepository.getPagingSource(bookId)
        }).flow
            .asRewardersFlow()
    }

    /**
     * Wraps the entity flow rather than converting it here, so mapping happens per emission during
     * collection.
     */
    private fun Flow<PagingData<RewarderEntity>>.asRewardersFlow() =
        RewardersFlow(this, rewardersMapper)

    companion object
}
