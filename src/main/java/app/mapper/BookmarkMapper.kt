package app.mapper

import com.solranex.data.features.bookmarks.BookmarkEntity
import com.solranex.model.dto.Bookmark
import javax.inject.Inject

class BookmarkMapper @Inject constructor() {

    /**
     * Positional arguments must follow the Bookmark constructor order: book, text, time, page,
     * progress, offset.
     */
    fun toDto(entity: BookmarkEntity): Bookmark {
        return Bookmark(
            entity.bookId,
            entity.textId,
            entity.updatedAt,
            entity.page,
            entity.textProgress,
            entity.offset
        )
    }

    /**
     * chapterId comes from the caller. The offset becomes chrCount and textProgress becomes
     * percent.
     */
    fun toLegacyModel(entity: BookmarkEntity, chapterId: Int): com.solranex.model.Bookmark {
        return com.solranex.model.Bookmark(
            textId = entity.textId,
            bookId = entity.bookId,
            chrCount = entity.offset,
            percent = entity.textProgress,
            page = entity.page,
            chapterId = chapterId,
            localDateTime = entity.updatedAt
        )
    }

    /**
     * This is the inverse of the legacy mapping: chapterId fills textId, and percent and chrCount
     * are converted to Float and Int.
     */
    fun toEntity(legacyBookmark: Bookmark): BookmarkEntity {
        return BookmarkEntity(
            bookId = legacyBookmark.bookId,
            textId = legacyBookmark.chapterId,
            textProgress = legacyBookmark.percent.toFloat(),
            offset = legacyBookmark.chrCount.toInt(),
            page = legacyBookmark.page,
            updatedAt = legacyBookmark.updatedAt
        )
    }

}
