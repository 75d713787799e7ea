package com.solranex.data.features.contents

import kotlinx.coroutines.flow.Flow

/**
 * The books' tables of contents, read from the database and refreshed from the API
 * (CachingContentsRepository). A forced call goes to the API first.
 */
interface ContentsRepository {
    fun getContentsForBooks(bookIds: List<Int>, forced: Boolean): List<TextMetadataEntity>
    fun getObservableContents(bookId: Int): Flow<List<TextMetadataEntity>>
    fun loadContents(bookId: Int, forced: Boolean): List<TextMetadataEntity>
    fun clear()
    fun setAccess(id: Int, hasAccess: Boolean)
}
