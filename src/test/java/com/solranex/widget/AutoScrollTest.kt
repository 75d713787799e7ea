package com.solranex.widget

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Auto-scroll of a reader page: the volume-down key starts it, volume-up stops it, and it ends by
 * itself at the end of the chapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoScrollTest {

    /** A page whose text is [textHeight] pixels tall. */
    private class Page(private val textHeight: Int) : ScrollableWebView(ApplicationProvider.getApplicationContext()) {
        var reachedBottom = 0
        override fun computeVerticalScrollRange() = textHeight
        override fun onReachBottom() { reachedBottom++ }
    }

    /** Laid out 300 by 400 pixels. */
    private fun page(textHeight: Int) = Page(textHeight).apply { layout(0, 0, 300, 400) }

    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theTextScrollsDownUntilStopped() {
        val page = page(5000)

        page.startAutoScroll()
        pass(400)
        val scrolled = page.scrollY
        page.stopAutoScroll()
        pass(400)

        assertTrue(scrolled > 0)
        assertEquals(scrolled, page.scrollY)
        assertFalse(page.isAutoScrolling)
    }

    @Test
    fun autoScrollEndsAtTheEndOfTheChapter() {
        val page = page(100)

        page.startAutoScroll()
        pass(5000)

        assertTrue(page.scrollY + page.height >= 100)
        assertTrue(page.scrollY <= 100)
        assertEquals(1, page.reachedBottom)
        assertFalse(page.isAutoScrolling)
    }
}
