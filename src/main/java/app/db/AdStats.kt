package app.db

/**
 * Row of ad_stats: how often one ad was shown at one position and whether it was clicked.
 */
data class AdStats(
    val adId: Int,
    val positionId: Int,
    val views: Int,
    val viewsLogged: Int,
    val viewedAt: Long,
    val clicked: Boolean,
    val clickedAt: Long
)
