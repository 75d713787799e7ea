package com.solranex.refactored.data.entities.logger

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One reading session of a user in a book. Leave id at 0 so Room assigns a new row id on insert.
 */
@Entity(tableName = "reader_logger")
data class LoggerReaderEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userId: Long,
    val bookId: Long,
    val startedAt: Long,
    val finishedAt: Long,
    val duration: Long
)
