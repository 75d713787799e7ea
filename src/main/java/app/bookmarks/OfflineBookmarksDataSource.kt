package app.bookmarks

import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.Bookmark
import rx.Completable
import rx.RxSingle
import javax.inject.Inject

class OfflineBookmarksDataSource @Inject constructor(
    private val offlineDao: OfflineSQL,
) : BookmarksDataSource {
    override fun saveBookmarks(bookmarks: List<Bookmark>): RxSingle<List<Bookmark>> {
        throw UnsupportedOperationException()
    }

    /**
     * Runs at once on the caller's thread, unlike the deferred RxSingle methods.
     */
    override fun clearBookmarks() {
        offlineDao.clearBookmarksActions()
    }

    override fun saveBookmark(bookmark: Bookmark): RxSingle<Bookmark> {
        // The write waits for subscription and emits the same bookmark when it completes.
        return Completable.fromAction {
            offlineDao.setBookmark(
                bookmark.bookId,
                bookmark.chapterId,
                bookmark.page,
                bookmark.updatedAt,
            )
        }.toSingleDefault(bookmark)
    }

    override fun getBookmarks(): RxSingle<List<Bookmark>> {
        // The DAO is read at subscription time, not when this method is called.
        return RxSingle.fromCallable { offlineDao.bookmarksActions }
    }
}
