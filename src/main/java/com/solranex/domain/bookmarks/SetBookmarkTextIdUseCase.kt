/*
 * Moves a book's bookmark to another text as a UseCase built with an injected dispatcher. The
 * stored position restarts at zero, and the record is stamped with the time the caller supplies
 * rather than a clock reading. execute hands the parameters straight to setTextId.
 */
package com.solranex.domain.bookmarks

import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SetBookmarkTextIdUseCase @Inject constructor(
    private val bookmarksRepository: BookmarksRepository,
    private val textMetadataRepository: ContentsRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetBookmarkTextIdParameters, Unit>(ioDispatcher) {

    public override fun execute(parameters: SetBookmarkTextIdParameters) = setTextId(parameters)

    protected open fun setTextId(parameters: SetBookmarkTextIdParameters) {
        val bookmark = bookmarksRepository.getBookmark(parameters.bookId)
        // getBookmark decides between updating the existing record and adding a new one; either
        // way page, progress and offset all start over at the beginning of the new text.
        if (bookmark != null) {
            bookmarksRepository.updateBookmark(
                bookId = parameters.bookId,
                textId = parameters.textId,
                page = 0,
                textProgress = .0f,
                offset = 0,
                updatedAt = parameters.updatedAt.toEpochMilli()
            )
        } else {
            // With no bookmark for the book yet, one is created already pointing at the new text.
            bookmarksRepository.addBookmark(
                bookId = parameters.bookId,
                textId = parameters.textId,
                textProgress = .0f,
                offset = 0,
                page = 0,
                updatedAt = parameters.updatedAt.toEpochMilli()
            )
        }
    }
}
