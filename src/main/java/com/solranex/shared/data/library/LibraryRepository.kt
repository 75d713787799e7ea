/*
 * Coordinates the library sources: reads come only from the local source, while each write goes to
 * the local store first and then to the remote API, and a failed remote call is redirected to the
 * delayed source. Visible books from the last load are kept in a map by id so single books can be
 * looked up without a query.
 */
package com.solranex.shared.data.library

import com.solranex.model.dto.Book
import com.solranex.model.dto.LibraryCell
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import javax.inject.Inject

class LibraryRepository @Inject constructor(
        private val remoteSource: LibraryDataSource,
        private val localSource: LibraryDataSource,
        private val delayedSource: LibraryDataSource,
        preferenceStorage: PreferenceStorage
) {

    /**
     * Filled only by loadLibrary; entries are overwritten by id and this class never removes any,
     * so a book dropped from the library stays readable through getCachedBook.
     */
    val cachedBooks = HashMap<Int, Book>()

    fun getLibrary(): Observable<List<LibraryCell>> {
        return loadLibrary()
    }

    // Takes the first local emission, drops hidden books and caches the rest by id
    private fun loadLibrary(): Observable<List<LibraryCell>> {
        // take(1) makes the stream complete after one local snapshot; toList emits only on
        // completion, so a database observable that keeps emitting would otherwise never produce a
        // list.
        return localSource.getLibrary().take(1L)
                .flatMapIterable(LibraryCellIterableMapper)
                .filter(VisibleCellFilter)
                .toList()
                .toObservable()
                .doOnNext {
                    // Runs once for the single list, before subscribers receive it.
                    it?.forEach {
                        it?.let { cellLib ->
                            cachedBooks[cellLib.book.id] = cellLib.book
                        }
                    }
                }
    }

    /**
     * Flattens the list so each cell passes through the filter on its own.
     */
    object LibraryCellIterableMapper : Function<List<LibraryCell>, Iterable<LibraryCell>> {
        override fun apply(t: List<LibraryCell>): Iterable<LibraryCell> {
            return t
        }
    }

    object VisibleCellFilter : Predicate<LibraryCell> {
        override fun test(t: LibraryCell): Boolean {
            return !t.book.isHidden
        }
    }

    /**
     * Uses the model.book Book type, not the dto Book held in the cache.
     */
    fun saveBookLocally(book: com.solranex.model.book.Book, added: Boolean): Completable {

        return localSource.saveBook(book, added)
    }

    private fun moveBookLocally(bookId: Int, type: Int): Completable {
        return localSource.moveBook2(bookId, type)
    }

    private fun deleteBookLocally(bookId: Int): Completable {
        return localSource.deleteBook2(bookId)
    }

    fun saveBookRemote(book: com.solranex.model.book.Book, added: Boolean): Completable {

        // Any remote error is swallowed and the same change is written to the delayed source
        // instead; the result then succeeds or fails with that write.
        return remoteSource.setBookAdded(book, added).onErrorResumeNext {
            delayedSource.saveBook(book, added)
        }
    }

    private fun moveBookRemote(bookId: Int, type: Int): Completable {
        return remoteSource.moveBook2(bookId, type).onErrorResumeNext {
            moveBookDelayed(bookId, type)
        }
    }

    private fun deleteBookRemote(bookId: Int): Completable {
        return remoteSource.deleteBook2(bookId).onErrorResumeNext {
            deleteBookDelayed(bookId)
        }
    }

    private fun moveBookDelayed(bookId: Int, type: Int): Completable {
        return delayedSource.moveBook2(bookId, type)
    }

    private fun deleteBookDelayed(bookId: Int): Completable {
        return delayedSource.deleteBook2(bookId)
    }

    fun reset() {
    }

    /**
     * Returns null for any id until loadLibrary has run and emitted a list containing it.
     */
    fun getCachedBook(bookId: Int): Book? {
        return cachedBooks[bookId]
    }

    /**
     * The remote delete is subscribed only after the local delete completes; a local failure skips
     * both the remote and delayed steps.
     */
    fun deleteBook(bookId: Int): Completable {
        return deleteBookLocally(bookId).andThen(deleteBookRemote(bookId))
    }

    /**
     * Same order as deleteBook: local move, then remote move with the delayed fallback.
     */
    fun moveBookInLibrary(bookId: Int, type: Int): Completable {
        return moveBookLocally(bookId, type).andThen(moveBookRemote(bookId,type))
    }
}
