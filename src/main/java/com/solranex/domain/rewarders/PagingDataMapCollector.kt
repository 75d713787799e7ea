/*
 * Sits between an upstream flow of entity pages and a downstream collector: each PagingData it
 * receives is transformed item by item with mapper.toRewarder and emitted onward.
 */
package com.solranex.domain.rewarders

import androidx.paging.PagingData
import androidx.paging.map
import com.solranex.data.features.rewarders.RewarderEntity
import com.solranex.model.Rewarder
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.RewarderMapper

class PagingDataMapCollector(
    private val collector: FlowCollector<PagingData<Rewarder>>,
    private val mapper: RewarderMapper,
) : FlowCollector<PagingData<RewarderEntity>> {

    override suspend fun emit(value: PagingData<RewarderEntity>) {
        // PagingData.map returns a new PagingData applying toRewarder to each item, so entity
        // pages never reach the downstream collector.
        collector.emit(value.map(mapper::toRewarder))
    }

}
