/*
 * Streams a book's contents as text metadata. Each time the contents repository emits a list, the
 * current bookmark is read and every item is mapped with one chosen chapter id.
 */
package com.solranex.domain.contents

import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.CoroutineUseCase
import com.solranex.model.TextMetadata
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mapper.ContentsLocalSource
import app.state.Result

class LoadContentsUseCase @Inject constructor(
    private val contentsRepository: ContentsRepository,
    private val textMetadataMapper: ContentsLocalSource,
    private val bookmarksRepository: BookmarksRepository,
    ioDispatcher: CoroutineDispatcher
): CoroutineUseCase<LoadContentsUseCaseParameters, List<TextMetadata>>(ioDispatcher) {

    override fun execute(parameters: LoadContentsUseCaseParameters): Flow<Result<List<TextMetadata>>> {
        return contentsRepository.getObservableContents(parameters.bookId)
            .map { list ->
                val bookmark = bookmarksRepository.getBookmark(parameters.bookId)
                // The bookmark's text id is a chapter id and is null when there is no bookmark.
                val chapterId = bookmark?.textId
                Result.Success(list.map { contents ->
                    // Requested chapter first, then the bookmarked one, then the first chapter
                    textMetadataMapper.toTextMetadata(
                        contents,
                        parameters.chapterId.takeIf { it > 0 } ?: chapterId ?: list.firstOrNull()?.id
                    )
                })
            }
    }
}
