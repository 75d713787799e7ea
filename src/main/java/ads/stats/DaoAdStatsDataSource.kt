/*
 * Database-backed source that maps between entities and DAO objects with the mapper and never lets
 * an exception escape. Each failure is logged with a tag and turned into a no-op, an empty list or
 * null.
 */
package ads.stats

import app.db.AdStatsDao
import app.mapper.AdStatsMapper
import logging.Logger

class DaoAdStatsDataSource(
    private val dao: AdStatsDao,
    private val mapper: AdStatsMapper,
) : AdStatsDataSource {

    override fun updateViews(adId: Int, views: Int, viewedAt: Long) {
        try {
            dao.updateViews(adId, views, viewedAt)
        } catch (e: Exception) {
            Logger.e(e, "setStatsViews")
        }
    }

    override fun updateClicked(adId: Int, clicked: Boolean, clickedAt: Long) {
        try {
            dao.updateClicked(adId, clicked, clickedAt)
        } catch (e: Exception) {
            Logger.e(e, "setStatsClicked")
        }
    }

    override fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity> {
        return try {
            val daoStats = dao.getStatsByIds(adsIds)
            daoStats.map { mapper.toEntity(it) }
        } catch (e: Exception) {
            Logger.e(e, "getStats")
            // Callers cannot tell a failed query from ids with no stored stats.
            emptyList()
        }
    }

    override fun getStats(adId: Int): AdStatsEntity? {
        return try {
            dao.getStats(adId)?.let {
                mapper.toEntity(it)
            }
        } catch (e: Exception) {
            Logger.e(e, "getStats")
            // Null means either no row for this ad or a failed read.
            null
        }
    }

    override fun updateViewsLogged(adId: Int, positionId: Int) {
        try {
            dao.updateViewsLogged(adId, positionId)
        } catch (e: Exception) {
            // The log message includes both ids to locate the failed update.
            Logger.e(e, "setStatsViewsLogged $adId $positionId")
        }
    }

    override fun saveStats(stats: AdStatsEntity) {
        try {
            dao.saveStats(mapper.toDto(stats))
        } catch (e: Exception) {
            Logger.e(e, "saveStats")
        }
    }

}
