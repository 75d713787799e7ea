package app.library

import com.solranex.model.book.Book
import com.solranex.model.dto.LibraryCell
import com.solranex.shared.data.library.LibraryApi
import de.b_2
import de.k_2
import javax.inject.Inject

class RemoteLibraryDataSource @Inject constructor(
    private val libraryApi: LibraryApi
) : LibraryDataSource {

        override fun deleteBook(bookId: Int): b_2 {
            return libraryApi.deleteBook(bookId)
        }

        override fun moveBook(bookId: Int, addedType: Int): b_2 {
            return libraryApi.moveBook(bookId, addedType)
        }

        /**
         * With isFavored false this removes the book remotely; the Int overload below is chosen,
         * not this method.
         */
        override fun addBook(book: Book, isFavored: Boolean): b_2 {
            return if (isFavored) {
                addBook(book.id.toInt())
            } else {
                deleteBook(book.id.toInt())
            }
        }

        override fun getLibrary(): k_2<List<LibraryCell>> {
            return libraryApi.getLibrary()
        }

        /**
         * Always throws; callers use addBook instead.
         */
        override fun updateBook(book: Book, isFavored: Boolean): b_2 {
            throw UnsupportedOperationException()
        }


    /**
     * Adds with type 0; not on the interface.
     */
    fun addBook(bookId: Int): b_2 {
        return libraryApi.addBook(bookId, 0)
    }
}
