/*
 * Declares the ad statistics operations offered to callers, which are those of the data source
 * without saveStats.
 */
package com.solranex.adstats

interface AdsStatsRepository {
    fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity>
    fun getStats(adId: Int): AdStatsEntity?
    fun setStatsViewsLogged(adId: Int, views: Int)
    fun setStatsViews(adId: Int, views: Int, timestamp: Long)
    fun setStatsClicked(adId: Int, enabled: Boolean, timestamp: Long)
}
