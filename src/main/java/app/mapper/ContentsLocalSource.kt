package app.mapper

import com.solranex.data.api.features.TextMetadataApiItem
import com.solranex.data.features.contents.TextMetadataEntity
import com.solranex.model.TextMetadata
import com.solranex.model.dto.Chapter
import javax.inject.Inject

/**
 * Maps a book's text metadata (its table of contents) between the API item, the entity the
 * repositories keep, the text_metadata row and the models the reader shows.
 */
class ContentsLocalSource @Inject constructor() {

    /**
     * An item without an index takes its priority, and 0 when it has neither.
     */
    fun fromApiItem(item: TextMetadataApiItem): TextMetadataEntity {
        return TextMetadataEntity(
            id = item.id,
            bookId = item.bookId,
            title = item.title,
            index = item.index ?: item.priority ?: 0,
            pages = item.pages,
            charactersCount = item.charactersCount,
            isActive = item.isActive,
            hasAccess = item.hasAccess,
            createdAt = item.createdAt,
            updatedAt = item.updatedAt
        )
    }

    /** The text_metadata row is the TextMetadata model itself. */
    fun toEntity(entity: TextMetadataEntity): TextMetadata = toTextMetadata(entity)

    /**
     * The table keeps no active flag: a stored chapter counts as active.
     */
    fun fromEntity(item: TextMetadata): TextMetadataEntity {
        return TextMetadataEntity(
            id = item.id,
            bookId = item.bookId,
            title = item.title,
            index = item.index,
            pages = item.pages,
            charactersCount = item.charactersCount,
            isActive = true,
            hasAccess = item.hasAccess,
            createdAt = item.createdAt,
            updatedAt = item.updatedAt
        )
    }

    /**
     * The chapter whose id is currentChapterId is marked current.
     */
    fun toTextMetadata(entity: TextMetadataEntity, currentChapterId: Int? = null): TextMetadata {
        return TextMetadata(
            id = entity.id,
            bookId = entity.bookId,
            title = entity.title,
            index = entity.index,
            pages = entity.pages,
            charactersCount = entity.charactersCount,
            hasAccess = entity.hasAccess,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            current = currentChapterId != null && entity.id == currentChapterId
        )
    }

    /**
     * The position given becomes the chapter's priority; times stay in epoch seconds.
     */
    fun toChapter(entity: TextMetadataEntity, position: Int): Chapter {
        return Chapter(
            entity.id,
            entity.bookId,
            entity.title,
            entity.createdAt,
            entity.updatedAt,
            entity.isActive,
            entity.charactersCount,
            position,
            entity.hasAccess,
            entity.pages
        )
    }
}
