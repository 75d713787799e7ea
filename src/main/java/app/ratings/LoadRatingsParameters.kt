/*
 * Inputs for loading a book's ratings, plus a flag to force an update.
 */
package app.ratings

data class LoadRatingsParameters(
    val bookId: Int,
    val forceUpdate: Boolean
)
