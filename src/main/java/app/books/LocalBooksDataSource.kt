package app.books

import com.solranex.model.book.Book
import com.solranex.model.db.ChaptersSQL
import com.solranex.model.db.LibrarySQL
import de.b_2
import de.q_2
import javax.inject.Inject
import javax.inject.Named

/**
 * Local source over the library DAO. Cache invalidation and rent calls throw.
 */
@Named
class LocalBooksDataSource @Inject constructor(
    private val booksDao: LibrarySQL,
    private val contentsDao: ChaptersSQL
) : BooksDataSource {

    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }

    override fun setRentFinished(finished: Boolean, bookId: String): q_2<Boolean> {
        throw UnsupportedOperationException()
    }

    override fun savePurchasedBooksIds(ids: List<Int>) =
        booksDao.savePurchasedBooks(ids)

    /**
     * forcedRefresh has no effect here, because the book always comes straight from the DAO.
     */
    override fun getBookDetails(bookId: String, forcedRefresh: Boolean): q_2<Book?> =
        booksDao.getBook(bookId)

    override fun getPurchasedBooksIds(): q_2<List<Int>> =
        q_2.p { booksDao.purchasedBooksId }

    /**
     * A like is kept as the DAO's liked flag: false here, and true in saveLikeWithBookId.
     */
    override fun removeLikeWithBookId(bookId: Int): b_2 {
        return b_2.j { booksDao.setLiked(bookId, false) }
    }

    override fun saveLikeWithBookId(bookId: Int): b_2 {
        return b_2.j { booksDao.setLiked(bookId, true) }
    }

}
