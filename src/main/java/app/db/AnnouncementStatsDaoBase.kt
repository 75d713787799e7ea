/*
 * Declares the read and hide operations that AnnouncementStatsDao implements.
 */
package app.db

abstract class AnnouncementStatsDaoBase {
    abstract fun getStats(announcementId: Int): AnnouncementStat?
    abstract fun setHidden(announcementId: Int, hidden: Boolean, hiddenAt: Long)
}
