/*
 * Checks ReaderTimer against Robolectric's main looper, whose clock the test moves by hand, and
 * records each timeout it emits. The steps fit a first timeout after 120 000 ms of running time
 * and repeats every 60 000 ms. Time spent paused is not counted, and after reset 100 000 ms pass
 * with no new timeout.
 */
package com.solranex.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderTimerTest {

    @Test
    fun onlyReadingTimeCountsTowardsTheTimeout() {
        val timer = ReaderTimer(120_000, 60_000, 4 * 3_600_000L)
        val timeouts = mutableListOf<Boolean>()
        timer.observeTimeout().subscribe { timeouts += it }

        ShadowLooper.idleMainLooper(100_000L, TimeUnit.MILLISECONDS)
        timer.pause()
        ShadowLooper.idleMainLooper(30L, TimeUnit.MINUTES)
        assertEquals(0, timeouts.size)

        timer.start()
        // 100 000 ms before the pause plus these 20 000 ms make 120 000 ms of running time, which
        // brings the first timeout. The 30 minutes spent paused add nothing.
        ShadowLooper.idleMainLooper(20_000L, TimeUnit.MILLISECONDS)
        assertEquals(1, timeouts.size)
        ShadowLooper.idleMainLooper(60_000L, TimeUnit.MILLISECONDS)
        assertEquals(2, timeouts.size)

        timer.reset()
        ShadowLooper.idleMainLooper(100_000L, TimeUnit.MILLISECONDS)
        assertEquals(2, timeouts.size)
    }
}
