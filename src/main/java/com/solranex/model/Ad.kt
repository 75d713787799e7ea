package com.solranex.model

/**
 * bookId and targetBookId are nullable, so an ad need not reference a book.
 */
data class Ad(
    val id: Int,
    val url: String,
    val imageUrl: String,
    val location: Location,
    val positionId: Int,
    val bookId: Int?,
    val targetBookId: Int?,
) {

    /**
     * Each location pairs with a fixed dataKey string.
     * dataKey is the string form of each location and is separate from the enum name.
     * Each location pairs with a fixed dataKey string.
     */
    enum class Location(val dataKey: String) {
        READER_FIRST_CHAPTER("reader-first-chapter"),
        READER_LAST_CHAPTER("reader-last-chapter"),
        BOOK("book"),
        LIBRARY("library"),
    }

}
