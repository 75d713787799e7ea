/*
 * Declares the announcement stats operations, which mirror the local data source's two methods.
 */
package app.announcement.stats

interface AnnouncementStatsRepository {
    fun getStats(announcementId: Int): AnnouncementStatsEntity?
    fun setHidden(announcementId: Int, hidden: Boolean, hiddenAt: Long)
}
