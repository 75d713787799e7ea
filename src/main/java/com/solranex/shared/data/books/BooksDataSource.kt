/*
 * Declares the books operations each source implements: purchased ids, likes, book details and
 * rent status, as RxJava results except the id save and invalidation.
 */
package com.solranex.shared.data.books

import com.solranex.model.book.Book
import io.reactivex.Completable
import io.reactivex.Single

interface BooksDataSource {

    fun savePurchasedBooksIds(ids: List<Int>)

    fun getPurchasedBooksIds(): Single<List<Int>>

    fun removeLikeWithBookId(bookId: Int): Completable

    fun saveLikeWithBookId(bookId: Int): Completable

    fun invalidate()

    fun loadBookDetails(bookId: String, forceRefresh: Boolean): Single<Book>

    fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean>
}
