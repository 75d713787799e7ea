/*
 * Holds one audiobook entry for a library listing: book metadata, artists, status, download size
 * and counts of accessible versus total tracks.
 */
package com.solranex.model.audio

import com.solranex.model.books.Author
import com.solranex.model.books.Book

/**
 * Data class, so equality, hashCode and copy cover all thirteen constructor fields.
 */
data class AudioLibraryItem(
    val bookId: Int,
    val title: String,
    val authors: List<Author>,
    val coverUrl: String,
    val rating: Int,
    val pagesTotal: Int,
    val pagesNew: Int,
    val artists: List<Artist>,
    val status: Book.Status,
    val bytesTotal: Long,
    val purchasable: Boolean,
    val tracksWithAccess: Int,
    val tracksTotal: Int
)
