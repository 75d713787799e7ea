/*
 * Serves book details, purchased ids and like flags from the on-device library DAO, wrapping its
 * calls in Rx types. Cache invalidation and rent status are rejected with
 * UnsupportedOperationException.
 */
package app.books

import com.solranex.model.book.Book
import com.solranex.model.db.ChaptersSQL
import com.solranex.model.db.LibrarySQL
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

@Named
class LocalBooksDataSource @Inject constructor(
    private val booksDao: LibrarySQL,
    private val contentsDao: ChaptersSQL
) : BooksDataSource {

    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> {
        throw UnsupportedOperationException()
    }

    /**
     * Runs immediately and synchronously; the repository calls it from the remote purchased-ids
     * success callback.
     */
    override fun savePurchasedBooksIds(ids: List<Int>) =
        booksDao.savePurchasedBooks(ids)

    override fun getBookDetails(bookId: String, forcedRefresh: Boolean): Single<Book?> =
        booksDao.getBook(bookId)

    /**
     * fromCallable defers the DAO read until subscription instead of reading when the Single is
     * built.
     */
    override fun getPurchasedBooksIds(): Single<List<Int>> =
        Single.fromCallable { booksDao.purchasedBooksId }

    override fun removeLikeWithBookId(bookId: Int): Completable {
        // The DAO write runs on subscription. Removing and saving differ only in the boolean
        // passed to setLiked.
        return Completable.fromAction { booksDao.setLiked(bookId, false) }
    }

    override fun saveLikeWithBookId(bookId: Int): Completable {
        return Completable.fromAction { booksDao.setLiked(bookId, true) }
    }

}
