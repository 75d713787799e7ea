/*
 * Streams a book's bookmark together with its reading progress in percent. The repository's
 * observed bookmarks are preceded by the currently stored one, if there is one, so collectors get
 * a value at once. Each bookmark is then matched to a chapter in the book's contents, and the
 * mapper receives the computed percentage.
 */
package com.solranex.domain.bookmarks

import app.mapper.BookmarkMapper
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.FlowUseCase
import com.solranex.model.Bookmark
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class LoadObservableBookmarkUseCase @Inject constructor(
    private val bookmarksRepository: BookmarksRepository,
    private val bookmarksMapper: BookmarkMapper,
    private val textMetadataRepository: ContentsRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<LoadObservableBookmarkParameters, Bookmark>(ioDispatcher) {

    override fun execute(parameters: LoadObservableBookmarkParameters): Flow<Bookmark> {
        return bookmarksRepository.observeBookmark(parameters.bookId)
            .onStart {
                // If nothing is stored yet, no initial value is emitted and the flow waits for the
                // first observed change.
                val bookmark = bookmarksRepository.getBookmark(parameters.bookId)
                if (bookmark != null) {
                    emit(bookmark)
                }
            }.map {
                // Metadata is reloaded for every emitted bookmark. With no textId > 0 guard,
                // the lookup runs for every bookmark.
                val metadata = textMetadataRepository.loadContents(parameters.bookId, false)
                val chapter = metadata.firstOrNull { chapter ->
                    chapter.id == it.textId
                }
                if (chapter != null) {
                    // Progress in percent: characters before the bookmark over all characters
                    val totalChars = metadata.sumOf { chapter ->
                        chapter.charactersCount
                    }
                    // Adds the bookmark's offset to the sizes of all chapters with a lower index.
                    // For example, chapters of 1000, 2000 and 1000 chars with the bookmark at
                    // offset 300 in the third give (3000 + 300) / 4000 * 100 = 82.5, which
                    // truncates to 82.
                    val currentChars = metadata.filter { chapterInBook ->
                        chapterInBook.index < chapter.index
                    }.sumOf { chapter -> chapter.charactersCount }.plus(it.offset)
                    bookmarksMapper.toLegacyModel(
                        it,
                        ((currentChars.toFloat() / totalChars) * 100).toInt()
                    )
                } else {
                    // 0% when textId matches no chapter id.
                    bookmarksMapper.toLegacyModel(it, 0)
                }
            }
    }
}
