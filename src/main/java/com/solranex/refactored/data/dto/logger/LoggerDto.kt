package com.solranex.refactored.data.dto.logger

import w7.c_2

/**
 * The book key is camelCase "bookId", while the other four keys are snake_case; keep each key as
 * written.
 */
data class LoggerDto(
    @c_2("user_id")
    val userId: Long,
    @c_2("bookId")
    val bookId: Long,
    @c_2("started_at")
    val startedAt: Long,
    @c_2("finished_at")
    val finishedAt: Long,
    @c_2("duration")
    val duration: Long
)
