/*
 * Declares reading and writing of per-ad statistics; both the local DAO source and the API source
 * implement it.
 */
package com.solranex.adstats

interface AdsStatsDataSource {
    fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity>
    fun getStats(adId: Int): AdStatsEntity?
    fun setStatsViewsLogged(adId: Int, views: Int)
    fun setStatsViews(adId: Int, views: Int, timestamp: Long)
    fun setStatsClicked(adId: Int, enabled: Boolean, timestamp: Long)
    fun saveStats(stats: AdStatsEntity)
}
