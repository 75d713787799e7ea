package app.db

/**
 * A book row with its genres and tags.
 */
data class BookBundle(
    val book: BookRecord,
    val genres: List<BookGenreRecord>,
    val tags: List<BookTagRecord>
)
