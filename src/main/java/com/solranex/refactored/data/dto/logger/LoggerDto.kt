/*
 * Gson data carrying one reading session for a user and book, with start, finish and duration
 * values sent under the JSON keys in the annotations.
 */
package com.solranex.refactored.data.dto.logger

import com.google.gson.annotations.SerializedName

/**
 * Only bookId keeps a camelCase JSON key. Duration is passed in, not computed from startedAt and
 * finishedAt.
 */
data class LoggerDto(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("bookId")
    val bookId: Long,
    @SerializedName("started_at")
    val startedAt: Long,
    @SerializedName("finished_at")
    val finishedAt: Long,
    @SerializedName("duration")
    val duration: Long
)
