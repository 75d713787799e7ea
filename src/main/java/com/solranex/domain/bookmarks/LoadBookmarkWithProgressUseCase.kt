package com.solranex.domain.bookmarks

import app.mapper.BookmarkMapper
import app.state.Result
import com.solranex.data.features.bookmarks.BookmarkEntity
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.CoroutineUseCase
import com.solranex.model.Bookmark
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Streams one book's bookmark with a reading percentage. The Int parameter is the book id, passed
 * to both repositories.
 */
class LoadBookmarkWithProgressUseCase @Inject constructor(
        private val bookmarksRepository: BookmarksRepository,
        private val bookmarksMapper: BookmarkMapper,
        private val textMetadataRepository: ContentsRepository,
        ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<Int, Bookmark>(ioDispatcher) {

    override fun execute(parameters: Int): Flow<Result<Bookmark>> {
        return bookmarksRepository.observeBookmark(parameters)
                .onStart {
                    // Start with the stored bookmark, or an empty one for this book
                    val bookmark = bookmarksRepository.getBookmark(parameters)
                    if (bookmark != null) {
                        emit(bookmark)
                    } else {
                        emit(
                                BookmarkEntity(
                                        parameters,
                                        0,
                                        0f,
                                        0,
                                        0,
                                        0L
                                )
                        )
                    }
                }.map {
                    // textId is matched against chapter ids. A value of 0 or below skips
                    // loading metadata and reports 0%.
                    if (it.textId > 0) {
                        val metadata = textMetadataRepository.loadContents(parameters, false)
                        var chapter = metadata.firstOrNull { chapter ->
                            chapter.id == it.textId
                        }
                        if (chapter != null) {
                            // Progress in percent: characters before the bookmark over all characters
                            val totalChars = metadata.sumOf { chapter ->
                                chapter.charactersCount
                            }
                            // offset is the position within the current chapter. Example:
                            // chapters of 1000, 2000 and 1000 chars, bookmark in index 1 with
                            // offset 500: (1000 + 500) / 4000 * 100 = 37.5, and toInt truncates it
                            // to 37.
                            val currentChars = metadata.filter { chapterInBook ->
                                chapterInBook.index < chapter.index
                            }.sumOf { chapter -> chapter.charactersCount }.plus(it.offset)
                            bookmarksMapper.toLegacyModel(
                                    it,
                                    ((currentChars.toFloat() / totalChars) * 100).toInt()
                            )
                        } else {
                            // A textId that matches no chapter id also reports 0%.
                            bookmarksMapper.toLegacyModel(it, 0)
                        }
                    } else {
                        bookmarksMapper.toLegacyModel(it, 0)
                    }
                }
                .map { Result.Success(it) }
    }
}
