/*
 * Writes bookmarks to the remote bookmarks API through a blocking call, using the book id, text
 * id, page, offset and update time of each entity.
 */
package com.solranex.data.features.bookmarks

import com.solranex.data.api.features.BookmarksApi
import kotlinx.coroutines.flow.Flow
import app.mapper.BookmarkMapper

class ApiBookmarksDataSource(
    private val api: BookmarksApi,
    private val mapper: BookmarkMapper
) : BookmarksDataSource {

    override fun getObservableBookmark(bookId: Int): Flow<BookmarkEntity> {
        TODO("not implemented")
    }

    override fun getBookmarksByIds(bookIds: List<Int>): List<BookmarkEntity> {
        TODO("Not yet implemented")
    }

    override fun saveBookmark(bookmark: BookmarkEntity) {
        // Arguments go in this order, and textProgress is not sent; execute() runs the request on
        // the calling thread and its response is discarded.
        api.saveBookmark(
            bookmark.bookId,
            bookmark.textId,
            bookmark.page,
            bookmark.offset,
            bookmark.updatedAt
        ).execute()
    }

    override fun getBookmark(bookId: Int): BookmarkEntity? {
        TODO("not implemented")
    }

    override fun getBookmarks(): List<BookmarkEntity> {
        TODO("Not yet implemented")
    }
}
