package com.solranex.reader

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.AudioMethodSelectionBaseBinding
import app.databinding.DialogBookPreviewBinding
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
import com.solranex.ui.bookpreview2.BookPreviewDialog
import com.solranex.ui.reader.ReaderViewModel
import com.solranex.ui.scoringpreferences.ScoringPreferencesActivity
import com.solranex.service.AudioPlayerService
import com.solranex.service.ReadAloudService
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.viewmodel.viewObject.SyncVO
import com.solranex.model.api.util.OfflineModeInterceptor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The reader signed in on the screens (the stand-in's first user) opens from a book card on the
 * main page: the card opens the book's preview, whose read button has the app start ReaderActivity
 * (code -13); the main page steps back as a started activity makes it.
 */
internal fun readFromMainPage(title: String, opened: MutableList<ActivityController<*>>): ActivityController<ReaderActivity> {
    val mainController = MainScreen.signInOnScreens().also { opened += it }
    val main = mainController.get()
    MainScreen.tapText(main, title)
    var read: View? = null
    MainScreen.idleUntil {
        val preview = main.supportFragmentManager.fragments.filterIsInstance<BookPreviewDialog>().firstOrNull()?.view
        read = preview?.let { DataBindingUtil.getBinding<DialogBookPreviewBinding>(it)?.readButton }
        MainScreen.texts(preview).contains(title) && read?.isShown == true
    }
    MainScreen.tap(read!!)
    var started: Intent? = null
    MainScreen.idleUntil { started = shadowOf(main).nextStartedActivity; started?.component?.className == ReaderActivity::class.java.name }
    mainController.pause().stop()
    val reader = Robolectric.buildActivity(ReaderActivity::class.java, started).setup().also { opened += it }
    assertTrue("the reader shows a page", waitFor(30_000) { pageText(reader.get()) != null })
    return reader
}

/** What the resumed page's web view was handed to show. */
internal fun pageText(reader: ReaderActivity) =
    (reader.supportFragmentManager.fragments.filterIsInstance<ReaderPageFragment>().firstOrNull { it.isResumed }?.webView as? WebView)
        ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

/**
 * The reader's jobs beside reading itself, each from the main page by taps (readFromMainPage), and
 * the notices the reader shows, through ReaderActivity as EventRouter starts it for a given user.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {

    private val readers = mutableListOf<ActivityController<*>>()

    /**
     * Each test starts from the stand-in's own data (the first user's reading position, kept by one
     * test, stays on the server otherwise), and its app reads the signed-in user's token from its
     * own preferences, as a new process would.
     */
    @Before fun fresh() {
        MainScreen.startServer()
        ReflectionHelpers.setStaticField(OfflineModeInterceptor::class.java, "preferences", null)
    }

    /** The readers (and main pages) end, so nothing of theirs runs into the next test. */
    @After fun close() {
        readers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        MainScreen.stopServer()
    }

    /**
     * The reader open at [chapterId] (or the bookmark) of [bookId], for the stand-in's user [email]
     * signed in on the sign-in screen, once the sync that the sign-in starts has brought the library.
     */
    private fun openReader(email: String, password: String, bookId: Int, chapterId: Int = -1): ActivityController<ReaderActivity> {
        MainScreen.connectWifi()
        MainScreen.bindMediaService(AudioPlayerService::class.java.name)
        MainScreen.bindMediaService(ReadAloudService::class.java.name)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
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

    private fun page(reader: ReaderActivity) =
        reader.supportFragmentManager.fragments.filterIsInstance<ReaderPageFragment>().firstOrNull { it.isResumed }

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
     * The first chapter the reader has no access to, chosen in the contents, offers the
     * book and temporary access to it; both go to the site's purchase page, which sells nothing, so
     * the book stays closed.
     */
    @Test
    fun theClosedChapterOffersTheBookForSale() {
        val reader = readFromMainPage("The Lantern Keeper", readers).get()
        MainScreen.tapId(reader, R.id.content_in_tool_bar)
        MainScreen.tapText(reader, "The Harbourmaster's Ledger")

        MainScreen.tapId(reader, R.id.button_reader_buy)
        val purchase = waitForStarted(reader)
        assertEquals(BrowserActivity::class.java.name, purchase?.component?.className)
        assertTrue(pageOf(purchase!!).contains("android-buy/buy-book?bookId=1"))

        MainScreen.tapId(reader, R.id.button_buy_temporary_access)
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

    /**
     * The chapter the reader has reached is kept as its bookmark when the reader is left,
     * and the sync button's sync hands it to the server.
     */
    @Test
    fun theReadingPositionReachesTheServerOnSync() {
        val controller = readFromMainPage("The Lantern Keeper", readers)
        val reader = controller.get()
        MainScreen.tapId(reader, R.id.content_in_tool_bar)
        MainScreen.tapText(reader, "The Forty-First")
        assertTrue("${pageText(reader)?.takeLast(300)}", waitFor { pageText(reader)?.contains("At the far end of the wall") == true })
        reader.onBackPressed()
        controller.pause().stop().destroy()

        val main = readers[0].resume().get() as android.app.Activity
        val sync = ReflectionHelpers.getField<SyncVO>(main, "sync")
        MainScreen.idleUntil { sync.getSyncStatus("TEXTS") > 0 && !sync.isInProgress }
        sync.startSync(null)
        var bookmarks = JSONArray()
        // the stand-in held no bookmark of this book for this reader
        assertTrue(waitFor { bookmarks = JSONArray(get("mira@example.org", "lantern-7", "v1/bookmarks/get?book_id=1")); bookmarks.length() > 0 && bookmarks.getJSONObject(0).getInt("chapter_id") == 102 })
    }

    /**
     * Larger text, the black theme and paged reading, chosen in the settings the reader's
     * toolbar opens, hold in the reader that back from the settings lays out again.
     */
    @Test
    fun theReadingSettingsLayTheReaderOutAgain() {
        val controller = readFromMainPage("The Lantern Keeper", readers)
        val reader = controller.get()
        assertTrue(waitFor { page(reader)?.webView is MyVerticalNewWebView })
        val zoom = reader.readerSettings.textZoom

        MainScreen.tapId(reader, R.id.reader_action_edit)
        for (id in listOf(R.id.text_edit_large, R.id.color_edit_black, R.id.text_edit_page)) MainScreen.tapId(reader, id)
        reader.onBackPressed()

        var again: ReaderActivity? = null
        assertTrue("laid out again", waitFor { again = controller.get().takeIf { it !== reader }; again?.let { page(it) } != null })
        val webView = page(again!!)!!.webView as WebView
        assertTrue(webView is MyHorizontalWebView)
        assertEquals(zoom + 10, webView.settings.textZoom)
        assertTrue(again!!.readerSettings.isNightMode)
    }

    /** From the reader: the settings' read-aloud row opens the read-aloud preferences. */
    @Test
    fun theReadAloudRowOpensTheReadAloudPreferences() {
        val reader = readFromMainPage("The Lantern Keeper", readers).get()
        MainScreen.tapId(reader, R.id.reader_action_edit)
        MainScreen.tapText(reader, reader.getString(R.string.reader_settings_scoring))
        assertEquals(ScoringPreferencesActivity::class.java.name, waitForStarted(reader)?.component?.className)
    }

    /**
     * The reader's settings offer the choice of how to listen to a book with audio; the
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
        // the label beside the box ticks and unticks it as the box itself does
        choice.checkboxText.performClick()
        assertTrue("a tap on the label ticks the box", waitFor { choice.checkbox.isChecked })
        choice.checkboxText.performClick()
        assertTrue("a second tap unticks it", waitFor { !choice.checkbox.isChecked })
        choice.checkbox.performClick()
        choice.primaryButton.performClick()

        assertTrue("the player opens", waitFor { reader.supportFragmentManager.findFragmentById(R.id.audio_player_sheet) is AudioPlayerFragment })
        assertNull(dialog<AudioMethodSelectionDialogFragment>(reader))
    }

    /**
     * With the volume keys given to the reader in its settings, volume down starts
     * auto-scroll of the page and volume up stops it.
     */
    @Test
    fun theVolumeKeysStartAndStopAutoScroll() {
        val reader = readFromMainPage("The Lantern Keeper", readers).get()
        MainScreen.tapId(reader, R.id.reader_action_edit)
        var volumeKeys: View? = null
        MainScreen.idleUntil { volumeKeys = reader.menuFragment.view?.allViews?.firstOrNull { it is SwitchCompat && it.isShown }; volumeKeys != null }
        // a switch takes the tap itself (it toggles without a click listener)
        volumeKeys!!.performClick()
        reader.onBackPressed()
        val text = page(reader)!!.webView as ScrollableWebView

        assertTrue(reader.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertTrue(text.isAutoScrolling)
        assertTrue(reader.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertFalse(text.isAutoScrolling)
    }

    /** A bookmarked book that has gained an audio version says so once in the reader. */
    @Test
    fun theReaderToldOfTheNewAudioVersion() {
        // a book bookmarked on the stand-in, not in the reader's library
        val reader = openReader("ada@example.org", "letters-12", 1).get()
        var notice: NewAudioNoticeDialogFragment? = null
        assertTrue("the notice shows", waitFor { notice = dialog(reader); notice?.isResumed == true })
        assertTrue(MainScreen.texts(notice!!.view).any { "audio version" in it })
    }
}

