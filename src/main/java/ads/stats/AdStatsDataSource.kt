/*
 * Storage for per-ad view and click statistics, keyed by ad id; unlike AdStatsReader it also has
 * saveStats.
 */
package ads.stats

interface AdStatsDataSource {
    fun updateViews(adId: Int, views: Int, viewedAt: Long)
    fun updateClicked(adId: Int, clicked: Boolean, clickedAt: Long)
    fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity>
    fun getStats(adId: Int): AdStatsEntity?
    fun updateViewsLogged(adId: Int, positionId: Int)
    fun saveStats(stats: AdStatsEntity)
}
