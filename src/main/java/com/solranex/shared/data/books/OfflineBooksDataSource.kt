/*
 * Implements only the like operations, deferring each offline DAO call until subscription; every
 * other method throws UnsupportedOperationException.
 */
package com.solranex.shared.data.books

import com.solranex.model.book.Book
import com.solranex.model.db.OfflineSQL
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

@Named
class OfflineBooksDataSource @Inject constructor(private val offlineDao: OfflineSQL) : BooksDataSource {
    override fun getPurchasedBooksIds(): Single<List<Int>> {
        // The throw happens when the method is called, before any Single exists, so an
        // onErrorResumeNext downstream cannot catch it.
        throw UnsupportedOperationException()
    }

    override fun removeLikeWithBookId(bookId: Int): Completable {
        // fromAction runs the DAO call on subscription, so a Completable that is never subscribed
        // records nothing.
        return Completable.fromAction { offlineDao.removeLikeWithBookId(bookId) }
    }

    override fun saveLikeWithBookId(bookId: Int): Completable {
        return Completable.fromAction { offlineDao.saveLikeWithBookId(bookId) }
    }

    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    override fun invalidate() {
        throw UnsupportedOperationException()
    }

    override fun loadBookDetails(bookId: String, forceRefresh: Boolean): Single<Book> {
        throw UnsupportedOperationException()
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> {
        throw UnsupportedOperationException()
    }
}
