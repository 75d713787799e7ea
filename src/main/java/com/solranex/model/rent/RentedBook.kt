package com.solranex.model.rent

import com.solranex.model.Language
import time.Timestamp

/**
 * A rented book, with its rental running from startedAt to endingAt.
 */
data class RentedBook(
    val bookId: Int,
    val title: String,
    val coverUrl: String,
    val language: Language,
    val progress: Int,
    val startedAt: Timestamp,
    val endingAt: Timestamp
)
