/*
 * Sets the shared contract for the remote, local and delayed library sources: every write returns
 * a Completable and the library read returns an Observable of cell lists.
 */
package app.library

import com.solranex.model.book.Book
import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable

interface LibraryDataSource {
    fun deleteBook(bookId: Int): Completable
    fun moveBook(bookId: Int, addedType: Int): Completable
    fun addBook(book: Book, isFavored: Boolean): Completable
    fun getLibrary(): Observable<List<LibraryCell>>
    fun updateBook(book: Book, isFavored: Boolean): Completable
}
