/*
 * Adapts the SQL bookmark store to the data source contract, mapping its Bookmark DTOs to and from
 * BookmarkEntity. Reads and saves go straight to the store. Observation works through one shared
 * flow fed by the store's update listener, which is registered at construction. Each observer gets
 * its own view of that stream, filtered down to a single book id.
 */
package com.solranex.data.features.bookmarks

import com.solranex.model.db.BookmarksSQL
import com.solranex.model.dto.Bookmark
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import app.mapper.BookmarkMapper

class BookmarksLegacyDataSource(
    private val bookmarksSQL: BookmarksSQL,
    private val mapper: BookmarkMapper
) : BookmarksDataSource {

    /**
     * Holds only the latest update (replay 1) and drops the oldest when full, so tryEmit cannot
     * fail. A new collector first gets that last update, whichever book it was for, and the filter
     * then discards it if the id differs.
     */
    private val bookmarkUpdates =
        MutableSharedFlow<BookmarkEntity>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Each update the store reports, for any book, is mapped and pushed into bookmarkUpdates.
        bookmarksSQL.setOnUpdateListener { bookmark ->
            onBookmarkUpdated(bookmark)
        }
    }

    private fun onBookmarkUpdated(bookmark: Bookmark) {
        bookmarkUpdates.tryEmit(mapper.toEntity(bookmark))
    }

    override fun getObservableBookmark(bookId: Int): Flow<BookmarkEntity> {
        // Each call builds a new filtering view over the same shared flow, so observers of
        // different books do not affect each other.
        return ObservableBookmarkFlow(
            upstream = bookmarkUpdates,
            bookId = bookId
        ).filterNotNull()

    }

    override fun getBookmarksByIds(bookIds: List<Int>): List<BookmarkEntity> {
        return bookmarksSQL.getBookmarksWithBookIds(bookIds)
            .map { mapper.toEntity(it) }
    }

    override fun saveBookmark(bookmark: BookmarkEntity) {
        bookmarksSQL.newBookmarkByUser(mapper.toDto(bookmark))
    }

    override fun getBookmark(bookId: Int): BookmarkEntity? {
        return bookmarksSQL.getBookmark(bookId)?.let { mapper.toEntity(it) }
    }

    override fun getBookmarks(): List<BookmarkEntity> {
        return bookmarksSQL.bookmarks
            .map { mapper.toEntity(it) }
    }

    // Passes on only the updates that belong to the given book.
    private class ObservableBookmarkFlow(
        private val upstream: Flow<BookmarkEntity>,
        private val bookId: Int
    ) : Flow<BookmarkEntity> {

        override suspend fun collect(collector: FlowCollector<BookmarkEntity>) {
            upstream.collect(
                collector = BookmarkFilterCollector(
                    downstream = collector,
                    bookId = bookId
                )
            )
        }

        private class BookmarkFilterCollector(
            private val downstream: FlowCollector<BookmarkEntity>,
            private val bookId: Int
        ) : FlowCollector<BookmarkEntity> {

            override suspend fun emit(value: BookmarkEntity) {
                // Updates for other books are dropped: when watching book 5, an update for book 7
                // never reaches the collector.
                if (value.bookId == bookId)
                    downstream.emit(value)
            }
        }
    }
}
