package com.solranex.model.book

import org.threeten.bp.LocalDateTime

/**
 * The span of a temporary access the user bought; either end may be unknown.
 */
data class GainedTemporaryAccess(
    val dateStart: LocalDateTime?,
    val dateEnd: LocalDateTime?
)
