/*
 * Declares how the app observes, reads, adds and updates bookmarks keyed by book id.
 */
package com.solranex.data.features.bookmarks

import kotlinx.coroutines.flow.Flow

interface BookmarksRepository {

    fun observeBookmark(bookId: Int): Flow<BookmarkEntity>

    fun getBookmarksByIds(bookIds: List<Int>): List<BookmarkEntity>

    /**
     * useCache defaults to false, so callers may omit it.
     */
    fun getBookmark(bookId: Int, useCache: Boolean = false): BookmarkEntity?

    fun addBookmark(bookId: Int, textId: Int, textProgress: Float, page: Int, offset: Int, updatedAt: Long)

    /**
     * page comes before textProgress here but after it in addBookmark, so positional callers must
     * follow each order.
     */
    fun updateBookmark(bookId: Int, textId: Int, page: Int, textProgress: Float, offset: Int, updatedAt: Long)

    fun getBookmarks(): List<BookmarkEntity>
}
