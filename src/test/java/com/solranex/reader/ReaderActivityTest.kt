package com.solranex.reader

import com.solranex.MainScreen
import com.solranex.MainScreen.waitFor
import com.solranex.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * A reader signed in on the screens opens a book from its card on the main page and reads
 * it chapter by chapter, moving on through the contents in the reader's toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MainScreen.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = MainScreen.stopServer()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After fun close() = opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    @Test
    fun theReaderShowsTheBookChapterByChapter() {
        val reader = readFromMainPage("The Lantern Keeper", opened).get()
        assertTrue("first chapter: ${pageText(reader)}", waitFor { pageText(reader)?.contains("Ilse began at the north end of the wall") == true })

        MainScreen.tapId(reader, R.id.content_in_tool_bar)
        MainScreen.tapText(reader, "The Forty-First")
        assertTrue("next chapter: ${pageText(reader)}", waitFor { pageText(reader)?.contains("At the far end of the wall") == true })
    }
}
