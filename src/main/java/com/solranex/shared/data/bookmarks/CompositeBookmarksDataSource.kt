/*
 * Coordinates three bookmark stores. Reads fetch from the server and mirror the result into local
 * storage. A single save goes to local storage first, then to the server, and the delayed store
 * catches remote failures. Once the local write succeeds, no later failure reaches the caller, who
 * gets the bookmark back instead.
 */
package com.solranex.shared.data.bookmarks

import com.solranex.model.dto.Bookmark
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CompositeBookmarksDataSource @Inject constructor(
    @Named private val remoteDataSource: BookmarksDataSource,
    @Named private val localDataSource: BookmarksDataSource,
    @Named private val delayedDataSource: BookmarksDataSource
) : BookmarksDataSource {

    /**
     * Keyed by bookId. No shown code assigns it, so while it stays null the safe-call puts in
     * loadBookmarks are skipped.
     */
    var bookmarkCache: MutableMap<Int, Bookmark>? = null

    /**
     * Emits the list returned by the local save, not the raw remote list. An error from either the
     * remote fetch or the local save reaches the subscriber.
     */
    private fun loadBookmarks(): Single<List<Bookmark>> {
        return remoteDataSource
            .getBookmarks()
            .flatMap { remoteBookmarksList ->
                localDataSource
                    .saveBookmarks(remoteBookmarksList)
            }
            .doOnSuccess { remoteBookmarksList ->
                remoteBookmarksList.forEach {
                    bookmarkCache?.put(it.bookId, it)
                }
            }
    }

    override fun getBookmarks(): Single<List<Bookmark>> {
        return loadBookmarks()
    }

    override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
        throw UnsupportedOperationException()
    }

    override fun clearBookmarks() {}

    /**
     * Order matters: if the local write fails, the whole Single errors and the server is never
     * tried. For example, if the remote save fails and the delayed write also fails, onErrorReturn
     * still emits the bookmark.
     */
    override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
        return saveLocal(bookmark).flatMap {
            saveRemoteWithFallback(bookmark).onErrorReturn {
                bookmark
            }
        }
    }

    private fun saveLocal(bookMark: Bookmark): Single<Bookmark> {
        return localDataSource.saveBookmark(bookMark)
    }

    // Falls back to the delayed source when the remote save fails.
    private fun saveRemoteWithFallback(bookMark: Bookmark): Single<Bookmark> {
        return remoteDataSource.saveBookmark(bookMark).onErrorResumeNext {
            delayedDataSource.saveBookmark(bookMark)
        }
    }
}
