package app.library

import com.solranex.model.book.Book
import com.solranex.model.dto.LibraryCell
import de.b_2
import de.k_2

/**
 * Each implementation supports only some of these methods and throws UnsupportedOperationException
 * for the rest.
 */
interface LibraryDataSource {
    fun deleteBook(bookId: Int): b_2
    fun moveBook(bookId: Int, addedType: Int): b_2
    fun addBook(book: Book, isFavored: Boolean): b_2
    fun getLibrary(): k_2<List<LibraryCell>>
    fun updateBook(book: Book, isFavored: Boolean): b_2
}
