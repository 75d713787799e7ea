package app.mapper

import app.db.Impression
import app.impressions.ImpressionEntity
import com.solranex.data.api.features.ImpressionsApiReadingItem
import javax.inject.Inject

/**
 * Maps reading impressions between the impression row, the entity the repository keeps and the
 * item sent to the server.
 */
class ImpressionsMapper @Inject constructor() {

    fun toEntity(item: Impression): ImpressionEntity {
        return ImpressionEntity(
            bookId = item.bookId,
            textId = item.textId,
            timestamp = item.timestamp,
            timeZone = item.timeZone
        )
    }

    /**
     * An impression without a text goes out with chapter id 0.
     */
    fun toApi(entity: ImpressionEntity): ImpressionsApiReadingItem {
        return ImpressionsApiReadingItem(
            bookId = entity.bookId,
            chapterId = entity.textId ?: 0,
            timestamp = entity.timestamp,
            timeZone = entity.timeZone
        )
    }
}
