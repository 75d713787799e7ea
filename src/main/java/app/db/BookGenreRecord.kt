package app.db

/**
 * Row of book_genre: a genre of one book and the book's rank in it.
 */
data class BookGenreRecord(
    val bookId: Int,
    val genreId: Int,
    val name: String,
    val rank: Int
)
