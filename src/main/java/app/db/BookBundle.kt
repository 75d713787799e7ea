package app.db

/**
 * A book row with its genres and tags.
 */
data class BookBundle(
    val book: BookRecord,
    val genres: List<BookGenre2>,
    val tags: List<BookTag2>
)
