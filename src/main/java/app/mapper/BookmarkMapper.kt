package app.mapper

import com.solranex.data.features.bookmarks.BookmarkEntity
import com.solranex.model.dto.Bookmark
import javax.inject.Inject

class BookmarkMapper @Inject constructor() {

    /**
     * Positional arguments must follow the Bookmark constructor order: book, chapter, text, time,
     * page, progress, offset; the text is the chapter, so its id fills both.
     */
    fun toDto(entity: BookmarkEntity): Bookmark {
        return Bookmark(
            entity.bookId,
            entity.textId,
            entity.textId,
            entity.updatedAt,
            entity.page,
            entity.textProgress,
            entity.offset
        )
    }

    /**
     * totalProgress, the percent of the whole book, comes from the caller.
     */
    fun toLegacyModel(entity: BookmarkEntity, totalProgress: Int): com.solranex.model.Bookmark {
        return com.solranex.model.Bookmark(
            textId = entity.textId,
            bookId = entity.bookId,
            offset = entity.offset,
            textProgress = entity.textProgress,
            page = entity.page,
            totalProgress = totalProgress,
            updatedAt = entity.updatedAt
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
