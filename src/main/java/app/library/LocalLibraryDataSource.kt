/*
 * Applies library changes to the local database through the library DAO, deferring each write with
 * Completable.fromAction until subscription. Reading asks the DAO for a sorted library stream and
 * substitutes a single empty list when none is returned. addBook is unsupported, so favoring goes
 * through updateBook instead.
 */
package app.library

import com.solranex.model.book.Book
import com.solranex.model.db.LibrarySQL
import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LocalLibraryDataSource @Inject constructor(
    private val libraryDao: LibrarySQL
) : LibraryDataSource {

    override fun deleteBook(bookId: Int): Completable {
        return Completable.fromAction {
            deleteBookSync(bookId)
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

    /**
     * A null from the DAO falls back to Observable.K of an empty list.
     */
    override fun getLibrary(): Observable<List<LibraryCell>> {
        return libraryDao.getLibraryWithSort(1) ?: Observable.just(emptyList())
    }

    /**
     * Unfavoring deletes the book with a current-time stamp in seconds, while favoring inserts or
     * updates the whole book.
     */
    override fun updateBook(book: Book, isFavored: Boolean): Completable {
        return if (!isFavored) {
            deleteBook(book.id.toInt())
        } else {
            Completable.fromAction { addBookSync(book) }
        }
    }

    private fun deleteBookSync(bookId: Int) {
        libraryDao.deleteBook(bookId, getCurrentTimeSeconds())
    }

    private fun moveBookSync(bookId: Int, addedType: Int) {
        libraryDao.moveBook(bookId, addedType)
    }

    private fun addBookSync(book: Book) {
        libraryDao.addOrUpdateBookToDB(book)
    }

    private fun getCurrentTimeSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }
}
