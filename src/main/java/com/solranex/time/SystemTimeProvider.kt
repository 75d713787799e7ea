package com.solranex.time

import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Reads the device clock in the device's time zone.
 */
class SystemTimeProvider @Inject constructor() : TimeProvider {

    override fun getCurrentTime(): Instant = Instant.now()

    override fun getCurrentTimeInMilliseconds(): Long = System.currentTimeMillis()

    override fun now(): ZonedDateTime = ZonedDateTime.now()
}
