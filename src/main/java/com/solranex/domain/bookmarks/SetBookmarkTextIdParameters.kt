/*
 * Names the book, the text to switch to and the change time.
 */
package com.solranex.domain.bookmarks

import org.threeten.bp.Instant

data class SetBookmarkTextIdParameters(
    val bookId: Int,
    val textId: Int,
    val updatedAt: Instant
)
