/*
 * Sends ad statistics to the server. Of the data source operations, only saveStats does any work;
 * all the others throw UnsupportedOperationException. saveStats maps the entity to an API item and
 * makes a blocking call.
 */
package com.solranex.adstats

import com.solranex.data.api.features.AdsStatsApi
import com.solranex.mapper2.AdsStatsMapper
import java.io.IOException

class AdsStatsApiDataSource(
        private val adsStatsApi: AdsStatsApi,
        private val adsStatsMapper: AdsStatsMapper
) : AdsStatsDataSource {

    override fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity> {
        throw UnsupportedOperationException()
    }

    override fun getStats(adId: Int): AdStatsEntity? {
        throw UnsupportedOperationException()
    }

    override fun saveStats(stats: AdStatsEntity) {
        // The API takes a list of items, so the single entity goes out as a one-element batch.
        val response = adsStatsApi.saveStats(listOf(
                adsStatsMapper.toApiItem(stats)))
                .execute()
        // Failure propagates as IOException, so callers such as the repository stop at this point
        // unless they catch it.
        if (!response.isSuccessful) {
            throw IOException("Saving ad stats failed")
        }
    }

    override fun setStatsViews(adId: Int, views: Int, timestamp: Long) {
        throw UnsupportedOperationException()
    }

    override fun setStatsViewsLogged(adId: Int, views: Int) {
        throw UnsupportedOperationException()
    }

    override fun setStatsClicked(adId: Int, enabled: Boolean, timestamp: Long) {
        throw UnsupportedOperationException()
    }
}
