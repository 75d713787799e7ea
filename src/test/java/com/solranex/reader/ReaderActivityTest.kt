package com.solranex.reader

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.solranex.MainScreen
import com.solranex.MainScreen.waitFor
import com.solranex.reader.fragment.ReaderPageFragment
import com.solranex.service.AudioPlayerService
import com.solranex.service.ReadAloudService
import com.solranex.viewmodel.viewObject.AuthVO
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 60: the reader opens a book of the stand-in server for a signed-in reader and shows the text
 * of its chapter, as EventRouter starts it (code -13: BOOK_ID).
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

    @Test
    fun theReaderShowsTheTextOfTheBooksChapter() {
        MainScreen.connectWifi()
        MainScreen.bindMediaService(AudioPlayerService::class.java.name)
        MainScreen.bindMediaService(ReadAloudService::class.java.name)
        val auth = AuthVO()
        auth.signIn("mira@example.org", "lantern-7", AuthVO.SOLRANEX)
        assertTrue("signed in", waitFor { auth.isHasAccount && !auth.isLoading })

        val intent = Intent(ApplicationProvider.getApplicationContext(), ReaderActivity::class.java).putExtra("BOOK_ID", 1)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()

        var text: String? = null
        waitFor {
            val page = reader.supportFragmentManager.fragments.filterIsInstance<ReaderPageFragment>().firstOrNull()
            // the page's web view is handed the chapter's text
            text = (page?.webView as? WebView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
            text?.contains("Ilse began at the north end of the wall") == true
        }
        assertTrue("chapter text: $text", text?.contains("Ilse began at the north end of the wall") == true)
    }
}
