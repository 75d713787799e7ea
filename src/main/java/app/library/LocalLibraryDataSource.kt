package app.library

import com.solranex.model.book.Book
import com.solranex.model.db.LibrarySQL
import com.solranex.model.dto.LibraryCell
import de.b_2
import de.k_2
import javax.inject.Inject

class LocalLibraryDataSource @Inject constructor(
    private val libraryDao: LibrarySQL
) : LibraryDataSource {

    override fun deleteBook(bookId: Int): b_2 {
        return b_2.j {
            deleteBookSync(bookId)
        }
    }

    override fun moveBook(bookId: Int, addedType: Int): b_2 {
        return b_2.j {
            moveBookSync(bookId, addedType)
        }
    }

    override fun addBook(book: Book, isFavored: Boolean): b_2 {
        throw UnsupportedOperationException()
    }

    /**
     * A null from the DAO falls back to k_2.K of an empty list.
     */
    override fun getLibrary(): k_2<List<LibraryCell>> {
        return libraryDao.getLibraryWithSort(1) ?: k_2.K(emptyList())
    }

    /**
     * Unfavoring deletes by id; favoring writes the whole Book through addOrUpdateBookToDB.
     */
    override fun updateBook(book: Book, isFavored: Boolean): b_2 {
        return if (!isFavored) {
            deleteBook(book.id.toInt())
        } else {
            b_2.j { addBookSync(book) }
        }
    }

    private fun deleteBookSync(bookId: Int) {
        libraryDao.deleteBook(bookId, getCurrentTimeSeconds())
    }

    /**
     * Unlike the delayed source, a move here stores no timestamp; only deletes do.
     */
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
