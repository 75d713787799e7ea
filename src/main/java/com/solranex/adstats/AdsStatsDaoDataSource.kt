/*
 * Stores ad statistics in the local database through the DAO and converts rows to and from
 * AdStatsEntity with the mapper. Each method catches any exception and logs it with Timber. On
 * failure, reads return an empty list or null, and writes do nothing.
 */
package com.solranex.adstats

import com.solranex.data.database.dao.AdsStatsDao
import com.solranex.mapper2.AdsStatsMapper
import timber.log.Timber

class AdsStatsDaoDataSource(
        private val adsStatsDao: AdsStatsDao,
        private val adsStatsMapper: AdsStatsMapper
) : AdsStatsDataSource {

    override fun getStatsByIds(adsIds: List<Int>): List<AdStatsEntity> {
        return try {
            // A failed query also produces an empty list, which cannot be told apart from having
            // no matching ids.
            adsStatsDao.getByIds(adsIds).map { adsStatsMapper.toStatsEntity(it) }
        } catch (e: Exception) {
            Timber.e(e, "getStats")
            emptyList()
        }
    }

    override fun getStats(adId: Int): AdStatsEntity? {
        var stats: AdStatsEntity? = null
        try {
            val statsItem = adsStatsDao.getById(adId)
            if (statsItem != null) {
                stats = adsStatsMapper.toStatsEntity(statsItem)
            }
        } catch (e: Exception) {
            Timber.e(e, "getStats")
        }
        // Null means either that no row exists for adId or that the lookup or the mapping threw.
        return stats
    }

    override fun saveStats(stats: AdStatsEntity) {
        try {
            val item = adsStatsMapper.toDatabaseItem(stats)
            // The mapper builds the database row from every field of the entity, so whatever the
            // caller filled in or left at its default is what gets stored.
            adsStatsDao.insert(item)
        } catch (e: Exception) {
            Timber.e(e, "saveStats")
        }
    }

    override fun setStatsViews(adId: Int, views: Int, timestamp: Long) {
        try {
            // One DAO call writes both the view count and the view timestamp for the ad.
            adsStatsDao.updateViewedAt(adId, views, timestamp)
        } catch (e: Exception) {
            Timber.e(e, "setStatsViews")
        }
    }

    override fun setStatsViewsLogged(adId: Int, views: Int) {
        try {
            adsStatsDao.setViews(adId, views)
        } catch (e: Exception) {
            // The log message includes the id and the count, unlike the other handlers, which log
            // only the method name.
            Timber.e(e, "setStatsViewsLogged $adId $views")
        }
    }

    override fun setStatsClicked(adId: Int, enabled: Boolean, timestamp: Long) {
        try {
            adsStatsDao.updateClicked(adId, enabled, timestamp)
        } catch (e: Exception) {
            Timber.e(e, "setStatsClicked")
        }
    }
}
