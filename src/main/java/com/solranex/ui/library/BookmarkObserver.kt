/*
 * Applies bookmark progress updates for one book to the view model's reading list.
 * LibraryViewModel.loadObservableBookmark creates one observer per book and passes in the
 * coroutine collecting that book's flow. The observer replaces the matching list entry and ends
 * its own subscription once the book is no longer in the list.
 */
package com.solranex.ui.library

import app.state.Result
import com.solranex.model.Bookmark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class BookmarkObserver(
    private val viewModel: LibraryViewModel,
    private val scope: CoroutineScope,
    private val bookId: Int
) : FlowCollector<Result<Bookmark>> {

    /**
     * Switches to Main because onBookmarkUpdate reads and sets readingBooks.value directly, and
     * LiveData only allows setValue on the main thread.
     */
    override suspend fun emit(value: Result<Bookmark>) = withContext(Dispatchers.Main) { onBookmarkUpdate(value) }

    private fun onBookmarkUpdate(result: Result<Bookmark>) {
        if (result is Result.Success) {
            val value = viewModel.readingBooksLiveDataList.value ?: return
            val list = value.toMutableList()
            val index = list.indexOfFirst { it.bookId == bookId }

            // The scope is the coroutine collecting this flow, so cancelling it stops the
            // subscription for a book that has left the reading list.
            if (index < 0) scope.cancel()
            else {
                // For example, a totalProgress of 40 sets progress to 40 and progressText to the
                // localized format string filled with 40.
                val totalProgress = result.data.totalProgress
                // Replaces the entry with an updated copy inside a new list before setting it.
                list[index] = list[index].copy(
                    progressText = viewModel.formatProgress(viewModel.localizedContext, totalProgress),
                    progress = totalProgress
                )

                viewModel.readingBooks.value = list
            }
        }
    }
}
