package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * The timestamp and time zone are private but still count in equals, hashCode and toString.
 */
@Keep
data class ImpressionsApiReadingItem(
    @c_2("book_id") val bookId: Int,
    @c_2("chapter_id") val chapterId: Int,
    @c_2("created_at") private val timestamp: Long,
    @c_2("time_zone") private val timeZone: String
)
