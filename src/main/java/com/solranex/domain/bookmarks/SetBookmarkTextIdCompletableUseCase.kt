/*
 * Points a book's bookmark at a new text, resetting page, progress and offset to zero, and returns
 * the work as an RxJava Completable. Because fromAction defers the action, no repository call
 * happens until the Completable is subscribed.
 */
package com.solranex.domain.bookmarks

import com.solranex.data.features.bookmarks.BookmarksRepository
import io.reactivex.Completable
import javax.inject.Inject

class SetBookmarkTextIdCompletableUseCase @Inject constructor(
    private val bookmarksRepository: BookmarksRepository
) {

    fun setTextId(parameters: SetBookmarkTextIdParameters): Completable =
        Completable.fromAction { applySetTextId(parameters) }

    private fun applySetTextId(parameters: SetBookmarkTextIdParameters) {
        val bookmark = bookmarksRepository.getBookmark(parameters.bookId)
        // The lookup only chooses between updating and adding; both branches write the same zeroed
        // position and the Instant converted to epoch milliseconds.
        if (bookmark != null) {
            bookmarksRepository.updateBookmark(
                bookId = parameters.bookId,
                textId = parameters.textId,
                page = 0,
                textProgress = 0f,
                offset = 0,
                updatedAt = parameters.updatedAt.toEpochMilli()
            )
        } else {
            bookmarksRepository.addBookmark(
                bookId = parameters.bookId,
                textId = parameters.textId,
                textProgress = 0f,
                offset = 0,
                page = 0,
                updatedAt = parameters.updatedAt.toEpochMilli()
            )
        }
    }
}
