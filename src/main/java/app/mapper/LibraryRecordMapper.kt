/*
 * Converts library records between the API item, the database row LibraryRecordRow, the entity and
 * the model. The conversions among item, row and entity copy the same four fields unchanged.
 * toModel alone derives values: a Type enum and a count of new pages.
 */
package app.mapper

import app.db.LibraryRecordRow
import com.solranex.data.api.features.LibraryRecordsApiItem
import com.solranex.data.features.libraryrecords.LibraryRecordEntity
import com.solranex.model.LibraryRecord
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

@Singleton
class LibraryRecordMapper @Inject constructor() {
    /**
     * Any type code with no matching dataKey falls back to READING_NOW.
     */
    private fun typeFromDataKey(dataKey: Int): LibraryRecord.Type {
        return LibraryRecord.Type.values().find { it.dataKey == dataKey } ?: LibraryRecord.Type.READING_NOW
    }

    fun toEntity(item: LibraryRecordsApiItem): LibraryRecordEntity {
        return LibraryRecordEntity(
            bookId = item.bookId,
            charactersRead = item.charactersRead,
            type = item.type,
            updatedAt = item.updatedAt
        )
    }

    fun toEntity(item: LibraryRecordRow): LibraryRecordEntity {
        return LibraryRecordEntity(
            bookId = item.bookId,
            charactersRead = item.charactersRead,
            type = item.type,
            updatedAt = item.updatedAt
        )
    }

    fun toDto(entity: LibraryRecordEntity): LibraryRecordRow {
        return LibraryRecordRow(
            bookId = entity.bookId,
            charactersRead = entity.charactersRead,
            type = entity.type,
            updatedAt = entity.updatedAt
        )
    }

    /**
     * Integer division rounds down, so 4001 unread characters give 2. With the default
     * bookCharacters of 0, the difference is zero or negative and ends up as 0.
     */
    fun toModel(
        entity: LibraryRecordEntity,
        bookCharacters: Int = 0
    ): LibraryRecord {
        // unread characters, counted in blocks of 2000
        val chapterCount = (bookCharacters - entity.charactersRead) / 2000

        // max clamps the count to at least 0, for example when 5000 characters are read of a
        // 4000-character book.
        return LibraryRecord(
            bookId = entity.bookId,
            type = typeFromDataKey(entity.type),
            newPages = max(0, chapterCount)
        )
    }

}
