/*
 * Immutable record of a saved reading position in a book.
 */
package com.solranex.model

/**
 * Not a data class, so equals compares identity.
 */
class Bookmark(
    val bookId: Int,
    val textId: Int,
    val textProgress: Float,
    val totalProgress: Int,
    val page: Int,
    val offset: Int,
    val updatedAt: Long
)
