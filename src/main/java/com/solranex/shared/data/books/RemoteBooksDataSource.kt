/*
 * Forwards the supported books operations to the Retrofit BooksApi; saving ids and invalidation
 * throw UnsupportedOperationException.
 */
package com.solranex.shared.data.books

import com.solranex.model.book.Book
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Named
@Singleton
class RemoteBooksDataSource @Inject constructor(private val booksApi: BooksApi) : BooksDataSource {
    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    override fun getPurchasedBooksIds(): Single<List<Int>> {
        return booksApi.getPurchasedBooksIds()
    }

    override fun removeLikeWithBookId(bookId: Int): Completable {
        return booksApi.removeLikeWithBookId(bookId)
    }

    override fun saveLikeWithBookId(bookId: Int): Completable {
        return booksApi.saveLikeWithBookId(bookId)
    }

    override fun invalidate() {
        throw UnsupportedOperationException()
    }

    override fun loadBookDetails(bookId: String, forceRefresh: Boolean): Single<Book> {
        // forceRefresh is not passed to the API.
        return booksApi.getBookDetails(bookId)
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> {
        // Only bookId is sent; once the call completes the Single emits the finished argument, so
        // setRentFinished(true, "42") yields true, and an API error passes through.
        return booksApi.setRentFinished(bookId).toSingleDefault(finished)
    }
}
