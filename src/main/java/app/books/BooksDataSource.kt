/*
 * Declares the book operations shared by the remote, local, delayed and repository sources: cache
 * invalidation, rent status, book details, purchased-book ids and likes.
 */
package app.books

import com.solranex.model.book.Book
import io.reactivex.Completable
import io.reactivex.Single

interface BooksDataSource {
    fun invalidateCache()
    fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean>

    fun savePurchasedBooksIds(ids: List<Int>)
    fun getBookDetails(bookId: String, forcedRefresh: Boolean): Single<Book?>

    fun getPurchasedBooksIds(): Single<List<Int>>
    fun removeLikeWithBookId(bookId: Int): Completable
    fun saveLikeWithBookId(bookId: Int): Completable
}
