package com.solranex.data.features.contents

import kotlinx.coroutines.flow.Flow

/**
 * One store of the books' tables of contents: the API (ApiContentsDataSource) or the database
 * (ContentsDaoDataSource).
 */
interface ContentsDataSource {
    fun saveContents(contents: List<TextMetadataEntity>)
    fun getContents(bookId: Int): List<TextMetadataEntity>
    fun getContentsForBooks(bookIds: List<Int>, refresh: Boolean): List<TextMetadataEntity>
    fun getObservableContents(bookId: Int): Flow<List<TextMetadataEntity>>
    fun deleteContents()
    fun setAccess(id: Int, hasAccess: Boolean)
}
