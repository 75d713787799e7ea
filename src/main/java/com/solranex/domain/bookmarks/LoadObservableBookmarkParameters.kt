/*
 * Wraps the book id whose bookmark LoadObservableBookmarkUseCase observes.
 */
package com.solranex.domain.bookmarks

data class LoadObservableBookmarkParameters(
    val bookId: Int
)
