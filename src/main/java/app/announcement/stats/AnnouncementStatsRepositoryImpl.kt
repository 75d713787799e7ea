/*
 * Forwards each call unchanged to the local data source, so null reads and swallowed write errors
 * come straight from it.
 */
package app.announcement.stats

import javax.inject.Inject

class AnnouncementStatsRepositoryImpl @Inject constructor(
    private val localDataSource: AnnouncementStatsLocalDataSource,
) : AnnouncementStatsRepository {
    override fun getStats(announcementId: Int): AnnouncementStatsEntity? {
        return localDataSource.getStats(announcementId)
    }

    override fun setHidden(announcementId: Int, hidden: Boolean, hiddenAt: Long) {
        localDataSource.setHidden(announcementId, hidden, hiddenAt)
    }
}
