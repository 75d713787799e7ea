package com.solranex.shared.domain.bookmarks

import app.bookmarks.BookmarksDataSource
import com.solranex.domain.BaseUseCase
import de.b_2
import de.q_2
import de.u_2
import ef.t_2
import javax.inject.Inject
import javax.inject.Named

class RefreshRemoteBookmarksNow @Inject constructor(
    @param:Named private val bookmarksDelayedDataSource: BookmarksDataSource,
    @param:Named private val bookmarksRemoteDataSource: BookmarksDataSource
) : BaseUseCase<t_2, q_2<Int>>() {

    override fun execute(parameters: t_2): q_2<Int> =
        bookmarksDelayedDataSource.getBookmarks() // get delayed bookmarks
            .m { bookmarks -> fetchNewBookmarks(bookmarks) }
            .s { it.size }

    /**
     * An empty delayed list never reaches the remote source. An empty list comes back instead, so
     * the reported count is 0.
     */
    private fun fetchNewBookmarks(bookmarks: List<Bookmark>): u_2<List<Bookmark>> =
        if (bookmarks.isNotEmpty())
            bookmarksRemoteDataSource.saveBookmarks(bookmarks)
                .m { newBookmarks -> saveBookmarks(newBookmarks) }
        else
            q_2.r(emptyList())

    /**
     * Runs on the bookmarks returned by the remote save. The delayed cache is cleared, and
     * newBookmarks is passed on unchanged for counting.
     */
    private fun saveBookmarks(newBookmarks: List<Bookmark>): u_2<List<Bookmark>> =
        b_2.j { clearDelayedCache() }.u(newBookmarks)

    private fun clearDelayedCache() {
        bookmarksDelayedDataSource.clearBookmarks()
    }
}
