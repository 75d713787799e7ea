/*
 * Uploads bookmarks from the "delayed" source to the "remote" source and, once that upload
 * succeeds, clears the delayed source. It then emits how many bookmarks the remote save returned.
 * With no delayed bookmarks, nothing is sent and the count is zero.
 */
package com.solranex.shared.domain.bookmarks

import app.bookmarks.BookmarksDataSource
import com.solranex.domain.BaseUseCase
import com.solranex.model.dto.Bookmark
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.Unit
import javax.inject.Inject
import javax.inject.Named

class RefreshRemoteBookmarksNow @Inject constructor(
    @param:Named("delayed") private val bookmarksDelayedDataSource: BookmarksDataSource,
    @param:Named("remote") private val bookmarksRemoteDataSource: BookmarksDataSource
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> =
        bookmarksDelayedDataSource.getBookmarks() // get delayed bookmarks
            .flatMap { bookmarks -> fetchNewBookmarks(bookmarks) }
            .map { it.size }

    private fun fetchNewBookmarks(bookmarks: List<Bookmark>): SingleSource<List<Bookmark>> =
        if (bookmarks.isNotEmpty())
            /**
             * The delayed source is cleared only after the remote save emits. If the save fails,
             * the error propagates and clearBookmarks is not called on the delayed source.
             */
            bookmarksRemoteDataSource.saveBookmarks(bookmarks)
                .flatMap { newBookmarks -> saveBookmarks(newBookmarks) }
        else
            Single.just(emptyList())

    /**
     * fromAction defers the clear until subscription and then passes newBookmarks through
     * unchanged.
     */
    private fun saveBookmarks(newBookmarks: List<Bookmark>): SingleSource<List<Bookmark>> =
        Completable.fromAction { clearDelayedCache() }.toSingleDefault(newBookmarks)


    private fun clearDelayedCache() {
        bookmarksDelayedDataSource.clearBookmarks()
    }
}
