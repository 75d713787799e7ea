package app.clock

import org.threeten.bp.Instant

/**
 * A system-level clock implementation that uses the device's current system time.
 *
 */
object SystemClock : Clock {

    /**
     * @return The current system time in milliseconds.
     */
    override fun currentMillis(): Long {
        // Uses the same Instant.now() call as now2, then toEpochMilli().
        return Instant.now().toEpochMilli()
    }

    override fun now2(): Instant {
        return Instant.now()
    }
}
