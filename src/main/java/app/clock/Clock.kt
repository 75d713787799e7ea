package app.clock

import org.threeten.bp.Instant

/**
 * An interface that represents a source of time.
 *
 */
interface Clock {
    /**
     * Returns the current time in milliseconds.
     *
     * @return Current time in milliseconds.
     */
    fun currentMillis(): Long
    /**
     * Both implementations shown derive currentMillis from this value through E().
     */
    fun now2(): Instant

    /**
     * The current instant under the name most callers use; the same value as [now2].
     */
    fun now(): Instant = now2()
}
