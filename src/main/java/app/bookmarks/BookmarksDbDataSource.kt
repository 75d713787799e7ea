package app.bookmarks

import com.solranex.model.db.BookmarksSQL
import com.solranex.model.dto.Bookmark
import rx.Completable
import rx.RxSingle
import javax.inject.Inject

class BookmarksDbDataSource @Inject constructor(
    private val bookmarksDao: BookmarksSQL,
) : BookmarksDataSource {

    override fun saveBookmarks(bookmarks: List<Bookmark>): RxSingle<List<Bookmark>> {
        // Emits the DAO's return value after the server list is stored, not the input list.
        return RxSingle.create { emitter ->
            emitter.onSuccess(bookmarksDao.newBookMarksByServer(bookmarks))
        }
    }

    override fun clearBookmarks() {
        throw UnsupportedOperationException()
    }

    override fun saveBookmark(bookmark: Bookmark): RxSingle<Bookmark> {
        // Waits for subscription and emits the input bookmark once the DAO call returns.
        return Completable.fromAction {
            bookmarksDao.newBookmarkByUser(bookmark)
        }.toSingleDefault(bookmark)
    }

    override fun getBookmarks(): RxSingle<List<Bookmark>> {
        throw UnsupportedOperationException()
    }
}
