package app.db

/**
 * Row of contents_refreshed_at: when a book's table of contents was last loaded.
 */
data class ContentsRefreshedAt(
    val bookId: Int,
    val refreshedAt: Long
)
