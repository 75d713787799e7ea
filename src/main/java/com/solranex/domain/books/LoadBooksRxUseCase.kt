/*
 * Forces a repository read of many books in batches, as one Completable that always completes,
 * logging failures instead of passing them on.
 */
package com.solranex.domain.books

import com.solranex.data.features.books.BooksRepository
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class LoadBooksRxUseCase @Inject constructor(private val booksRepository: BooksRepository) {

    fun loadBooks(bookIds: List<Int>): Completable {
        return Completable
            .fromAction {
                // Batches hold 30 ids; for example, 65 ids give reads of 30, 30 and 5. A failing
                // batch is logged and the remaining batches still run.
                bookIds.chunked(30).forEach {
                    try {
                        booksRepository.getBooks(it, true)
                    } catch (e: Exception) {
                        logError(e)
                    }
                }
            }
            .doOnError { logError(it) }
            .onErrorComplete()
    }

    private fun logError(e: Throwable) {
        Timber.e(e, TAG)
    }

    companion object {
        private const val TAG = "LoadBooksRxUseCase"
    }
}
