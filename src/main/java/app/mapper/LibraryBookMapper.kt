/*
 * Builds the LibraryBook shown for one library entry by combining the library record, the book, an
 * optional bookmark and an optional discount. Unread pages, rental state and the enum fallbacks
 * are derived here. Most other fields are copied, apart from small conversions such as prices to
 * Float and a missing cover url to an empty string.
 */
package app.mapper

import com.solranex.data.features.bookmarks.BookmarkEntity
import com.solranex.data.features.books.BookEntity
import com.solranex.data.features.libraryrecords.LibraryRecordEntity
import com.solranex.model.Language2
import com.solranex.model.LibraryBook
import com.solranex.model.LibraryRecord
import com.solranex.model.books.Book
import com.solranex.model.dto.Discount
import dates.DateHelper
import dates.TimeConverter
import kotlin.math.ceil
import org.threeten.bp.LocalDateTime

/**
 * A stateless singleton. Apart from reading the current clock for the rental check, its result
 * depends only on its arguments.
 */
object LibraryBookMapper {

    /**
     * rented is true only while the temporary access end time, converted by DateHelper, lies after
     * LocalDateTime.now(), and is false when there is no access record. hasRentalDiscount is true
     * whenever any discount is passed. Without a discount, discountedPrice and rentalDiscount are
     * null. The library record's updatedAt becomes addedAt, while the book's own updatedAt becomes
     * updatedAt.
     */
    fun toLibraryBook(
        libraryRecordEntity: LibraryRecordEntity,
        bookEntity: BookEntity,
        bookmarkEntity: BookmarkEntity?,
        discount: Discount?
    ): LibraryBook {
        // Rounding is upward, so 4001 unread characters give 3 and 4000 give 2. Unknown status,
        // type or language codes fall back to COMPLETE, READING_NOW and DEFAULT. The publisher's
        // author list takes precedence over the author name. Books without a bookmark read at the
        // epoch.
        return LibraryBook(
            id = libraryRecordEntity.bookId,
            title = bookEntity.title,
            coverUrl = bookEntity.coverUrl.orEmpty(),
            authors = bookEntity.publisher?.authors ?: bookEntity.authorName,
            hasAudio = bookEntity.hasAudio,
            rating = bookEntity.rating,
            pageCount = bookEntity.pageCount,
            // unread characters, counted in blocks of 2000
            newPageCount = ceil((bookEntity.characterCount - libraryRecordEntity.charactersRead) / 2000.0).toInt(),
            tagNames = bookEntity.tags.map { it.name },
            status = Book.Status(bookEntity.status) ?: Book.Status.COMPLETE,
            price = bookEntity.price.toFloat(),
            discountedPrice = discount?.endPrice?.toFloat(),
            currency = bookEntity.currencyCode,
            addedAt = TimeConverter.toLocalDateTime(libraryRecordEntity.updatedAt),
            updatedAt = TimeConverter.toLocalDateTime(bookEntity.updatedAt),
            readAt = TimeConverter.toLocalDateTime(bookmarkEntity?.updatedAt),
            purchased = bookEntity.purchased,
            rented = bookEntity.soldTemporaryAccess?.let { DateHelper.toLocalDateTime(it.endingAt).isAfter(LocalDateTime.now()) } ?: false,
            type = LibraryRecord.Type(libraryRecordEntity.type) ?: LibraryRecord.Type.READING_NOW,
            hasRentalDiscount = discount != null,
            rentalDiscount = discount?.discountInt,
            language = Language2(bookEntity.language) ?: Language2.DEFAULT
        )
    }

}
