/*
 * Stores like and unlike requests through OfflineSQL. The repository sends them here when a direct
 * local-then-remote write fails. Every other operation throws UnsupportedOperationException, so
 * this source must never be asked for reads.
 */
package app.books

import com.solranex.model.book.Book
import com.solranex.model.db.OfflineSQL
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

@Named
class OfflineBooksDataSource @Inject constructor(
    private val offlineDao: OfflineSQL
) : BooksDataSource {
    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> {
        throw UnsupportedOperationException()
    }

    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    override fun getBookDetails(bookId: String, forcedRefresh: Boolean): Single<Book?> {
        throw UnsupportedOperationException()
    }

    override fun getPurchasedBooksIds(): Single<List<Int>> {
        throw UnsupportedOperationException()
    }

    override fun removeLikeWithBookId(bookId: Int): Completable {
        // The DAO write happens only when the returned Completable is subscribed, which occurs
        // inside the repository's onErrorResumeNext fallback.
        return Completable.fromAction { offlineDao.removeLikeWithBookId(bookId) }
    }

    override fun saveLikeWithBookId(bookId: Int): Completable {
        return Completable.fromAction { offlineDao.saveLikeWithBookId(bookId) }
    }

}
