/*
 * Combines a remote and a local AdsStatsDataSource. Reads come from the local source. View and
 * click updates are written locally, read back, and then sent to the API. A view or click report
 * for the same ad that arrives within five minutes of the last accepted one is dropped, using
 * in-memory maps of timestamps that start empty for each new instance.
 */
package com.solranex.adstats

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsStatsRepositoryImpl @Inject constructor(
        private val apiDataSource: AdsStatsDataSource,
        private val daoDataSource: AdsStatsDataSource
) : AdsStatsRepository {

    /**
     * Holds the last accepted timestamp for each ad id; it changes only when a report passes the
     * throttle.
     */
    private val viewTimestamps = HashMap<Int, Long>()
    private val clickTimestamps = HashMap<Int, Long>()

    override fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity> {
        return daoDataSource.getStatsByIds(adsIds)
    }

    override fun getStats(adId: Int): AdStatsEntity? {
        return daoDataSource.getStats(adId)
    }

    override fun setStatsViewsLogged(adId: Int, views: Int) {
        daoDataSource.saveStats(AdStatsEntity(adId, views))
    }

    override fun setStatsViews(adId: Int, views: Int, timestamp: Long) {
        val lastTimestamp = viewTimestamps[adId]
        // The window is 300000; with a last value of 1000000, a call at 1200000 (gap 200000) is
        // ignored, while a call at 1300000 passes.
        if (lastTimestamp != null && timestamp - lastTimestamp < 5 * 60 * 1000) {
            return
        }
        // The timestamp is recorded before any write, so a report that later fails still blocks
        // retries for the rest of the window.
        viewTimestamps[adId] = timestamp
        daoDataSource.setStatsViews(adId, views, timestamp)
        daoDataSource.getStats(adId)?.apply {
            // Clears clicked only on the copy sent to the server, so a view report does not repeat
            // a click; the stored row is not rewritten here.
            clicked = false
            apiDataSource.saveStats(this)
        }
        // Runs after the API call, so it is skipped if saveStats throws, and the exception then
        // reaches the caller.
        daoDataSource.setStatsViewsLogged(adId, views)
    }

    override fun setStatsClicked(adId: Int, enabled: Boolean, timestamp: Long) {
        val lastTimestamp = clickTimestamps[adId]
        if (lastTimestamp != null && timestamp - lastTimestamp < 5 * 60 * 1000) {
            return
        }
        clickTimestamps[adId] = timestamp
        daoDataSource.setStatsClicked(adId, enabled, timestamp)
        // Unlike the view path, the entity that is read back is sent with its clicked value
        // unchanged.
        daoDataSource.getStats(adId)?.apply {
            apiDataSource.saveStats(this)
        }
    }
}
