package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * Phone, chapter and page may be null; every other field must be present.
 */
@Keep
data class ComplaintsApiItem(
    @c_2("subjectId") val subjectId: Int,
    @c_2("name") val name: String,
    @c_2("email") val email: String,
    @c_2("phone") val phone: String?,
    @c_2("comment") val comment: String,
    @c_2("book_id") val bookId: Int,
    @c_2("chapter_id") val textId: Int?,
    @c_2("created_at") val createdAt: Long,
    @c_2("page") val page: Int?
)
