/*
 * Room entity for one ad, fetched from the ads endpoint and stored together with its local display
 * stats. A row is identified by id and position_id together, so the same ad can be stored once per
 * position. Each nested enum maps wire strings both ways: toString emits the string, and fromValue
 * parses it back and throws on anything unknown.
 */
package com.solranex.shared.data.ads

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(primaryKeys = ["id", "position_id"])
data class Ad(

    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "href")
    val url: String,

    @ColumnInfo(name = "img")
    val imageUrl: String,

    @ColumnInfo(name = "location_screen")
    val location: AdLocation,

    @ColumnInfo(name = "type")
    val type: AdType,

    @ColumnInfo(name = "position_id")
    val positionId: String,

    @ColumnInfo(name = "book_id")
    val currentBookId: String,

    @Embedded
    val stats: Stats = Stats(id, positionId)
) {
    companion object;

    /**
     * Counters kept with the ad and sent back in a list. A new Ad starts with viewed 0, clicked
     * false and viewedAt 0 unless a Stats is passed in. The fields are var so they can change in
     * place.
     */
    data class Stats(
        @ColumnInfo(name = "id")
        val id: String,

        @PrimaryKey
        @ColumnInfo(name = "position_id")
        val positionId: String,

        var viewed: Int = 0,
        var clicked: Boolean = false,
        var viewedAt: Long = 0L
    )

    enum class AdType(val value: String) {
        INLINE("inline"),
        FULLSCREEN("fullscreen");

        /**
         * Returns the wire string, so converting INLINE to a string yields inline rather than the
         * constant name.
         */
        override fun toString(): String {
            return value
        }

        companion object {
            private const val VALUE_INLINE = "inline"
            private const val VALUE_FULLSCREEN = "fullscreen"

            /**
             * Matches exactly against the private copies: fullscreen gives FULLSCREEN, while null,
             * FULLSCREEN or any other text throws IllegalArgumentException.
             */
            fun fromValue(value: String?): AdType {
                return when (value) {
                    VALUE_INLINE -> INLINE
                    VALUE_FULLSCREEN -> FULLSCREEN
                    else -> throw IllegalArgumentException("This value currently is not supported")
                }
            }
        }
    }

    /**
     * A changed value here needs its matching private constant below changed too, or fromValue
     * stops accepting what toString emits.
     */
    enum class AdLocation(val value: String) {
        READER_FIRST_CHAPTER("reader-first-chapter"),
        READER_LAST_CHAPTER("reader-last-chapter"),
        BOOK_DESCRIPTION("book"),
        LIBRARY("library");

        override fun toString(): String {
            return value
        }

        companion object {
            private const val VALUE_READER_FIRST_CHAPTER = "reader-first-chapter"
            private const val VALUE_READER_LAST_CHAPTER = "reader-last-chapter"
            private const val VALUE_BOOK_DESCRIPTION = "book"
            private const val VALUE_LIBRARY = "library"

            fun fromValue(value: String?): AdLocation {
                return when (value) {
                    VALUE_READER_FIRST_CHAPTER -> READER_FIRST_CHAPTER
                    VALUE_READER_LAST_CHAPTER -> READER_LAST_CHAPTER
                    VALUE_BOOK_DESCRIPTION -> BOOK_DESCRIPTION
                    VALUE_LIBRARY -> LIBRARY
                    else -> throw IllegalArgumentException("This value currently is not supported")
                }
            }
        }
    }
}
