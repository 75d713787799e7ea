package rentals

import app.db.BookRented
import com.solranex.data.api.features.rent.RentedBooksApiItem
import com.solranex.model.Language
import com.solranex.model.rent.RentedBook
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Turns the server's rented books into stored rows and stored rows into the model. Times travel as
 * "yyyy-MM-dd HH:mm:ss" text.
 */
class RentedBooksDataSource @Inject constructor() {

    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun toEntity(item: RentedBooksApiItem) = BookRented(
        bookId = item.book.id,
        title = item.book.title,
        coverUrl = item.book.coverUrl,
        language = item.book.language,
        startedAt = item.access.startDate,
        endingAt = item.access.endDate
    )

    /**
     * A row without a time counts as starting and ending now, so it reads as already over.
     */
    fun toRentedBook(rentedBook: BookRented, progressPercent: Int = 0) = RentedBook(
        bookId = rentedBook.bookId,
        title = rentedBook.title.orEmpty(),
        coverUrl = rentedBook.coverUrl.orEmpty(),
        language = Language(rentedBook.language.orEmpty()),
        progress = progressPercent,
        startedAt = parse(rentedBook.startedAt),
        endingAt = parse(rentedBook.endingAt)
    )

    private fun parse(text: String?): LocalDateTime =
        text?.let { LocalDateTime.parse(it, dateFormatter) } ?: LocalDateTime.now()
}
