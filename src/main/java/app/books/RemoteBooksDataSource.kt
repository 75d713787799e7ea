/*
 * Maps BooksDataSource calls onto the Retrofit-generated BooksApi. Reads and like changes pass
 * straight through, while cache invalidation and saving purchased ids throw
 * UnsupportedOperationException.
 */
package app.books

import com.solranex.model.book.Book
import com.solranex.shared.data.books.BooksApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Named
class RemoteBooksDataSource @Inject constructor(
    private val booksApi: BooksApi
) : BooksDataSource {

    override fun invalidateCache() {
        throw UnsupportedOperationException()
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> =
        booksApi.setRentFinished(bookId).toSingleDefault(finished)

    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    override fun getBookDetails(bookId: String, forcedRefresh: Boolean): Single<Book?> =
        booksApi.getBookDetails(bookId).map<Book?> { it }

    override fun getPurchasedBooksIds(): Single<List<Int>> =
        booksApi.getPurchasedBooksIds()

    override fun removeLikeWithBookId(bookId: Int): Completable =
        booksApi.removeLikeWithBookId(bookId)

    override fun saveLikeWithBookId(bookId: Int): Completable =
        booksApi.saveLikeWithBookId(bookId)

}
