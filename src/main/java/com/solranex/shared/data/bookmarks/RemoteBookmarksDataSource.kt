/*
 * Sends bookmarks to BookmarksApi. Its save calls return no body, so each save completes with the
 * bookmarks it was given, and API errors reach the subscriber.
 */
package com.solranex.shared.data.bookmarks

import com.solranex.model.dto.Bookmark
import io.reactivex.Single
import javax.inject.Inject

class RemoteBookmarksDataSource @Inject constructor(private val bookmarksApi: BookmarksApi) : BookmarksDataSource {

    override fun getBookmarks() = bookmarksApi.getBookmarks()

    override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
        // The list is wrapped in a map under the "bookmarks" key before being passed to the API.
        val model = mapOf("bookmarks" to bookmarks)
        return bookmarksApi.saveBookmarks(model).toSingleDefault(bookmarks)
    }

    override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
        // Sends the bookmark's fields one by one. When this errors, the composite falls back to
        // the delayed store.
        return bookmarksApi.saveBookmark(
            bookId = bookmark.bookId,
            chapterId = bookmark.chapterId,
            page = bookmark.page,
            updatedAt = bookmark.updatedAt
        ).toSingleDefault(bookmark)
    }

    override fun clearBookmarks() {
        throw UnsupportedOperationException()
    }
}
