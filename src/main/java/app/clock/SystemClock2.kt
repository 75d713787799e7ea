package app.clock

import vg.d_2

/**
 * A system-level clock implementation that uses the device's current system time.
 *
 */
object SystemClock2 : Clock {

    /**
     * @return The current system time in milliseconds.
     */
    override fun currentMillis(): Long {
        // Uses the same d_2.K() call as now2, then E().
        return d_2.K().E()
    }

    override fun now2(): d_2 {
        return d_2.K()
    }
}
