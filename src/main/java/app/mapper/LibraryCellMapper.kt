/*
 * Assembles a LibraryCell from a book entity and its library record. It pairs a LibInfo holding
 * the record's update time, characters read and type with a dto Book built from the book entity.
 * Nested genres, tags, temporary access and publisher are rebuilt as dto types. Several Book
 * arguments are fixed literals (true, false, null) rather than entity fields.
 */
package app.mapper

import com.solranex.data.features.books.BookEntity
import com.solranex.data.features.libraryrecords.LibraryRecordEntity
import com.solranex.model.dto.Book
import com.solranex.model.dto.BookGenre
import com.solranex.model.dto.LibInfo
import com.solranex.model.dto.LibraryCell
import com.solranex.model.dto.Tag

/**
 * Internal to the module and stateless, so toLibraryCell depends only on its two arguments.
 */
internal object LibraryCellMapper {
    /**
     * The Book constructor is called positionally, so each value's meaning rests on its place in
     * the parameter list. A changed parameter order would shift values silently wherever
     * neighbouring types match.
     */
    fun toLibraryCell(
        bookEntity: BookEntity,
        libraryRecordEntity: LibraryRecordEntity
    ): LibraryCell {
        // LibInfo takes, in order, the record's updatedAt, charactersRead and type.
        return LibraryCell(
            LibInfo(
                libraryRecordEntity.updatedAt,
                libraryRecordEntity.charactersRead,
                libraryRecordEntity.type
            ),
            Book(
                bookEntity.id,
                bookEntity.title,
                bookEntity.authorId,
                bookEntity.authorName,
                bookEntity.authorPortraitUrl,
                bookEntity.authorBookCount,
                bookEntity.coAuthorId?.toString(),
                bookEntity.coAuthorName,
                bookEntity.coAuthorPortraitUrl,
                bookEntity.coAuthorBookCount,
                bookEntity.seriesId,
                bookEntity.seriesIndex,
                bookEntity.booktrailerUrl,
                bookEntity.publisher?.id,
                bookEntity.publisher?.name,
                bookEntity.type,
                bookEntity.genres.map {
                    // Genres keep their id, name and rank, in the entity's list order.
                    BookGenre(
                        it.id,
                        it.name,
                        it.rank
                    )
                },
                bookEntity.tags.map { Tag(it.id, it.name) },
                bookEntity.annotation,
                bookEntity.coverUrl,
                bookEntity.createdAt,
                bookEntity.finishedAt,
                bookEntity.updatedAt,
                bookEntity.adultOnly,
                true,
                bookEntity.freeChapterCount,
                bookEntity.rating,
                bookEntity.likeCount,
                bookEntity.rewardCount,
                bookEntity.viewCount,
                bookEntity.libraryCount,
                bookEntity.commentCount,
                bookEntity.commentingAllowed,
                bookEntity.characterCount,
                bookEntity.pageCount,
                bookEntity.price,
                false,
                bookEntity.url,
                bookEntity.liked,
                bookEntity.rewarded,
                bookEntity.status,
                bookEntity.purchased,
                bookEntity.language,
                bookEntity.salesSuspended,
                false,
                bookEntity.soldTemporaryAccess?.let {
                    // Temporary access carries only its start and end times, and is null when the
                    // book has none.
                    Book.GainedTemporaryAccess(
                        it.startedAt,
                        it.endingAt
                    )
                },
                null,
                false,
                bookEntity.currencyCode,
                bookEntity.publisher?.let {
                    // The publisher id is turned into a String here, and a missing portrait url
                    // becomes an empty string. Without a publisher the whole argument is null.
                    Book.Publisher(
                        it.id.toString(),
                        it.name,
                        it.portraitUrl.orEmpty(),
                        it.authors
                    )
                },
                bookEntity.ttsAllowed
            )
        )
    }
}
