/*
 * Builds a ReadButton and an AudioDownloadButton from attribute sets made in the test. It checks
 * that each value ends up in the child view it names: texts in the text views, and "true" flags
 * making the icon and the subtitle visible. If raw indexes were mixed up, a value would appear in
 * the wrong child or give the wrong visibility.
 */
package com.solranex.widget

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.solranex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widgets read their attributes by raw index; each value must land in its own place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StyledWidgetsTest {

    /**
     * The dialog theme is set on the application context, so the widgets resolve their styled
     * attributes against it.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>().apply {
        setTheme(R.style.Theme_Solranex_Dialog)
    }

    @Test
    fun attributesReachTheViewsTheyName() {
        val read = ReadButton(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.read_text, "Read on")
            .addAttribute(R.attr.read_icon2Visible, "true")
            .build())
        assertEquals("Read on", read.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.VISIBLE, read.findViewById<View>(R.id.icon2).visibility)

        val download = AudioDownloadButton(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.download_title, "Download")
            .addAttribute(R.attr.download_subtitle, "12 MB")
            .addAttribute(R.attr.download_subtitleVisible, "true")
            .build())
        assertEquals("Download", download.findViewById<TextView>(R.id.download_title).text.toString())
        assertEquals("12 MB", download.findViewById<TextView>(R.id.download_subtitle).text.toString())
        // The string "true" given for download_subtitleVisible must come out as VISIBLE.
        assertEquals(View.VISIBLE, download.findViewById<View>(R.id.download_subtitle).visibility)
    }
}
