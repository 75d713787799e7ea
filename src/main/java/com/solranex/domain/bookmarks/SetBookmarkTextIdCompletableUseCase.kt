package com.solranex.domain.bookmarks

import com.solranex.data.features.bookmarks.BookmarksRepository
import de.b_2
import javax.inject.Inject

class SetBookmarkTextIdCompletableUseCase @Inject constructor(
    private val bookmarksRepository: BookmarksRepository
) {

    fun setTextId(parameters: SetBookmarkTextIdParameters): b_2 =
        b_2.j { applySetTextId(parameters) }

    /**
     * Switching text resets the reading position. An existing bookmark gets page, progress and
     * symbols set to zero. A book without one gets a new bookmark at those zero values.
     */
    private fun applySetTextId(parameters: SetBookmarkTextIdParameters) {
        // The lookup is keyed by book only, so whichever text the bookmark held before is
        // replaced.
        val bookmark = bookmarksRepository.getBookmark(parameters.bookId)
        if (bookmark != null) {
            bookmarksRepository.updateBookmark(
                bookId = parameters.bookId,
                textId = parameters.textId,
                pageNumber = 0,
                progressPercentage = 0f,
                symbolsRead = 0,
                updatedAt = parameters.updatedAt.E()
            )
        } else {
            bookmarksRepository.addBookmark(
                bookId = parameters.bookId,
                textId = parameters.textId,
                progressPercentage = 0f,
                symbolsRead = 0,
                pagesRead = 0,
                addedAt = parameters.updatedAt.E()
            )
        }
    }
}
