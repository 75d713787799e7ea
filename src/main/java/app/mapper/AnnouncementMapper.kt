/*
 * Turns stored announcements into Announcement models field for field, and resolves location keys
 * to the Location enum.
 */
package app.mapper

import announcements.AnnouncementEntity
import com.solranex.model.Announcement
import javax.inject.Inject

class AnnouncementMapper @Inject constructor() {

    /**
     * An unknown key, or a null one unless some dataKey is null, yields UNSUPPORTED instead of
     * throwing.
     */
    fun locationFromKey(value: String?): Announcement.Location {
        return Announcement.Location.values()
            .firstOrNull { it.dataKey == value } ?: Announcement.Location.UNSUPPORTED
    }

    fun toModel(entity: AnnouncementEntity): Announcement {
        return Announcement(
            id = entity.id,
            title = entity.title,
            subtitle = entity.subtitle,
            thumbnailUrl = entity.thumbnailUrl,
            imageUrl = entity.imageUrl,
            body = entity.body,
            detailsUrl = entity.detailsUrl,
            infoUrl = entity.infoUrl,
            actionUrl = entity.actionUrl,
            actionText = entity.actionText,
            cancellable = entity.cancelable
        )
    }

}
