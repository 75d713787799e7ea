/*
 * Loads one user's rewarders page by page for Paging, keyed by item offset and run on the given
 * dispatcher, IO by default. Each load asks the remote source for loadSize items starting at the
 * key. Any exception becomes an error result instead of escaping the load.
 */
package com.solranex.data.features.rewarders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardersPagingDataSource(
    private val userId: Int,
    private val remoteSource: RewardersRemoteSource,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PagingSource<Int, RewarderEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RewarderEntity> {
        return withContext(coroutineDispatcher) {
            try {
                // Page keys are item offsets
                val offset = params.key ?: 0
                val limit = params.loadSize

                val response = remoteSource.getRewarders(
                    userId = userId,
                    offset = offset,
                    limit = limit
                )

                // An empty page ends paging. Otherwise the next key is the offset after the last
                // item: offset 20 with 10 items gives 30.
                val nextKey = if (response.isEmpty()) null else offset + response.size

                // prevKey is null because loads only move forward from offset 0.
                LoadResult.Page(
                    data = response,
                    prevKey = null,
                    nextKey = nextKey
                )
            } catch (ex: Exception) {
                LoadResult.Error(ex)
            }
        }
    }

    /**
     * A refresh starts again from the first rewarder.
     */
    override fun getRefreshKey(state: PagingState<Int, RewarderEntity>): Int? = null
}
