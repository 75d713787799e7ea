/*
 * Contract shared by the SQL-backed and API-backed bookmark stores, through which the repository
 * reads, saves and observes bookmarks by book id.
 */
package com.solranex.data.features.bookmarks

import kotlinx.coroutines.flow.Flow

interface BookmarksDataSource {

    fun getObservableBookmark(bookId: Int): Flow<BookmarkEntity>

    fun getBookmarksByIds(bookIds: List<Int>): List<BookmarkEntity>

    fun saveBookmark(bookmark: BookmarkEntity)

    fun getBookmark(bookId: Int): BookmarkEntity?

    fun getBookmarks(): List<BookmarkEntity>
}
