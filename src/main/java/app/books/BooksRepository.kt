/*
 * Fronts the remote, local and delayed book sources and decides on each call which one to use.
 * Book details come from local or remote depending on forcedRefresh and the offline flag in
 * PreferenceStorage, with each falling back to the other on error. Purchased ids are kept in an
 * in-memory list, which is refreshed from remote and saved locally whenever the cache is marked
 * dirty. Like changes are written locally, then remotely, and are handed to the delayed source if
 * either step fails.
 */
package app.books

import com.solranex.model.book.Book
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Named
class BooksRepository @Inject constructor(
    @param:Named("booksRemoteDataSource") private val booksRemoteDataSource: BooksDataSource,
    @param:Named("booksLocalDataSource") private val booksLocalDataSource: BooksDataSource,
    @param:Named("booksDelayedDataSource") private val booksDelayedDataSource: BooksDataSource,
    private val preferenceStorage: PreferenceStorage
) : BooksDataSource {

    /**
     * Null until the first getPurchasedBooksIds call creates it. Later refreshes clear and refill
     * this same list instance, so a list already handed out by the cached path changes with them.
     */
    private var cachedPurchasedBooksIds: MutableList<Int>? = null
    /**
     * Set by invalidateCache and cleared only by syncPurchasedBooksFromRemote, after a successful
     * remote fetch.
     */
    private var cacheIsDirty = false
    private var bypassCache = false
    private val cachedBookDetails: MutableMap<String, Book?> = HashMap()

    /**
     * Only marks purchased ids stale: the next getPurchasedBooksIds goes to remote alone, with no
     * local fallback. Book details are unaffected.
     */
    override fun invalidateCache() {
        cacheIsDirty = true
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> =
        booksRemoteDataSource.setRentFinished(finished, bookId)

    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    /**
     * Example: with a cached book and forcedRefresh false, the cached value is emitted. Online
     * with forcedRefresh true, remote is tried and local is used if it errors. Online with false,
     * local comes first and remote second. Offline, only local is used, with no fallback.
     */
    override fun getBookDetails(bookId: String, forcedRefresh: Boolean): Single<Book?> {
        val cachedBookDetails = if (bypassCache) null else getCachedBook(bookId)
        var rxSingle: Single<Book?> =
            if (cachedBookDetails != null && !forcedRefresh) Single.just(cachedBookDetails)
            else {
                val remoteBookDetails = getRemoteBookDetails(bookId)
                val localBookDetails = getLocalBookDetails(bookId)

                if (!isOffline()) {
                    if (forcedRefresh) remoteBookDetails.onErrorResumeNext { localBookDetails }
                    else localBookDetails.onErrorResumeNext { remoteBookDetails }
                } else localBookDetails
            }

        return rxSingle
    }

    override fun getPurchasedBooksIds(): Single<List<Int>> {
        val rxSingle: Single<List<Int>> =
            if (cacheIsDirty || cachedPurchasedBooksIds == null) {
                if (cachedPurchasedBooksIds == null) {
                    cachedPurchasedBooksIds = mutableListOf()
                }

                val remotePurchasedBooks = getRemotePurchasedBooksIds()

                if (!cacheIsDirty) {
                    // If both lists are empty, firstOrError fails with NoSuchElementException. If
                    // remote errors, concat fails at once and local is never tried.
                    val localPurchasedBooks = getLocalPurchasedBooksIds()
                    // Remote ids are tried first; the first non-empty list is taken
                    Single.concat(remotePurchasedBooks, localPurchasedBooks)
                        .filter(List<Int>::isNotEmpty)
                        .firstOrError()
                } else {
                    remotePurchasedBooks
                }
            } else {
                // fromCallable reads the field at subscription and emits the same mutable list the
                // repository keeps refilling.
                Single.fromCallable { cachedPurchasedBooksIds }
            }

        return rxSingle
    }

    override fun removeLikeWithBookId(bookId: Int): Completable {
        // On failure the change is handed to the delayed source
        return removeLikeWithBookIdFromLocalAndRemote(bookId)
            .onErrorResumeNext {
                removeLikeDelayed(bookId)
            }
    }

    /**
     * Same shape as removeLikeWithBookId. If the remote step fails after local succeeded, the
     * local like stays written and the delayed source also receives it.
     */
    override fun saveLikeWithBookId(bookId: Int): Completable {
        return saveLikeWithBookIdInRemoteAndLocal(bookId)
            .onErrorResumeNext { saveLikeDelayed(bookId) }
    }

    /**
     * Read on each getBookDetails call, so changing the preference takes effect on the next
     * lookup.
     */
    fun isOffline() = preferenceStorage.isOffline

    private fun getCachedBook(bookId: String) = cachedBookDetails[bookId]

    /**
     * Both detail helpers pass forcedRefresh = true to the underlying sources; ordering and
     * fallback are decided only in getBookDetails.
     */
    private fun getLocalBookDetails(bookId: String) = booksLocalDataSource.getBookDetails(bookId, true)

    private fun getRemoteBookDetails(bookId: String) = booksRemoteDataSource.getBookDetails(bookId, true)

    /**
     * Refills the cache from local ids but leaves cacheIsDirty unchanged.
     */
    private fun getLocalPurchasedBooksIds() = booksLocalDataSource.getPurchasedBooksIds()
        .doOnSuccess { ids -> updateCachedPurchasedBooks(ids) }

    /**
     * doOnSuccess runs the sync before the ids reach the subscriber, so local storage and the
     * cache are updated first.
     */
    private fun getRemotePurchasedBooksIds() = booksRemoteDataSource.getPurchasedBooksIds()
        .doOnSuccess { ids -> syncPurchasedBooksFromRemote(ids) }


    private fun updateCachedPurchasedBooks(ids: List<Int>) {
        cachedPurchasedBooksIds?.clear()
        cachedPurchasedBooksIds?.addAll(ids)
    }

    private fun syncPurchasedBooksFromRemote(ids: List<Int>) {
        // Local storage is written synchronously here, inside the remote Single's success
        // callback.
        booksLocalDataSource.savePurchasedBooksIds(ids)
        cachedPurchasedBooksIds?.clear()
        cachedPurchasedBooksIds?.addAll(ids)
        cacheIsDirty = false
    }

    private fun removeLikeDelayed(bookId: Int): Completable {
        return booksDelayedDataSource.removeLikeWithBookId(bookId)
    }

    private fun removeLikeWithBookIdFromLocalAndRemote(bookId: Int): Completable {
        // andThen subscribes to the remote removal only after the local one completes; if the
        // local step fails, remote is never attempted.
        return booksLocalDataSource.removeLikeWithBookId(bookId)
            .andThen(

                booksRemoteDataSource.removeLikeWithBookId(bookId)
            )
    }

    private fun saveLikeDelayed(bookId: Int): Completable {
        return booksDelayedDataSource.saveLikeWithBookId(bookId)
    }

    private fun saveLikeWithBookIdInRemoteAndLocal(bookId: Int): Completable {
        // Remote is called only after the local write completes; an error from either step
        // triggers saveLikeDelayed.
        return booksLocalDataSource.saveLikeWithBookId(bookId)
            .andThen(
booksRemoteDataSource.saveLikeWithBookId(bookId))
    }

}
