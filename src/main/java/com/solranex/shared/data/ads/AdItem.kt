/*
 * Defines the Room row for an ad at a given position, with string-backed enums for its format and
 * screen location and an embedded block of view and click counters. Rows are keyed by the pair of
 * ad id and position id, so one ad can be stored once per position. Each enum turns into its
 * string through toString and back through fromValue.
 */
package com.solranex.shared.data.ads

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity(
        tableName = "ads",
        primaryKeys = ["id", "position_id"],
)
/**
 * stats defaults to a new AdStats built from this row's id and positionId, with zero views, not
 * clicked and viewedAt 0; its counters are vars, so changing them changes this item's equals and
 * hashCode.
 */
data class AdItem(
        val id: String,
        val url: String,
        @ColumnInfo(name = "image_url")
        val imageUrl: String,
        @ColumnInfo(name = "location")
        val location: AdLocation,
        val type: AdType,
        @ColumnInfo(name = "position_id")
        val positionId: String,
        val currentBookId: String,
        @Embedded
        val stats: AdStats = AdStats(id, positionId)
) {

    enum class AdType(val value: String) {
        INLINE("inline"),
        FULLSCREEN("fullscreen");

        override fun toString() = value

        companion object {

            private const val VALUE_INLINE = "inline"
            private const val VALUE_FULLSCREEN = "fullscreen"

            /**
             * Matches the exact lowercase string; null or any other text, such as "INLINE", throws
             * instead of falling back to a default.
             */
            @Throws(IllegalArgumentException::class)
            fun fromValue(value: String?) = when (value) {
                VALUE_INLINE -> INLINE
                VALUE_FULLSCREEN -> FULLSCREEN
                else -> throw IllegalArgumentException("This value currently is not supported")
            }
        }
    }

    enum class AdLocation(val value: String) {
        READER_FIRST_CHAPTER("reader-first-chapter"),
        READER_LAST_CHAPTER("reader-last-chapter"),
        BOOK_DESCRIPTION("book"),
        LIBRARY("library");

        override fun toString() = value

        companion object {

            /**
             * These repeat the enum's value strings, so a new location needs a constant here and a
             * fromValue branch; fromValue("book") gives BOOK_DESCRIPTION.
             */
            private const val VALUE_READER_FIRST_CHAPTER = "reader-first-chapter"
            private const val VALUE_READER_LAST_CHAPTER = "reader-last-chapter"
            private const val VALUE_BOOK_DESCRIPTION = "book"
            private const val VALUE_LIBRARY = "library"

            @Throws(IllegalArgumentException::class)
            fun fromValue(value: String?) = when (value) {
                VALUE_READER_FIRST_CHAPTER -> READER_FIRST_CHAPTER
                VALUE_READER_LAST_CHAPTER -> READER_LAST_CHAPTER
                VALUE_BOOK_DESCRIPTION -> BOOK_DESCRIPTION
                VALUE_LIBRARY -> LIBRARY
                else -> throw IllegalArgumentException("This value currently is not supported")
            }
        }
    }

    data class AdStats(
            @ColumnInfo(name = "id")
            val id: String,
            @ColumnInfo(name = "position_id")
            val positionId: String,
            @ColumnInfo(name = "viewed")
            var viewed: Int = 0,
            @ColumnInfo(name = "clicked")
            var clicked: Boolean = false,
            @ColumnInfo(name = "viewed_at")
            var viewedAt: Long = 0
    )

    companion object
}
