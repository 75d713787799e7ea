/*
 * Looks up the stored bookmark for a book id and maps it to the Bookmark model, returning null
 * when none is stored.
 */
package com.solranex.domain.bookmarks

import app.mapper.BookmarkMapper
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.domain.UseCase
import com.solranex.model.Bookmark
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadBookmarkUseCase @Inject constructor(
    private val bookmarksRepository: BookmarksRepository,
    private val bookmarksMapper: BookmarkMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Int, Bookmark?>(ioDispatcher) {

    override fun execute(parameters: Int): Bookmark? {
        val bookmark = bookmarksRepository.getBookmark(parameters)
        // Progress is always 0 here, because no chapter metadata is read to compute it.
        return bookmark?.let { bookmarksMapper.toLegacyModel(it, 0) }
    }
}
