package app.db

/**
 * The span of a book rental as the server gives it.
 */
data class Rent(
    val startedAt: String?,
    val endingAt: String?
)
