/*
 * Declares a nullable stats read by announcement id and a write of its hidden flag.
 */
package app.announcement.stats

interface AnnouncementStatsLocalDataSource {
    fun getStats(announcementId: Int): AnnouncementStatsEntity?
    fun setHidden(announcementId: Int, hidden: Boolean, hiddenAt: Long)
}
