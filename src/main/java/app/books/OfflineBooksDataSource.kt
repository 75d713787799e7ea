package app.books

import com.solranex.model.book.Book
import com.solranex.model.db.OfflineSQL
import de.b_2
import de.q_2
import javax.inject.Inject
import javax.inject.Named

/**
 * Bound as the delayed source. Only the two like calls are implemented, against the offline DAO.
 */
@Named
class OfflineBooksDataSource @Inject constructor(
    private val offlineDao: OfflineSQL
) : BooksDataSource {
    /**
     * Cache, rent, purchased-ids and details calls must never be routed here, as each of them
     * throws.
     */
    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }

    override fun setRentFinished(finished: Boolean, bookId: String): q_2<Boolean> {
        throw UnsupportedOperationException()
    }

    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    override fun getBookDetails(bookId: String, forcedRefresh: Boolean): q_2<Book?> {
        throw UnsupportedOperationException()
    }

    override fun getPurchasedBooksIds(): q_2<List<Int>> {
        throw UnsupportedOperationException()
    }

    override fun removeLikeWithBookId(bookId: Int): b_2 {
        return b_2.j { offlineDao.removeLikeWithBookId(bookId) }
    }

    override fun saveLikeWithBookId(bookId: Int): b_2 {
        return b_2.j { offlineDao.saveLikeWithBookId(bookId) }
    }

}
