/*
 * Holds an announcement's id, its hidden flag and an optional hiddenAt time.
 */
package app.announcement.stats

data class AnnouncementStatsEntity(
    val announcementId: Int,
    val hidden: Boolean,
    val hiddenAt: Long?,
)
