/*
 * Same operations as AdStatsDataSource minus saveStats; AdStatsRepository implements it for
 * callers.
 */
package ads.stats

interface AdStatsReader {
    fun updateViews(adId: Int, views: Int, viewedAt: Long)
    fun updateClicked(adId: Int, clicked: Boolean, clickedAt: Long)
    fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity>
    fun getStats(adId: Int): AdStatsEntity?
    fun updateViewsLogged(adId: Int, positionId: Int)
}
