package app.library

import com.solranex.model.book.Book
import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.LibraryCell
import de.b_2
import de.k_2
import javax.inject.Inject

class DelayedLibraryDataSource @Inject constructor(
    private val delayedDao: OfflineSQL
) : LibraryDataSource {

    override fun deleteBook(bookId: Int): b_2 {
        return b_2.j {
            deleteBookSync(bookId)
        }
    }

    /**
     * Not part of the interface; updateBook uses it for favored books and records type 0.
     */
    fun moveBookToTop(bookId: Int): b_2 {
        return b_2.j {
            moveBookToTopSync(bookId)
        }
    }

    override fun moveBook(bookId: Int, addedType: Int): b_2 {
        return b_2.j {
            moveBookSync(bookId, addedType)
        }
    }

    /**
     * Always throws; the repository writes adds here through updateBook instead.
     */
    override fun addBook(book: Book, isFavored: Boolean): b_2 {
        throw UnsupportedOperationException()
    }

    override fun getLibrary(): k_2<List<LibraryCell>> {
        throw UnsupportedOperationException()
    }

    /**
     * Favored records type 0, otherwise the type 3 removal; both stamp the current time.
     */
    override fun updateBook(book: Book, isFavored: Boolean): b_2 {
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
     * Whole seconds, truncated: 5,999 ms gives 5.
     */
    private fun getCurrentTimeSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }

}
