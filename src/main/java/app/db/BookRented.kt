package app.db

/**
 * Row of book_rented: a book the user has rented and when the rent ends.
 */
data class BookRented(
    val bookId: Int,
    val title: String?,
    val coverUrl: String?,
    val language: String?,
    val startedAt: String?,
    val endingAt: String?
)
