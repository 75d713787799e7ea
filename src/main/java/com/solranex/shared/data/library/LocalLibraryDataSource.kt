/*
 * Library source backed by the LibrarySQL dao: it reads the sorted library and applies adds, moves
 * and deletes to the local database. Each write is a Completable that calls the dao only when
 * subscribed, and setBookAdded throws here.
 */
package com.solranex.shared.data.library

import com.solranex.model.book.Book
import com.solranex.model.db.LibrarySQL
import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LocalLibraryDataSource @Inject constructor(private val libraryDao: LibrarySQL) :
        LibraryDataSource {

    override fun getLibrary(): Observable<List<LibraryCell>> {
        // Sort code 1 is passed through; a null from the dao becomes one empty list, so the
        // repository's take(1) still gets an emission and completes.
        return libraryDao.getLibraryWithSort(1) ?: Observable.just(emptyList<LibraryCell>())
    }

    override fun saveBook(book: Book, added: Boolean): Completable {

        // added=false deletes by id, while true inserts or updates the whole book.
        return if (!added)
            deleteBook2(book.id.toInt())
        else
            Completable.fromAction { libraryDao.addOrUpdateBookToDB(book) }
    }

    override fun setBookAdded(book: Book, added: Boolean): Completable {
        throw java.lang.UnsupportedOperationException()
    }

    override fun moveBook2(bookId: Int, type: Int): Completable {
        return Completable.fromAction { libraryDao.moveBook(bookId, type) }
    }

    override fun deleteBook2(bookId: Int): Completable {
        // The delete is stamped in whole seconds, truncated by integer division.
        return Completable.fromAction { libraryDao.deleteBook(bookId, currentTimeInSeconds()) }
    }

    private fun currentTimeInSeconds() = System.currentTimeMillis() / 1000

}
