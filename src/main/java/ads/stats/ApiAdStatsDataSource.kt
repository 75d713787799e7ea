/*
 * Write-only remote source: every read or update method throws UnsupportedOperationException, and
 * saveStats sends one mapped record to the stats API.
 */
package ads.stats

import app.mapper.AdStatsMapper
import com.solranex.data.api.features.AdsStatsApi
import java.io.IOException

class ApiAdStatsDataSource(
    private val api: AdsStatsApi,
    private val mapper: AdStatsMapper
) : AdStatsDataSource {

    override fun updateViews(adId: Int, views: Int, viewedAt: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateClicked(adId: Int, clicked: Boolean, clickedAt: Long) {
        throw UnsupportedOperationException()
    }

    override fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity> {
        throw UnsupportedOperationException()
    }

    override fun getStats(adId: Int): AdStatsEntity? {
        throw UnsupportedOperationException()
    }

    override fun updateViewsLogged(adId: Int, positionId: Int) {
        throw UnsupportedOperationException()
    }

    override fun saveStats(stats: AdStatsEntity) {
        // The single entity is wrapped in a one-element list; a response that is not successful
        // becomes an IOException the caller must handle.
        val response = api.saveStats(listOf(mapper.toApiItem(stats))).execute()
        if (!response.isSuccessful) {
            throw IOException("Saving ad stats failed")
        }
    }

}
