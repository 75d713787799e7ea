/*
 * Copies an announcement stat database row into an AnnouncementStatsEntity, field for field: id,
 * hidden flag and hidden time.
 */
package app.mapper

import app.announcement.stats.AnnouncementStatsEntity
import app.db.AnnouncementStat
import javax.inject.Inject

class ItemMapper @Inject constructor() {

    fun toEntity(item: AnnouncementStat): AnnouncementStatsEntity {
        return AnnouncementStatsEntity(
            announcementId = item.announcementId,
            hidden = item.hidden,
            hiddenAt = item.hiddenAt
        )
    }

}
