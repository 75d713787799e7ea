/*
 * A cold Flow adapter: each collect call collects the wrapped entity flow again, routing every
 * emission through a PagingDataMapCollector so the downstream collector receives Rewarder pages
 * instead of RewarderEntity pages.
 */
package com.solranex.domain.rewarders

import androidx.paging.PagingData
import com.solranex.data.features.rewarders.RewarderEntity
import com.solranex.model.Rewarder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.RewarderMapper

class RewardersFlow(
    private val flow: Flow<PagingData<RewarderEntity>>,
    private val mapper: RewarderMapper,
) : Flow<PagingData<Rewarder>> {

    override suspend fun collect(collector: FlowCollector<PagingData<Rewarder>>) {
        flow.collect(PagingDataMapCollector(collector, mapper))
    }

}
