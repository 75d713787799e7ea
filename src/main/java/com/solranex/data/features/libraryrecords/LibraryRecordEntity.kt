/*
 * One book's library record: its type, update time and number of characters read.
 */
package com.solranex.data.features.libraryrecords

data class LibraryRecordEntity(
    val bookId: Int,
    val type: Int,
    val updatedAt: Long,
    val charactersRead: Int
)
