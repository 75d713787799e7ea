package app.books

import com.solranex.model.book.Book
import com.solranex.shared.data.books.BooksApi
import de.b_2
import de.q_2
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Network source over BooksApi. Cache invalidation and saving purchased ids throw.
 */
@Singleton
@Named
class RemoteBooksDataSource @Inject constructor(
    private val booksApi: BooksApi
) : BooksDataSource {

    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }

    override fun setRentFinished(finished: Boolean, bookId: String): q_2<Boolean> =
        booksApi.setRentFinished(bookId).u(finished)

    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    /**
     * forcedRefresh is ignored, because every details call goes to the API.
     */
    override fun getBookDetails(bookId: String, forcedRefresh: Boolean): q_2<Book?> =
        booksApi.getBookDetails(bookId)

    override fun getPurchasedBooksIds(): q_2<List<Int>> =
        booksApi.getPurchasedBooksIds()

    override fun removeLikeWithBookId(bookId: Int): b_2 =
        booksApi.removeLikeWithBookId(bookId)

    override fun saveLikeWithBookId(bookId: Int): b_2 =
        booksApi.saveLikeWithBookId(bookId)

}
