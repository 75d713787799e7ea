/*
 * Implements the books source over the library SQL DAO: purchased ids, like flags and book lookups
 * are read and written locally, while invalidation and rent status throw
 * UnsupportedOperationException.
 */
package com.solranex.shared.data.books

import com.solranex.model.book.Book
import com.solranex.model.db.ChaptersSQL
import com.solranex.model.db.LibrarySQL
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

@Named
class LibraryBooksDataSource @Inject constructor(private val booksDao: LibrarySQL, contentsDao: ChaptersSQL) : BooksDataSource {
    override fun savePurchasedBooksIds(ids: List<Int>) {
        // Runs synchronously on the caller's thread, unlike the Rx-wrapped methods here, which
        // defer DAO work to subscription.
        booksDao.savePurchasedBooks(ids)
    }

    override fun getPurchasedBooksIds(): Single<List<Int>> {
        return Single.fromCallable { booksDao.getPurchasedBooksId() }
    }

    override fun removeLikeWithBookId(bookId: Int): Completable {
        return Completable.fromAction { booksDao.setLiked(bookId, false) }
    }

    override fun saveLikeWithBookId(bookId: Int): Completable {
        return Completable.fromAction { booksDao.setLiked(bookId, true) }
    }

    override fun invalidate() {
        throw UnsupportedOperationException()
    }

    override fun loadBookDetails(bookId: String, forceRefresh: Boolean): Single<Book> {
        // forceRefresh is ignored; the DAO's Single is returned directly.
        return booksDao.getBook(bookId)
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> {
        throw UnsupportedOperationException()
    }
}
