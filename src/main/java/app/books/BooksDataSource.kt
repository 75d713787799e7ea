package app.books

import com.solranex.model.book.Book
import de.b_2
import de.q_2

/**
 * Shared contract for the remote, local, delayed and repository sources. Each implementation
 * throws UnsupportedOperationException for the calls it does not support.
 */
interface BooksDataSource {
    fun invalidateCache()
    fun setRentFinished(finished: Boolean, bookId: String): q_2<Boolean>

    fun savePurchasedBooksIds(ids: List<Int>)
    fun getBookDetails(bookId: String, forcedRefresh: Boolean): q_2<Book?>

    fun getPurchasedBooksIds(): q_2<List<Int>>
    fun removeLikeWithBookId(bookId: Int): b_2
    fun saveLikeWithBookId(bookId: Int): b_2
}
