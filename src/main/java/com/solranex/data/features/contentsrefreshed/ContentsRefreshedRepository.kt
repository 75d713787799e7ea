/*
 * Public contract for watching a book's contents-refreshed timestamp as a Flow and setting it for
 * one or several books.
 */
package com.solranex.data.features.contentsrefreshed

import kotlinx.coroutines.flow.Flow

interface ContentsRefreshedRepository {
    fun getObservableRefreshedAt(bookId: Int): Flow<Long?>
    fun setRefreshedAtForBooks(bookIds: List<Int>, refreshedAt: Long)
    fun setRefreshedAtForBook(bookId: Int, refreshedAt: Long)
}
