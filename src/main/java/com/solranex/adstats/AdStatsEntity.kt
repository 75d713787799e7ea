/*
 * Holds mutable statistics for one ad: view counts, the last view time, and the click state with
 * its time.
 */
package com.solranex.adstats

data class AdStatsEntity(
        val adId: Int,
        val positionId: Int,
        var views: Int = 0,
        var viewsLogged: Int = 0,
        var viewedAt: Long = 0,
        var clicked: Boolean = false,
        var clickedAt: Long = 0
)
