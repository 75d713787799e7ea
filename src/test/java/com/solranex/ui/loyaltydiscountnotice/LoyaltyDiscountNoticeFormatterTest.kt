/*
 * Checks that bindNoticeText fills a TextView with the discount message. The message names the
 * giver and the percentage, and ends with the time left: whole days plus the leftover hours, or
 * the days alone when no whole hour is left over.
 */
package com.solranex.ui.loyaltydiscountnotice

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solranex.model.LoyaltyDiscountNotice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyDiscountNoticeFormatterTest {

    private val textView = TextView(ApplicationProvider.getApplicationContext())

    /**
     * The end time is counted from the clock at the moment of the call. The extra minutes keep the
     * time left above the whole hour while the test runs, so 3 days 0 hours 10 minutes is expected
     * to read as just 3 days.
     */
    private fun notice(days: Long, hours: Long, minutes: Long) =
        LoyaltyDiscountNotice(1, 2, 20, LocalDateTime.now().plusDays(days).plusHours(hours).plusMinutes(minutes))

    @Test
    fun hoursLeftPastWholeDaysAreShownBesideTheDays() {
        bindNoticeText(textView, notice(2, 5, 10), "Anna")

        assertEquals(
            "Anna gives you a personal discount of 20% on your next purchase. It ends in 2 days 5 hours.",
            textView.text.toString()
        )
    }

    @Test
    fun aNoticeEndingOnAWholeDayShowsDaysAlone() {
        bindNoticeText(textView, notice(3, 0, 10), "Anna")

        assertEquals(
            "Anna gives you a personal discount of 20% on your next purchase. It ends in 3 days.",
            textView.text.toString()
        )
    }
}
