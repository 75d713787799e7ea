/*
 * Reads and clears reader_logger rows. Inserting a row whose id already exists replaces that row,
 * and clearing works per user or for all rows.
 */
package com.solranex.refactored.data.db.logger

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solranex.refactored.data.entities.logger.LoggerReaderEntity

@Dao
interface LoggerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(loggerReaderEntity: LoggerReaderEntity)

    @Query("DELETE FROM reader_logger WHERE userId = :userId")
    fun clearLogByUserId(userId: Long)

    @Query("DELETE FROM reader_logger")
    fun clearAll()

    /**
     * Returns null when no row matches; if several rows share the book id, it returns the first
     * row of the result.
     */
    @Query("SELECT * from reader_logger WHERE bookId = :bookId")
    fun geLogByBookId(bookId: Long): LoggerReaderEntity?

    @Query("SELECT * from reader_logger WHERE userId = :userId")
    fun geLogsByUserId(userId: Long): List<LoggerReaderEntity>

    /**
     * The only suspend query here, so it must be called from a coroutine.
     */
    @Query("SELECT * from reader_logger")
    suspend fun getLogs(): List<LoggerReaderEntity>
}
