/*
 * Implements the local stats source over AnnouncementStatsDaoBase and converts DAO rows to
 * AnnouncementStatsEntity through ItemMapper. Both methods catch any Exception, pass it to
 * Logger.e and do not rethrow it, so callers never see DAO failures.
 */
package app.announcement.stats

import app.db.AnnouncementStatsDaoBase
import app.mapper.ItemMapper
import logging.Logger
import javax.inject.Inject

class AnnouncementStatsLocalDataSourceImpl @Inject constructor(
    private val announcementStatsDao: AnnouncementStatsDaoBase,
    private val announcementStatsMapper: ItemMapper,
) : AnnouncementStatsLocalDataSource {
    override fun getStats(announcementId: Int): AnnouncementStatsEntity? {
        return try {
            // A null DAO row stays null and the mapper is skipped.
            announcementStatsDao.getStats(announcementId)?.let(announcementStatsMapper::toEntity)
        } catch (e: Exception) {
            Logger.e(e, "getAnnouncementStats")
            // To callers, a failed read looks the same as a missing row.
            null
        }
    }

    override fun setHidden(announcementId: Int, hidden: Boolean, hiddenAt: Long) {
        try {
            announcementStatsDao.setHidden(announcementId, hidden, hiddenAt)
        } catch (e: Exception) {
            Logger.e(e, "setAnnouncementStatsHidden $announcementId")
        }
    }
}
