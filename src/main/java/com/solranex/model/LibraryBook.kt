/*
 * Describes one book as listed in a user's library, joining catalog details such as price, rating
 * and tags with the user's shelf type, purchase and rental flags, and added, updated and read
 * timestamps.
 */
package com.solranex.model

import com.solranex.model.books.Book
import org.threeten.bp.LocalDateTime

/**
 * discountedPrice and rentalDiscount may be null; every other field is required.
 */
data class LibraryBook(
    val id: Int,
    val title: String,
    val coverUrl: String,
    val authors: String,
    val hasAudio: Boolean,
    val rating: Int,
    val pageCount: Int,
    val newPageCount: Int,
    val tagNames: List<String>,
    val status: Book.Status,
    val price: Float,
    val discountedPrice: Float?,
    val currency: String,
    val addedAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    val readAt: LocalDateTime,
    val purchased: Boolean,
    val rented: Boolean,
    val type: LibraryRecord.Type,
    val hasRentalDiscount: Boolean,
    val rentalDiscount: Int?,
    val language: Language2,
)
