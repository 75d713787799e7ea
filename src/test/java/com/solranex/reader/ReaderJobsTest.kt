package com.solranex.reader

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.allViews
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.AudioMethodSelectionBaseBinding
import app.databinding.DialogFinishRentBinding
import app.databinding.ReaderFragmentBindingBase
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.view.activity.BrowserActivity
import com.solranex.reader.fragment.ReaderPageFragment
import com.solranex.reader.view.MyHorizontalWebView
import com.solranex.reader.view.MyVerticalNewWebView
import com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment
import com.solranex.ui.audioplayer.AudioPlayerFragment
import com.solranex.ui.rent.FinishRentDialogFragment
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.model.Synchronization
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.time.Duration

/**
 * The reader's jobs beside reading itself, each through ReaderActivity as EventRouter starts it
 * (code -13) for a reader signed in to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @After fun close() = MainScreen.close()

    /** Lets the main clock move on with real time, so the reader's debounces come due. */
    private fun waitFor(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * The reader open at [chapterId] (or the bookmark) of [bookId], for the stand-in's user [email]
     * signed in on the sign-in screen, once the sync that the sign-in starts has brought the library.
     */
    private fun openReader(email: String, password: String, bookId: Int, chapterId: Int = -1): ActivityController<ReaderActivity> {
        MainScreen.open(false).pause().stop().destroy()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        synchronization = auth.synchronization
        val refreshing = mutableListOf<Boolean>()
        auth.synchronization.isLibraryRefreshing().observeForever { refreshing += it }
        auth.authVO.signIn(email, password, "email")
        var left = false
        assertTrue("signed in and synchronized", waitFor(30_000) {
            left = left || shadowOf(auth).nextStartedActivity != null
            left && refreshing.contains(true) && refreshing.last() == false
        })
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReaderActivity::class.java)
            .putExtra("BOOK_ID", bookId).putExtra("CHAPTER_ID", chapterId)
        return Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
    }

    private lateinit var synchronization: Synchronization

    private fun page(reader: ReaderActivity) =
        reader.supportFragmentManager.fragments.filterIsInstance<ReaderPageFragment>().firstOrNull { it.isResumed }

    private fun pageText(reader: ReaderActivity) =
        (page(reader)?.webView as? WebView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    private inline fun <reified T : DialogFragment> dialog(reader: ReaderActivity) =
        reader.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** What the stand-in answers [path] with, asked as the user [email] signs in. */
    private fun get(email: String, password: String, path: String): String {
        fun read(path: String) = (URL(System.getProperty("solranex.server.url") + path).openConnection() as HttpURLConnection)
            .inputStream.bufferedReader().readText()
        val token = JSONObject(read("v1/user/find-by-login?login=$email&password=$password")).getString("token")
        return read(path + (if ("?" in path) "&" else "?") + "user_token=$token")
    }

    /** Job 58: on the last chapter of a rented book the reader ends the rent; the reader closes. */
    @Test
    fun theReaderEndsTheRentOfABook() {
        val controller = openReader("ada@example.org", "letters-12", 3, chapterId = 303)
        val reader = controller.get()
        var rent: View? = null
        waitFor { rent = page(reader)?.view?.let { DataBindingUtil.getBinding<ReaderFragmentBindingBase>(it) }?.rentLayout; rent?.isShown == true }
        assertTrue("the rent notice shows", rent?.isShown == true)

        // the rent block's button
        (rent as ViewGroup).allViews.filterIsInstance<Button>().single().performClick()
        assertTrue("the dialog asks", waitFor { dialog<FinishRentDialogFragment>(reader)?.isResumed == true })
        DataBindingUtil.getBinding<DialogFinishRentBinding>(dialog<FinishRentDialogFragment>(reader)!!.requireView())!!.confirmButton.performClick()

        assertTrue("the reader closes", waitFor { reader.isFinishing })
    }

    /**
     * Job 64: the page of the first chapter the reader has no access to offers the book and
     * temporary access to it; both go to the site's purchase page, which sells nothing, so the
     * book stays closed.
     */
    @Test
    fun theClosedChapterOffersTheBookForSale() {
        val reader = openReader("tomas@example.org", "harbour-3", 1, chapterId = 103).get()
        var buy: View? = null
        waitFor { buy = page(reader)?.view?.findViewById(R.id.button_reader_buy); buy?.isShown == true }
        assertTrue("the buy panel shows", buy?.isShown == true)

        buy!!.performClick()
        val purchase = waitForStarted(reader)
        assertEquals(BrowserActivity::class.java.name, purchase?.component?.className)
        assertTrue(pageOf(purchase!!).contains("android-buy/buy-book?bookId=1"))

        page(reader)!!.requireView().findViewById<View>(R.id.button_buy_temporary_access).performClick()
        assertTrue(pageOf(waitForStarted(reader)!!).contains("android-buy/buy-book-tmp-access?bookId=1"))
        assertFalse(reader.bookReader.isBookPurchased)
    }

    /** The page a started BrowserActivity opens (the site signs the reader in, then leads there). */
    private fun pageOf(browser: Intent) = URLDecoder.decode(browser.getStringExtra(BrowserActivity.EXTRA_URL)!!, "UTF-8")

    private fun waitForStarted(reader: ReaderActivity): Intent? {
        var started: Intent? = null
        waitFor { started = shadowOf(reader).nextStartedActivity; started != null }
        return started
    }

    /** Job 63: where the reader is in a book is kept as its bookmark, and the sync hands it to the server. */
    @Test
    fun theReadingPositionReachesTheServerOnSync() {
        val controller = openReader("jonah@example.org", "orbit-11", 1, chapterId = 102)
        val reader = controller.get()
        assertTrue(waitFor { pageText(reader)?.contains("At the far end of the wall") == true })
        controller.pause()

        synchronization.start("MANUAL")
        var bookmarks = JSONArray()
        waitFor { bookmarks = JSONArray(get("jonah@example.org", "orbit-11", "v1/bookmarks/get")); bookmarks.length() > 0 }
        assertEquals(1, bookmarks.getJSONObject(0).getInt("book_id"))
        assertEquals(102, bookmarks.getJSONObject(0).getInt("chapter_id"))
    }

    /**
     * Job 61: larger text, the black theme and paged reading, chosen in the reader's settings,
     * hold in the reader that back from the settings lays out again.
     */
    @Test
    fun theReadingSettingsLayTheReaderOutAgain() {
        val controller = openReader("jonah@example.org", "orbit-11", 4)
        val reader = controller.get()
        assertTrue(waitFor { page(reader)?.webView is MyVerticalNewWebView })
        val zoom = reader.readerSettings.textZoom

        reader.onOptionsItemSelected(RoboMenuItem(R.id.reader_action_edit))
        assertTrue(waitFor { reader.menuFragment.isResumed })
        for (id in listOf(R.id.text_edit_large, R.id.color_edit_black, R.id.text_edit_page)) {
            reader.menuFragment.requireView().findViewById<View>(id).performClick()
        }
        reader.onBackPressed()

        var again: ReaderActivity? = null
        assertTrue("laid out again", waitFor { again = controller.get().takeIf { it !== reader }; again?.let { page(it) } != null })
        val webView = page(again!!)!!.webView as WebView
        assertTrue(webView is MyHorizontalWebView)
        assertEquals(zoom + 10, webView.settings.textZoom)
        assertTrue(again!!.readerSettings.isNightMode)
    }

    /**
     * Job 66: the reader's settings offer the choice of how to listen to a book with audio; the
     * narrator, kept for later, opens the audio player over the text.
     */
    @Test
    fun choosingTheNarratorOpensTheAudioPlayer() {
        val reader = openReader("tomas@example.org", "harbour-3", 1).get()
        // the listen item shows once the book's audio is known
        assertTrue(waitFor { shadowOf(reader).optionsMenu?.findItem(R.id.reader_action_listen)?.isVisible == true })

        reader.readerSettings.changeAudioMethod()
        assertTrue(waitFor { dialog<AudioMethodSelectionDialogFragment>(reader)?.isResumed == true })
        val choice = DataBindingUtil.getBinding<AudioMethodSelectionBaseBinding>(dialog<AudioMethodSelectionDialogFragment>(reader)!!.requireView())!!
        choice.checkbox.performClick()
        choice.primaryButton.performClick()

        assertTrue("the player opens", waitFor { reader.supportFragmentManager.findFragmentById(R.id.audio_player_sheet) is AudioPlayerFragment })
        assertNull(dialog<AudioMethodSelectionDialogFragment>(reader))
    }
}
