/*
 * Records library changes for later by writing book moves into the offline store, each stamped
 * with the current time in seconds. Each public write wraps a synchronous private helper in
 * Completable.fromAction, so the database write happens only when the Completable is subscribed.
 * Adding a book and reading the library are not supported here and throw as soon as they are
 * called, before any Completable exists.
 */
package app.library

import com.solranex.model.book.Book
import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class DelayedLibraryDataSource @Inject constructor(
    private val delayedDao: OfflineSQL
) : LibraryDataSource {

    override fun deleteBook(bookId: Int): Completable {
        return Completable.fromAction {
            deleteBookSync(bookId)
        }
    }

    fun moveBookToTop(bookId: Int): Completable {
        return Completable.fromAction {
            moveBookToTopSync(bookId)
        }
    }

    override fun moveBook(bookId: Int, addedType: Int): Completable {
        return Completable.fromAction {
            moveBookSync(bookId, addedType)
        }
    }

    override fun addBook(book: Book, isFavored: Boolean): Completable {
        throw UnsupportedOperationException()
    }

    override fun getLibrary(): Observable<List<LibraryCell>> {
        throw UnsupportedOperationException()
    }

    /**
     * A favored book goes to moveBookToTop and an unfavored one to deleteBook, with the book's id
     * narrowed to Int.
     */
    override fun updateBook(book: Book, isFavored: Boolean): Completable {
        return if (isFavored) {
            moveBookToTop(book.id.toInt())
        } else {
            deleteBook(book.id.toInt())
        }
    }

    // A removal is stored as a move to type 3
    private fun deleteBookSync(bookId: Int) {
        delayedDao.moveBook(bookId, 3, getCurrentTimeSeconds())
    }

    private fun moveBookSync(bookId: Int, addedType: Int) {
        delayedDao.moveBook(bookId, addedType, getCurrentTimeSeconds())
    }

    private fun moveBookToTopSync(bookId: Int) {
        delayedDao.moveBook(bookId, 0, getCurrentTimeSeconds())
    }

    /**
     * Integer division truncates to whole seconds, so 12,999 ms becomes 12.
     */
    private fun getCurrentTimeSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }

}
