package app.clock

import vg.d_2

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
    fun now2(): d_2
}
