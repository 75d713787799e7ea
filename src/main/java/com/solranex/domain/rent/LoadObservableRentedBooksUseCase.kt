package com.solranex.domain.rent

import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository
import com.solranex.domain.FlowUseCase
import com.solranex.model.rent.RentedBook
import com.solranex.util.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import rentals.RentedBooksDataSource

/**
 * Loads a list of [RentedBook]s with reading progress
 */
class LoadObservableRentedBooksUseCase @Inject constructor(
        private val rentedBooksRepository: CombinedRentedBooksRepository,
        private val rentedBooksMapper: RentedBooksDataSource,
        private val networkUtils: NetworkUtils,
        private val bookmarksRepository: BookmarksRepository,
        ioDispatcher: CoroutineDispatcher) :
        FlowUseCase<Unit, List<RentedBook>>(ioDispatcher) {

    override fun execute(parameters: Unit): Flow<List<RentedBook>> {
        // onStart emits one snapshot before any observed update, so collectors get a list at once
        // instead of waiting for the first change.
        return rentedBooksRepository.observeRentedBooks().onStart {
            val rentedBooks = rentedBooksRepository.getRentedBooks()
            // Nothing stored locally: fetch from remote when online
            if (rentedBooks.isEmpty() && networkUtils.isConnected()) {
                // Force a remote fetch only for an empty local list while online. Offline with
                // nothing stored, an empty list is emitted.
                emit(rentedBooksRepository.getRentedBooks(true))
            } else {
                emit(rentedBooks)
            }
        }.map {
            // Bookmarks are looked up again for every book on every emission. A progress of 0.376
            // gives 37 because toInt truncates; a book with no bookmark gets 0.
            it.map { rentedBook ->
                val progressPercent = bookmarksRepository.getBookmark(rentedBook.bookId)?.let { bookmark ->
                    (bookmark.textProgress * 100).toInt()
                } ?: 0

                rentedBooksMapper.toRentedBook(rentedBook = rentedBook, progressPercent = progressPercent)
            }
        }
    }
}
