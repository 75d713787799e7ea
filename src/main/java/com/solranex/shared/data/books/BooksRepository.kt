/*
 * Puts a remote, a local and a delayed books source behind one interface, holding purchased ids
 * and book details in memory. Ids are served from memory until marked stale, then reloaded from
 * remote and written to local. Likes go to local then remote, with the delayed source taking over
 * on error; book details choose their source order from the offline flag and forceRefresh.
 */
package com.solranex.shared.data.books

import com.solranex.model.book.Book
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Named
@Singleton
class BooksRepository @Inject constructor(
        booksRemoteDataSource: BooksDataSource,
        booksLocalDataSource: BooksDataSource,
        booksDelayedDataSource: BooksDataSource,
        private val preferenceStorage: PreferenceStorage) : BooksDataSource {

    private val remoteSource: BooksDataSource = booksRemoteDataSource
    private val localSource: BooksDataSource = booksLocalDataSource
    private val delayedSource: BooksDataSource = booksDelayedDataSource
    /**
     * Null until the first getPurchasedBooksIds call; afterwards the same list instance is cleared
     * and refilled by each successful load, and handed to callers as is.
     */
    private var purchasedBookIds: MutableList<Int>? = null
    /**
     * Set by invalidate() or setNeedsRefresh(true); only a successful remote load or
     * setNeedsRefresh(false) clears it.
     */
    private var needsRefresh: Boolean = false;
    private var detailsInvalid: Boolean = false;
    private val bookDetailsCache: MutableMap<String, Book> = HashMap<String, Book>()

    private fun loadPurchasedBooksIdsLocal(): Single<List<Int>> {
        return localSource.getPurchasedBooksIds().doOnSuccess {
            purchasedBookIds?.clear()
            purchasedBookIds?.addAll(it)
        }
    }

    private fun loadPurchasedBooksIdsRemote(): Single<List<Int>> {
        return remoteSource.getPurchasedBooksIds().doOnSuccess {
            localSource.savePurchasedBooksIds(it)
            purchasedBookIds?.clear()
            purchasedBookIds?.addAll(it)
            needsRefresh = false
        }
    }

    fun isOffline(): Boolean = preferenceStorage.isOffline

    override fun getPurchasedBooksIds(): Single<List<Int>> {
        // fromCallable defers the read, so the subscriber gets the list as it stands at
        // subscription time.
        if (purchasedBookIds != null && !needsRefresh) return Single.fromCallable { purchasedBookIds!! }
        if (purchasedBookIds == null) {
            purchasedBookIds = mutableListOf()
        }
        // When stale, only the remote load runs and any error reaches the caller. Otherwise concat
        // subscribes to local only after remote emits an empty list: remote [] and local [3, 5]
        // gives [3, 5], both empty gives NoSuchElementException from firstOrError, and a remote
        // error ends the chain without trying local.
        var source = loadPurchasedBooksIdsRemote()
        if (!needsRefresh) {
            // Remote ids first; the local ones are used when the remote list is empty
            source = Single.concat(source, loadPurchasedBooksIdsLocal())
                    .filter(NonEmptyPredicate).firstOrError()
        }
        return source
    }

    override fun removeLikeWithBookId(bookId: Int): Completable {
        // Any error, from local or from remote after the local write already succeeded, sends the
        // change to the delayed source instead; an error from that source reaches the caller.
        return removeLikeFromBothSources(bookId).onErrorResumeNext { removeLikeFromDelayedSource(bookId) }
    }

    override fun saveLikeWithBookId(bookId: Int): Completable {
        return saveLikeToBothSources(bookId).onErrorResumeNext { saveLikeToDelayedSource(bookId) }
    }

    private fun removeLikeFromDelayedSource(bookId: Int): Completable = delayedSource.removeLikeWithBookId(bookId)

    private fun saveLikeToDelayedSource(bookId: Int): Completable = delayedSource.saveLikeWithBookId(bookId)

    private fun saveLikeToBothSources(bookId: Int): Completable {
        return localSource.saveLikeWithBookId(bookId)
                .andThen(remoteSource.saveLikeWithBookId(bookId))
    }

    private fun removeLikeFromBothSources(bookId: Int): Completable {
        return localSource.removeLikeWithBookId(bookId)
                .andThen(remoteSource.removeLikeWithBookId(bookId))
    }

    private fun getCachedBookDetails(bookId: String) = bookDetailsCache.get(bookId)

    /**
     * Both helpers pass true as forceRefresh to the underlying source.
     */
    private fun loadLocalBookDetails(bookId: String): Single<Book> = localSource.loadBookDetails(bookId, true)

    private fun loadRemoteBookDetails(bookId: String): Single<Book> = remoteSource.loadBookDetails(bookId, true)

    override fun loadBookDetails(bookId: String, forceRefresh: Boolean): Single<Book> {
        val cached = getCachedBookDetails(bookId)
        if (!detailsInvalid && cached != null && !forceRefresh) {
            return Single.just(cached)
        }

        // Both Singles are only assembled here and run on subscription; each fallback object
        // returns its stored Single whatever the error was.
        var remoteBookDetails: Single<Book> = loadRemoteBookDetails(bookId)
        var localBookDetails: Single<Book> = loadLocalBookDetails(bookId)

        // Online: a forced refresh prefers remote, otherwise local; each falls back to the other
        if (!isOffline()) {
            if (forceRefresh){
                localBookDetails = remoteBookDetails.onErrorResumeNext(LocalBookFallback(localBookDetails))
            } else {
                localBookDetails = localBookDetails.onErrorResumeNext(RemoteBookFallback(remoteBookDetails))
            }

        }
        // Offline, the local lookup is returned with no remote fallback.
        return localBookDetails
    }

    override fun savePurchasedBooksIds(ids: List<Int>) {
        throw UnsupportedOperationException()
    }

    override fun invalidate() {
        // The next getPurchasedBooksIds skips the memory list and the local fallback and goes to
        // remote only.
        this.needsRefresh = true
    }

    fun setNeedsRefresh(refresh: Boolean) {
        needsRefresh = refresh
    }

    fun getPurchasedBookIds(): MutableList<Int>? {
        return purchasedBookIds
    }

    override fun setRentFinished(finished: Boolean, bookId: String): Single<Boolean> {
        return remoteSource.setRentFinished(finished, bookId)
    }
}
