/*
 * Room entity for the audio_notice table, holding one shown flag per bookId, which is the primary
 * key.
 */
package com.solranex.data.database.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "audio_notice")
data class NewAudioNoticesDaoDaoItem(
    @PrimaryKey
    @ColumnInfo
    val bookId: Int,
    @ColumnInfo
    val shown: Boolean
)
