package com.solranex.reader

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.AudioMethodSelectionBaseBinding
import app.databinding.DialogLoyaltyDiscountNoticeBinding
import com.solranex.MainScreen
import com.solranex.MainScreen.waitFor
import com.solranex.R
import com.solranex.view.activity.BrowserActivity
import com.solranex.widget.ScrollableWebView
import com.solranex.reader.fragment.ReaderPageFragment
import com.solranex.reader.view.MyHorizontalWebView
import com.solranex.reader.view.MyVerticalNewWebView
import com.solranex.ui.audiomethodselection.AudioMethodSelectionDialogFragment
import com.solranex.ui.audionew.NewAudioNoticeDialogFragment
import com.solranex.ui.audioplayer.AudioPlayerFragment
import com.solranex.ui.loyaltydiscountnotice.LoyaltyDiscountNoticeDialogFragment
import com.solranex.ui.reader.ReaderViewModel
import com.solranex.service.AudioPlayerService
import com.solranex.service.ReadAloudService
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.model.Synchronization
import com.solranex.model.api.util.OfflineModeInterceptor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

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

    private val readers = mutableListOf<ActivityController<ReaderActivity>>()

    /** The readers end, so nothing of theirs runs into the next test. */
    @After fun close() {
        readers.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Each test's app reads the signed-in user's token from its own preferences, as a new process would. */
    @Before fun freshToken() = ReflectionHelpers.setStaticField(OfflineModeInterceptor::class.java, "preferences", null)

    /**
     * The reader open at [chapterId] (or the bookmark) of [bookId], for the stand-in's user [email]
     * signed in on the sign-in screen, once the sync that the sign-in starts has brought the library.
     */
    private fun openReader(email: String, password: String, bookId: Int, chapterId: Int = -1): ActivityController<ReaderActivity> {
        MainScreen.connectWifi()
        MainScreen.bindMediaService(AudioPlayerService::class.java.name)
        MainScreen.bindMediaService(ReadAloudService::class.java.name)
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
        return Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().also { readers += it }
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
        val controller = openReader("ada@example.org", "letters-12", 1, chapterId = 102)
        val reader = controller.get()
        waitFor { pageText(reader)?.contains("At the far end of the wall") == true }
        assertTrue("${pageText(reader)?.takeLast(300)}", pageText(reader)?.contains("At the far end of the wall") == true)
        controller.pause()

        synchronization.start("MANUAL")
        var bookmarks = JSONArray()
        waitFor { bookmarks = JSONArray(get("ada@example.org", "letters-12", "v1/bookmarks/get?book_id=1")); bookmarks.getJSONObject(0).getInt("chapter_id") == 102 }
        // the stand-in held chapter 101 for this book
        assertEquals(102, bookmarks.getJSONObject(0).getInt("chapter_id"))
    }

    /**
     * Job 61: larger text, the black theme and paged reading, chosen in the reader's settings,
     * hold in the reader that back from the settings lays out again.
     */
    @Test
    fun theReadingSettingsLayTheReaderOutAgain() {
        val controller = openReader("tomas@example.org", "harbour-3", 2)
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
        val audio = ReflectionHelpers.getField<ReaderViewModel>(reader, "readerViewModel")
        assertTrue("the book's audio is known", waitFor { audio.hasAudioAvailability() == true && audio.getAudioTracks().value?.isNotEmpty() == true })

        // the settings' audio method row
        reader.onOptionsItemSelected(RoboMenuItem(R.id.reader_action_edit))
        assertTrue(waitFor { reader.menuFragment.isResumed })
        reader.readerSettings.changeAudioMethod()
        assertTrue(waitFor { dialog<AudioMethodSelectionDialogFragment>(reader)?.isResumed == true })
        val choice = DataBindingUtil.getBinding<AudioMethodSelectionBaseBinding>(dialog<AudioMethodSelectionDialogFragment>(reader)!!.requireView())!!
        choice.checkbox.performClick()
        choice.primaryButton.performClick()

        assertTrue("the player opens", waitFor { reader.supportFragmentManager.findFragmentById(R.id.audio_player_sheet) is AudioPlayerFragment })
        assertNull(dialog<AudioMethodSelectionDialogFragment>(reader))
    }

    /** Job 62: with the volume keys given to the reader, volume down starts auto-scroll of the page and volume up stops it. */
    @Test
    fun theVolumeKeysStartAndStopAutoScroll() {
        val reader = openReader("ada@example.org", "letters-12", 4).get()
        assertTrue(waitFor { pageText(reader) != null })
        reader.readerSettings.enableVolumeKeysControl(true)
        val text = page(reader)!!.webView as ScrollableWebView

        assertTrue(reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertTrue(text.isAutoScrolling)
        assertTrue(reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertFalse(text.isAutoScrolling)
    }

    /** Job 59: a reader whose loyalty discount waits is told of it in the reader. */
    @Test
    fun theReaderToldOfTheLoyaltyDiscount() {
        val reader = openReader("mira@example.org", "lantern-7", 3).get()
        var notice: LoyaltyDiscountNoticeDialogFragment? = null
        assertTrue("the notice shows", waitFor { notice = dialog(reader); notice?.isResumed == true })
        val text = DataBindingUtil.getBinding<DialogLoyaltyDiscountNoticeBinding>(notice!!.requireView())!!.messageView
        assertTrue(waitFor { text.text.contains("15") })
    }

    /** Job 67: a bookmarked book that has gained an audio version says so once in the reader. */
    @Test
    fun theReaderToldOfTheNewAudioVersion() {
        // a book bookmarked on the stand-in, not in the reader's library
        val reader = openReader("ada@example.org", "letters-12", 1).get()
        var notice: NewAudioNoticeDialogFragment? = null
        assertTrue("the notice shows", waitFor { notice = dialog(reader); notice?.isResumed == true })
        assertTrue(MainScreen.texts(notice!!.view).any { "audio version" in it })
    }
}
