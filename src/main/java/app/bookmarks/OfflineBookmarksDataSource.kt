/*
 * Stores bookmark actions in the offline database through OfflineSQL and reads them back from it.
 * BookmarksModule binds it as the delayed source that the repository uses when a remote save
 * fails.
 */
package app.bookmarks

import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.Bookmark
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OfflineBookmarksDataSource @Inject constructor(
    private val offlineDao: OfflineSQL,
) : BookmarksDataSource {
    override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
        // Bulk save throws as soon as it is called.
        throw UnsupportedOperationException()
    }

    /**
     * Runs at once on the caller's thread, unlike the deferred Single methods.
     */
    override fun clearBookmarks() {
        offlineDao.clearBookmarksActions()
    }

    override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
        return Completable.fromAction {
            // Runs on subscription and records bookId, chapterId, page and updatedAt; the Single
            // then emits the input bookmark.
            offlineDao.setBookmark(
                bookmark.bookId,
                bookmark.chapterId,
                bookmark.page,
                bookmark.updatedAt,
            )
        }.toSingleDefault(bookmark)
    }

    override fun getBookmarks(): Single<List<Bookmark>> {
        // bookmarksActions is read on subscription, not when getBookmarks is called.
        return Single.fromCallable { offlineDao.bookmarksActions }
    }
}
