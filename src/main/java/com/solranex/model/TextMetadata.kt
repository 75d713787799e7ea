/*
 * Value giving a text's place in a book, its size, access flag and timestamps; recentlyAdded alone
 * can change after construction, and equality still counts it.
 */
package com.solranex.model

data class TextMetadata(
    val id: Int,
    val bookId: Int,
    val title: String,
    val index: Int,
    val pages: Int,
    val charactersCount: Int,
    val hasAccess: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
    var recentlyAdded: Boolean = false,
    val current: Boolean = false
)
