package com.solranex.time

import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

/**
 * The source of the current time, so that time checks can be made against a fixed clock.
 */
interface TimeProvider {

    fun getCurrentTime(): Instant

    fun getCurrentTimeInMilliseconds(): Long

    fun now(): ZonedDateTime
}
