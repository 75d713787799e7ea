/*
 * Contract for observing a book's contents-refreshed timestamp and writing it for one book or
 * many, with one shared time per batch.
 */
package com.solranex.data.features.contentsrefreshed

import kotlinx.coroutines.flow.Flow

internal interface ContentsRefreshedAtDataSource {
    fun getObservableRefreshedAt(bookId: Int): Flow<Long?>
    fun setRefreshedAtForBooks(bookIds: List<Int>, refreshedAt: Long)
    fun setRefreshedAtForBook(bookId: Int, refreshedAt: Long)
}
