/*
 * Records bookmark actions in OfflineSQL. Saves store the book, chapter, page and timestamp,
 * getBookmarks reads the stored actions back, and clearBookmarks deletes them.
 */
package com.solranex.shared.data.bookmarks

import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.Bookmark
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OfflineBookmarksDataSource @Inject constructor(private val offlineDao: OfflineSQL) : BookmarksDataSource {

    override fun getBookmarks(): Single<List<Bookmark>> {
        // fromCallable defers the query until subscription, and a null result makes the Single
        // fail.
        return Single.fromCallable {
            offlineDao.bookmarksActions
        }
    }

    override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
        throw UnsupportedOperationException()
    }

    override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
        return Completable.fromAction {
            offlineDao.setBookmark(
                bookmark.bookId,
                bookmark.chapterId,
                bookmark.page,
                bookmark.updatedAt
            )
        }
            .toSingleDefault(bookmark)
    }

    /**
     * Runs at once on the caller's thread, unlike the deferred read and save.
     */
    override fun clearBookmarks() {
        offlineDao.clearBookmarksActions()
    }
}
