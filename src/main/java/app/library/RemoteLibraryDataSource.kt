/*
 * Forwards library operations directly to the Retrofit LibraryApi, so every Completable or
 * Observable comes from the API and any error reaches the caller, where LibraryRepository diverts
 * failed writes to the delayed source.
 */
package app.library

import com.solranex.model.book.Book
import com.solranex.model.dto.LibraryCell
import com.solranex.shared.data.library.LibraryApi
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class RemoteLibraryDataSource @Inject constructor(
    private val libraryApi: LibraryApi
) : LibraryDataSource {

        override fun deleteBook(bookId: Int): Completable {
            return libraryApi.deleteBook(bookId)
        }

        override fun moveBook(bookId: Int, addedType: Int): Completable {
            return libraryApi.moveBook(bookId, addedType)
        }

        /**
         * Favoring adds by id through the one-argument overload below, which always sends 0 as the
         * second API argument; unfavoring deletes the book instead.
         */
        override fun addBook(book: Book, isFavored: Boolean): Completable {
            return if (isFavored) {
                addBook(book.id.toInt())
            } else {
                deleteBook(book.id.toInt())
            }
        }

        override fun getLibrary(): Observable<List<LibraryCell>> {
            return libraryApi.getLibrary()
        }

        override fun updateBook(book: Book, isFavored: Boolean): Completable {
            throw UnsupportedOperationException()
        }


    fun addBook(bookId: Int): Completable {
        return libraryApi.addBook(bookId, 0)
    }
}
