package com.solranex.data.features.complaints

/**
 * A complaint as the data layer sends it: the subject as its key and the time in epoch seconds.
 */
data class ComplaintEntity(
    val subject: Int,
    val userEmail: String,
    val userName: String,
    val userComment: String,
    val userPhone: String?,
    val bookId: Int,
    val issuedAt: Long,
    val textId: Int?,
    val page: Int?
)
