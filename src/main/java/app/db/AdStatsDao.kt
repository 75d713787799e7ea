package app.db

/**
 * Counters of ad views and clicks (ad_stats). Room's generated AdStatsDaoImpl implements it.
 */
abstract class AdStatsDao {
    abstract fun saveStats(stats: AdStats)
    abstract fun updateClicked(adId: Int, clicked: Boolean, clickedAt: Long)
    abstract fun updateViews(adId: Int, views: Int, viewedAt: Long)
    abstract fun updateViewsLogged(adId: Int, views: Int)
    abstract fun getStats(adId: Int): AdStats?
    abstract fun getStatsByIds(adIds: List<Int>): List<AdStats>
}
