/*
 * Writes bookmarks to the local database through BookmarksSQL and wraps each write in a Single.
 * Clearing and reading are not supported and throw as soon as they are called.
 */
package app.bookmarks

import com.solranex.model.db.BookmarksSQL
import com.solranex.model.dto.Bookmark
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BookmarksDbDataSource @Inject constructor(
    private val bookmarksDao: BookmarksSQL,
) : BookmarksDataSource {

    override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
        // Single.create defers the DAO call until subscription, then emits whatever the DAO
        // returns for the given list.
        return Single.create { emitter ->
            emitter.onSuccess(bookmarksDao.newBookMarksByServer(bookmarks))
        }
    }

    override fun clearBookmarks() {
        throw UnsupportedOperationException()
    }

    override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
        // The DAO write runs on subscription, and the Single then emits the same bookmark that was
        // passed in.
        return Completable.fromAction {
            bookmarksDao.newBookmarkByUser(bookmark)
        }.toSingleDefault(bookmark)
    }

    override fun getBookmarks(): Single<List<Bookmark>> {
        throw UnsupportedOperationException()
    }
}
