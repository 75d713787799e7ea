package app.db

/**
 * Row of impression: a book or chapter the user looked at, to be reported. An id of 0 lets the
 * database pick one.
 */
data class Impression(
    val id: Int,
    val bookId: Int,
    val textId: Int?,
    val timestamp: Long,
    val timeZone: String
)
