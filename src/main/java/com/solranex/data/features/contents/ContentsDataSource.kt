package com.solranex.data.features.contents

import kotlinx.coroutines.flow.Flow

/**
 * A book's table of contents as one store keeps it: the API (ApiContentsDataSource) or the
 * text_metadata table (ContentsDaoDataSource). CachingContentsRepository holds one of each.
 */
interface ContentsDataSource {
    fun saveContents(contents: List<TextMetadataEntity>)

    fun getContents(bookId: Int): List<TextMetadataEntity>

    fun getContentsForBooks(bookIds: List<Int>, refresh: Boolean): List<TextMetadataEntity>

    fun getObservableContents(bookId: Int): Flow<List<TextMetadataEntity>>

    fun deleteContents()

    fun setAccess(id: Int, hasAccess: Boolean)
}
