/*
 * Connects the contents-refreshed timestamps to the ContentsRefreshedAtAccess DAO. Reads come back
 * as a Flow of the stored time. Writes wrap each book id in a ContentsRefreshedAt row. Any
 * Exception from an insert is passed to Logger.e and then dropped, so callers are never told that
 * a write failed.
 */
package com.solranex.data.features.contentsrefreshed

import app.db.ContentsRefreshedAt
import app.db.ContentsRefreshedAtAccess
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ContentsRefreshedAtDaoDataSource(
    private val contentsRefreshedAtDao: ContentsRefreshedAtAccess,
) : ContentsRefreshedAtDataSource {

    /**
     * A null row from the DAO maps to a null timestamp, which is also what a book with no stored
     * time looks like.
     */
    override fun getObservableRefreshedAt(bookId: Int): Flow<Long?> =
        contentsRefreshedAtDao.observeRefreshedAt(bookId).map { it?.refreshedAt }

    override fun setRefreshedAtForBooks(bookIds: List<Int>, refreshedAt: Long) {
        try {
            // All rows go in one insert call and share one time, e.g. ids [3, 7] with time 100
            // become rows (3, 100) and (7, 100).
            contentsRefreshedAtDao.insert(*bookIds.map { ContentsRefreshedAt(it, refreshedAt) }.toTypedArray())
        } catch (e: Exception) {
            Logger.e(e, "setRefreshedAt($bookIds, $refreshedAt)")
        }
    }

    override fun setRefreshedAtForBook(bookId: Int, refreshedAt: Long) {
        try {
            contentsRefreshedAtDao.insert(ContentsRefreshedAt(bookId, refreshedAt))
        } catch (e: Exception) {
            Logger.e(e, "setRefreshedAt($bookId, $refreshedAt)")
        }
    }
}
