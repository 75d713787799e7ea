/*
 * Coordinates the library's three sources. Reads come from the local source and are cached in
 * memory by book id, while each move or delete goes to local first and then to remote. When a
 * remote write fails, the error is swallowed and the same change is replayed into the delayed
 * source, so the returned Completable fails only if that delayed write also fails. getBook sees
 * only books cached by an earlier subscription to getLibrary.
 */
package app.library

import com.solranex.model.dto.Book
import com.solranex.model.dto.LibraryCell
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class LibraryRepository @Inject constructor(
    private val libraryRemoteDataSource: LibraryDataSource,
    private val libraryLocalDataSource: LibraryDataSource,
    private val libraryDelayedDataSource: LibraryDataSource,
    private val preferenceStorage: PreferenceStorage
) {

    private var booksLoaded = false
    /**
     * Filled only by loadLibrary's doOnNext; entries are added or replaced by id and are never
     * removed here.
     */
    private val booksById = HashMap<Int, Book>()

    fun getBook(id: Int): Book? {
        return booksById[id]
    }

    fun getLibrary(): Observable<List<LibraryCell>> {
        return loadLibrary()
    }

    fun updateLocalBook(book: com.solranex.model.book.Book, isFavored: Boolean): Completable {
        return libraryLocalDataSource.updateBook(book, isFavored)
    }

    // On a remote failure the change goes to the delayed source
    fun addBook(book: com.solranex.model.book.Book, isFavored: Boolean): Completable {
        return libraryRemoteDataSource.addBook(book, isFavored)
            .onErrorResumeNext { fallbackAddToDelayed(book, isFavored, it) }
    }

    fun markBooksLoaded() {
        booksLoaded = true
    }

    /**
     * andThen subscribes the remote move only after the local move completes, so a local failure
     * skips both the remote and the delayed writes.
     */
    fun updateBookType(bookId: Int, type: Int): Completable {
        return moveLocal(bookId, type)
            .andThen(moveRemote(bookId, type))
    }

    fun deleteLibraryCell(bookId: Int): Completable {
        return deleteFromLocal(bookId)
            .andThen(deleteFromRemote(bookId))
    }

    private fun deleteFromLocal(bookId: Int): Completable {
        return libraryLocalDataSource.deleteBook(bookId)
    }

    /**
     * onErrorResumeNext turns any remote error into the delayed delete; the Throwable is passed
     * along but not used.
     */
    private fun deleteFromRemote(bookId: Int): Completable {
        return libraryRemoteDataSource.deleteBook(bookId)
            .onErrorResumeNext { fallbackDeleteToDelayed(bookId, it) }
    }

    private fun fallbackDeleteToDelayed(bookId: Int, it: Throwable): Completable {
        return deleteFromDelayed(bookId)
    }

    private fun deleteFromDelayed(bookId: Int): Completable {
        return libraryDelayedDataSource.deleteBook(bookId)
    }

    // Takes the first emission, drops hidden books and caches the rest by id
    private fun loadLibrary(): Observable<List<LibraryCell>> {
        // take(1) ends the stream after the first list so that toList can finish; without it,
        // toList would wait for the source to complete. Cells are flattened, filtered and
        // regrouped, so three cells with one hidden yield a single list of two.
        return libraryLocalDataSource.getLibrary()
            .take(1L)
            .flatMapIterable { cells -> cells }
            .filter { cell -> !cell.book.isHidden }
            .toList()
            .toObservable()
            .doOnNext { cells ->

                cells?.forEach {
                    it?.let { cell ->
                        booksById[cell.book.id] = cell.book
                    }
                }
            }
    }

    private fun moveLocal(bookId: Int, type: Int): Completable {
        return libraryLocalDataSource.moveBook(bookId, type)
    }

    private fun moveRemote(bookId: Int, type: Int): Completable {
        return libraryRemoteDataSource.moveBook(bookId, type)
            .onErrorResumeNext { fallbackMoveToDelayed(bookId, type, it) }
    }

    private fun fallbackMoveToDelayed(bookId: Int, type: Int, it: Throwable): Completable {
        return moveDelayed(bookId, type)
    }

    private fun moveDelayed(bookId: Int, type: Int): Completable {
        return libraryDelayedDataSource.moveBook(bookId, type)
    }

    private fun fallbackAddToDelayed(book: com.solranex.model.book.Book, isFavored: Boolean, it: Throwable): Completable {
        return libraryDelayedDataSource.updateBook(book, isFavored)
    }

}
