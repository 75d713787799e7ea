/*
 * Saves reading progress for one text of a book. It looks up that text's stored metadata and uses
 * the progress value to scale the page and character counts into a page number and character
 * offset. It then writes the bookmark stamped with the injected clock's current time.
 */
package com.solranex.domain.bookmarks

import app.clock.Clock
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SaveBookmarksTextProgressUseCase @Inject constructor(
    private val bookmarksRepository: BookmarksRepository,
    private val metadataRepository: ContentsRepository,
    private val timeProvider: Clock,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SaveBookmarksTextProgressParameters, Unit>(ioDispatcher) {

    public override fun execute(parameters: SaveBookmarksTextProgressParameters) = updateBookmarkProgress(parameters)

    protected fun updateBookmarkProgress(parameters: SaveBookmarksTextProgressParameters) {
        val meta = metadataRepository.loadContents(parameters.bookId, false)
        // If no entry matches textId, both counts fall back to 0, so page and offset are stored as
        // 0 while textProgress still keeps the given value.
        val metadata = meta.firstOrNull { it.id == parameters.textId }
        val charactersCount = metadata?.charactersCount ?: 0
        val pages = metadata?.pages ?: 0

        // Example: with 200 pages, 10000 characters and progress 0.25, page is 50 and offset 2500;
        // toInt truncates, so 0.999 of 200 pages gives 199.
        bookmarksRepository.updateBookmark(
            bookId = parameters.bookId,
            textId = parameters.textId,
            page = (pages * parameters.progress).toInt(),
            textProgress = parameters.progress,
            offset = (charactersCount * parameters.progress).toInt(),
            updatedAt = timeProvider.currentMillis()
        )
    }
}
