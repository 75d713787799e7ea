/*
 * Reading position for one book; every field but bookId is mutable.
 */
package com.solranex.data.features.bookmarks

data class BookmarkEntity(
    val bookId: Int,
    var textId: Int,
    var textProgress: Float,
    var page: Int,
    var offset: Int,
    var updatedAt: Long
)
