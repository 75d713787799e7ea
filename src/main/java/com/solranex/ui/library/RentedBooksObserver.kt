/*
 * Turns each successful rented-books emission into reading-list UI items, each with localized
 * progress text and an availability span ending at the rental's end time. It posts the list to the
 * view model, then starts a bookmark subscription for every book so later progress changes update
 * individual entries.
 */
package com.solranex.ui.library

import app.state.Result
import com.solranex.model.rent.RentedBook
import kotlinx.coroutines.flow.FlowCollector

internal class RentedBooksObserver(
    private val viewModel: LibraryViewModel
) : FlowCollector<Result<List<RentedBook>>> {

    override suspend fun emit(value: Result<List<RentedBook>>) = onRentedBooksLoaded(value)

    private fun onRentedBooksLoaded(result: Result<List<RentedBook>>) {
        if (result is Result.Success) {
            val items = result
                .data
                .map {
                    RentedBookUiItem(
                        bookId = it.bookId,
                        coverUrl = it.coverUrl,
                        progressText = viewModel.formatProgress(viewModel.localizedContext, it.progress),
                        progress = it.progress,
                        language = it.language,
                        availability = viewModel.buildDateSpan(viewModel.localizedContext, it.endingAt)
                    )
                }

            // Uses postValue because emit can run off the main thread. This replaces the whole
            // list, including progress that BookmarkObserver set earlier.
            viewModel.readingBooks.postValue(items)

            // Runs on every successful emission, so each emission launches a new bookmark
            // collector for every listed book.
            items.forEach { viewModel.loadObservableBookmark(it.bookId) }
        }
    }
}
