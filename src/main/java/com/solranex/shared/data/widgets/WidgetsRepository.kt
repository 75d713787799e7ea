/*
 * Combines a remote and a local widgets data source behind an in-memory map of library cells keyed
 * by book id. loadLibraryCells returns the map while it is non-empty and the cache flag is clear.
 * Otherwise it fetches remote cells, saving them locally, and falls back to locally stored cells
 * when the remote list is empty. disableCache makes the next load go to remote only and replace
 * the map contents. Last-viewed cells are copied from remote to local without hidden books, and
 * single widgets come straight from remote.
 */
package com.solranex.shared.data.widgets

import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Cells are cached in memory keyed by book id. Entries are added or replaced here, and dropped
 * only when a remote load after disableCache succeeds.
 */
@Named
class WidgetsRepository @Inject constructor(
    private val widgetsRemoteDataSource: WidgetsDataSource,
    private val widgetsLocalDataSource: WidgetsDataSource
) {

    // set when the cached cells have to be reloaded from remote
    var cacheDisabled = false
    /**
     * Stays null until the first loadLibraryCells call, so the ?.put calls in the loaders add
     * nothing before then.
     */
    var libraryCells: MutableMap<Int, LibraryCell>? = null
        private set

    /**
     * Adds local cells into the map without clearing it first.
     */
    private fun populateFromLocal(): Single<List<LibraryCell>> = widgetsLocalDataSource.getRecommendedCells()
        .doOnSuccess(Consumer { cells -> cells.forEach { libraryCell -> libraryCells?.put(libraryCell.book.id, libraryCell) } })

    private fun getLastViewedBooks(): Single<List<LibraryCell>> = widgetsRemoteDataSource
        .getLastViewedCells()
        .doOnError(ErrorLogger)

    fun loadRemoteLibraryCells(): Single<List<LibraryCell>> = widgetsRemoteDataSource
        .getRecommendedCells()
        .flatMap(Function { cells -> if (cells.isEmpty() && !cacheDisabled) Single.just(cells) else widgetsLocalDataSource.saveRecommendedCells(cells) })
        .doOnSuccess(Consumer { cells ->
            if (cacheDisabled) libraryCells?.clear()
            cells.forEach { libraryCell -> libraryCells?.put(libraryCell.book.id, libraryCell) }
            cacheDisabled = false
        })

    fun loadLibraryCells(): Single<List<LibraryCell>> {
        // return cached data while the cache is valid
        if (!cacheDisabled && !libraryCells.isNullOrEmpty()) {
            // The snapshot is taken at subscription, not when this method is called.
            return Single.fromCallable { libraryCells?.values?.toList() }
        }
        if (libraryCells == null) {
            libraryCells = mutableMapOf()
        }
        var remoteLibraryCells = loadRemoteLibraryCells()
        // With the cache disabled there is no local fallback, so an empty remote list is emitted
        // as is.
        if (!cacheDisabled) {
            // concat results of 2 queries and finish with the 1st non-empty result
            remoteLibraryCells = Single.concat(remoteLibraryCells, populateFromLocal())
                .filter(NonEmptyListPredicate) // skip empty list
                .firstOrError()
        }
        return remoteLibraryCells
    }

    fun saveVisibleBooks(): Completable {
        return getLastViewedBooks()
            .flatMap(Function { cells -> widgetsLocalDataSource.saveLastViewedCells(cells.filter { !it.book.isHidden }) })
            .ignoreElement()

    }

    fun disableCache() {
        cacheDisabled = true
    }

    fun loadWidget(type: String, id: String, filter: String?): Single<Widget> =
        widgetsRemoteDataSource.getWidget(type, id, filter)

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) = Timber.e(t)
    }

    private object NonEmptyListPredicate : Predicate<List<LibraryCell>> {
        override fun test(libraryCells: List<LibraryCell>): Boolean = libraryCells.isNotEmpty()
    }

}
