/*
 * Holds the values shown in the header row of the book details list; as a data class, equality and
 * copy cover all sixteen fields, and only authors may be null.
 */
package com.solranex.ui.bookdetails

import com.solranex.model.books.Book
import org.threeten.bp.LocalDateTime

data class Header(
    val title: String,
    val authors: String?,
    val coverUrl: String,
    val tags: List<String>,
    val viewCount: Int,
    val rating: Int,
    val commentCount: Int,
    val progress: Int,
    val status: Book.Status,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    val adultOnly: Boolean,
    val pageCount: Int,
    val addedToLibrary: Boolean,
    val liked: Boolean,
    val loyaltyDiscount: Int
)
