/*
 * Moves ad view and click counters between the database type AdStats, AdStatsEntity and the API
 * item. toEntity and toDto copy every field both ways, while toApiItem reports only views not yet
 * logged.
 */
package app.mapper

import ads.stats.AdStatsEntity
import app.db.AdStats
import com.solranex.data.api.features.AdsStatsApiItem
import javax.inject.Inject

class AdStatsMapper @Inject constructor() {

    fun toEntity(item: AdStats): AdStatsEntity {
        return AdStatsEntity(
            adId = item.adId,
            positionId = item.positionId,
            views = item.views,
            viewsLogged = item.viewsLogged,
            viewedAt = item.viewedAt,
            clicked = item.clicked,
            clickedAt = item.clickedAt,
        )
    }

    /**
     * The API item gets views minus viewsLogged, so 10 views with 7 already logged sends 3.
     * clicked, adId and positionId are sent as stored, and the timestamps are dropped.
     */
    fun toApiItem(entity: AdStatsEntity): AdsStatsApiItem {
        return AdsStatsApiItem(
            adId = entity.adId,
            views = entity.views - entity.viewsLogged,
            clicked = entity.clicked,
            positionId = entity.positionId,
        )
    }

    fun toDto(entity: AdStatsEntity): AdStats {
        return AdStats(
            adId = entity.adId,
            positionId = entity.positionId,
            views = entity.views,
            viewsLogged = entity.viewsLogged,
            viewedAt = entity.viewedAt,
            clicked = entity.clicked,
            clickedAt = entity.clickedAt,
        )
    }
}
