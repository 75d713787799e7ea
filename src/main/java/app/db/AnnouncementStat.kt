package app.db

/**
 * Row of announcement_stats: whether the user hid an announcement, and when.
 */
data class AnnouncementStat(
    val announcementId: Int,
    val hidden: Boolean,
    val hiddenAt: Long?
)
