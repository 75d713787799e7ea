/*
 * Groups the book, text and progress value that the progress-saving use case reads.
 */
package com.solranex.domain.bookmarks

data class SaveBookmarksTextProgressParameters(
    val bookId: Int,
    val textId: Int,
    val progress: Float
)
