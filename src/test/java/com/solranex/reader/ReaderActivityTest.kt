package com.solranex.reader

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import server.BackendServer
import java.net.URL
import java.time.Duration

/**
 * Job 60: the reader opens a book of the stand-in server for a signed-in reader and shows the text
 * of its chapter, as EventRouter starts it (code -13: BOOK_ID).
 */
@RunWith(RobolectricTestRunner::class)
class ReaderActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // BuildConfig reads the setting once: a server started earlier in this JVM keeps its port
            System.getProperty("solranex.server.url")?.let { System.setProperty("solranex.server.port", URL(it).port.toString()) }
            System.setProperty("solranex.server.url", BackendServer.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = BackendServer.stop()
    }

    /** Lets the main looper and the app's background threads work until [done] holds. */
    private fun waitFor(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // the main clock moves on with real time, so posted delays (the reader's debounce) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The app's media browsers reach its media services as the system would let them bind. */
    private fun bindMediaService(service: Class<out Service>) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, service)
        val bind = Intent("android.media.browse.MediaBrowserService").setComponent(component)
        val created = Robolectric.buildService(service, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, created.onBind(bind))
    }

    @Test
    fun theReaderShowsTheTextOfTheBooksChapter() {
        // the device is on Wi-Fi (Robolectric's default network has no type name, which the app reads)
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(wifi)
        bindMediaService(AudioPlayerService::class.java)
        bindMediaService(ReadAloudService::class.java)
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
