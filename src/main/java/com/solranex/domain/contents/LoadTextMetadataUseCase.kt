/*
 * Loads a book's contents as text metadata, falling back to a forced load when the unforced one
 * returns nothing.
 */
package com.solranex.domain.contents

import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.UseCase
import com.solranex.model.TextMetadata
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.mapper.ContentsLocalSource

class LoadTextMetadataUseCase @Inject constructor(
    private val contentsRepository: ContentsRepository,
    private val textMetadataMapper: ContentsLocalSource,
    ioDispatcher: CoroutineDispatcher
): UseCase<Int, List<TextMetadata>>(ioDispatcher) {

    /**
     * The list is returned directly rather than as a stream.
     */
    override fun execute(parameters: Int): List<TextMetadata> = loadTextMetadata(parameters)

    private fun loadTextMetadata(bookId: Int): List<TextMetadata> {
        val local = contentsRepository.loadContents(bookId, forced = false)
        // An empty unforced result triggers a second call with forced set; if that is also empty,
        // an empty list is returned.
        val objects = if (local.isEmpty()) {
            contentsRepository.loadContents(bookId, forced = true)
                .map(textMetadataMapper::toTextMetadata)
        } else {
            local.map(textMetadataMapper::toTextMetadata)
        }
        return objects
    }
}
