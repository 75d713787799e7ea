package app.clock

/**
 * A clock that delegates to another [Clock] implementation.
 *
 */
object DelegatingClock : Clock {

    /**
     * The internal clock used to provide time.
     * Defaults to [SystemClock].
     */
    private var clock: Clock = SystemClock

    /**
     * Gets the current time in milliseconds from the internal clock.
     *
     */
    override fun currentMillis() = clock.now2().toEpochMilli()

    /**
     * Forwards to the internal clock; nothing in this object reassigns it from SystemClock.
     */
    override fun now2() = clock.now2()
}
