/*
 * Serves every read and observation from the legacy SQL source. Each write goes to that source
 * first and then to the API source. Adding always sends the bookmark to the API. Updating sends it
 * only when a connection is reported, and only if a local bookmark already exists.
 */
package com.solranex.data.features.bookmarks

import com.solranex.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class BookmarksRepositoryImpl @Inject constructor(
    private val apiDataSource: BookmarksDataSource,
    private val legacyDataSource: BookmarksDataSource,
    private val networkUtils: NetworkUtils
) : BookmarksRepository {

    override fun observeBookmark(bookId: Int): Flow<BookmarkEntity> {
        return legacyDataSource.getObservableBookmark(bookId)
    }

    override fun getBookmarksByIds(bookIds: List<Int>): List<BookmarkEntity> {
        return legacyDataSource.getBookmarksByIds(bookIds)
    }

    // useCache is ignored; the bookmark is always read from the local store.
    override fun getBookmark(bookId: Int, useCache: Boolean): BookmarkEntity? {
        return legacyDataSource.getBookmark(bookId)
    }

    override fun addBookmark(bookId: Int, textId: Int, textProgress: Float, page: Int, offset: Int, updatedAt: Long) {
        // textProgress is stored locally, but the API source does not send it.
        val bookmark = BookmarkEntity(bookId, textId, textProgress, page, offset, updatedAt)
        legacyDataSource.saveBookmark(bookmark)
        apiDataSource.saveBookmark(bookmark)
    }

    override fun updateBookmark(
        bookId: Int,
        textId: Int,
        page: Int,
        textProgress: Float,
        offset: Int,
        updatedAt: Long
    ) {
        // If no bookmark is stored for bookId, the call does nothing: no row is created and
        // nothing is sent.
        val bookmark = legacyDataSource.getBookmark(bookId)
        if (bookmark != null) {
            // Changes the entity returned by the local source in place, then saves that same
            // object back.
            bookmark.textId = textId
            bookmark.page = page
            bookmark.textProgress = textProgress
            bookmark.updatedAt = updatedAt
            bookmark.offset = offset
            legacyDataSource.saveBookmark(bookmark)
            // When offline the change is saved only locally; this method does not queue a later
            // upload.
            if (networkUtils.isConnected())
                apiDataSource.saveBookmark(bookmark)
        }
    }

    override fun getBookmarks(): List<BookmarkEntity> {
        return legacyDataSource.getBookmarks()
    }
}
