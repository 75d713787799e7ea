/*
 * Records book changes in an offline table as timestamped moves, each wrapped in a Completable
 * that calls the dao only when subscribed. Adding a book becomes a move to type 0 and deleting
 * becomes a move to type 3, while reading and setBookAdded throw.
 */
package com.solranex.shared.data.library

import com.solranex.model.book.Book
import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class DelayedLibraryDataSource @Inject constructor(private val dao: OfflineSQL) :
        LibraryDataSource {

    override fun getLibrary(): Observable<List<LibraryCell>> {
        // Reading is not supported by this source, so callers must load the library elsewhere.
        throw UnsupportedOperationException()
    }

    /**
     * The added flag picks the move type: true queues type 0, false goes through deleteBook2 and
     * queues type 3; the id is narrowed to Int.
     */
    override fun saveBook(book: Book, added: Boolean): Completable {
        return if (added)
            moveBookToDefault(book.id.toInt())
        else
            deleteBook2(book.id.toInt())
    }

    override fun setBookAdded(book: Book, added: Boolean): Completable {
        throw java.lang.UnsupportedOperationException()
    }

    override fun moveBook2(bookId: Int, type: Int): Completable {
        return Completable.fromAction { dao.moveBook(bookId, type,currentTimeInSeconds()) }
    }

    // A delayed deletion is queued as a move to type 3
    override fun deleteBook2(bookId: Int): Completable {
        return Completable.fromAction { dao.moveBook(bookId, 3,currentTimeInSeconds()) }
    }

    fun moveBookToDefault(bookId: Int): Completable {
        return Completable.fromAction { dao.moveBook(bookId, 0,currentTimeInSeconds()) }
    }

    /**
     * Integer division truncates to whole seconds, so 1500 ms gives 1.
     */
    private fun currentTimeInSeconds():Long{
        return System.currentTimeMillis() / 1000
    }
}
