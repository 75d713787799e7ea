/*
 * Room table "loggers" storing debug text per user and book, with a creation time kept as text.
 */
package com.solranex.refactored.data.entities.logger

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "loggers"
)
/**
 * Leaving id at its default 0 lets Room assign a new key on insert.
 */
data class LoggerEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val userId: Long,
    val bookId: Long,
    val debugInfo: String,
    val createdAt: String
)
