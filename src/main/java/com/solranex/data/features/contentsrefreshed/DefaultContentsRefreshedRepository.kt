/*
 * Forwards all three reads and writes unchanged to one ContentsRefreshedAtDataSource, so storage
 * and error handling happen there. The @Singleton mark gives one shared instance within its
 * injection scope. The data source type is internal and this interface is public, so the public
 * type is what callers outside the module can use.
 */
package com.solranex.data.features.contentsrefreshed

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
internal class DefaultContentsRefreshedRepository @Inject constructor(
    private val daoDataSource: ContentsRefreshedAtDataSource,
) : ContentsRefreshedRepository {

    override fun getObservableRefreshedAt(bookId: Int): Flow<Long?> =
        daoDataSource.getObservableRefreshedAt(bookId)

    override fun setRefreshedAtForBooks(bookIds: List<Int>, refreshedAt: Long) {
        daoDataSource.setRefreshedAtForBooks(bookIds, refreshedAt)
    }

    override fun setRefreshedAtForBook(bookId: Int, refreshedAt: Long) {
        daoDataSource.setRefreshedAtForBook(bookId, refreshedAt)
    }
}
