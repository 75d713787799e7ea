package com.solranex.model.rent

import com.solranex.model.Language
import org.threeten.bp.LocalDateTime

/**
 * A rented book, with its rental running from startedAt to endingAt.
 */
data class RentedBook(
    val bookId: Int,
    val title: String,
    val coverUrl: String,
    val language: Language,
    val progress: Int,
    val startedAt: LocalDateTime,
    val endingAt: LocalDateTime
)
