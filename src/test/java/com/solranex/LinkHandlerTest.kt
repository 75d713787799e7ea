package com.solranex

import android.content.Intent
import android.webkit.WebView
import com.solranex.view.browser.BrowserFragment
import com.solranex.view.browser.BrowserPurchaseFragment
import com.solranex.viewmodel.viewObject.PurchaseVO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Site links (code -19) open in the in-app browser signed in, or outside for other sites;
 * purchase and top-up links open the web purchase page with its AndroidListener bridge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LinkHandlerTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * Walks the fragment's view tree depth-first; if there are several WebViews, the last one met
     * wins, and the !! fails when there is none.
     */
    private fun webView(fragment: androidx.fragment.app.Fragment): WebView {
        var found: WebView? = null
        fun walk(v: android.view.View) {
            if (v is WebView) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(fragment.requireView())
        return found!!
    }

    @Test
    fun aSitePageOpensInTheAppSignedInAndAnotherSiteOutside() {
        val controller = MainScreen.open(signedIn = true)
        val activity = controller.get()
        // The relay is read from the activity's private "bus" field by reflection.
        val bus = ReflectionHelpers.getField<ActionRelay>(activity, "bus")

        // A relative path, which the test expects to resolve to a page on the site.
        bus.post(ActionRelay.Action(-19, "contests/"))
        MainScreen.idleUntil { MainScreen.top(activity) is BrowserFragment }
        val page = shadowOf(webView(MainScreen.top(activity)!!)).lastLoadedUrl
        assertTrue(page, page.contains("contests") && page.contains("token="))
        // signed in once: the token link is not wrapped in a second one
        assertEquals(page, 1, page.split("auth-by-token").size - 1)

        bus.post(ActionRelay.Action(-19, "https://example.org/elsewhere"))
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below can
        // still read it.
        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("https://example.org/elsewhere", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aTopUpLinkOpensThePurchasePageWithItsBridge() {
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(-19, "android-buy/wallet"))
        MainScreen.idleUntil { MainScreen.top(activity) is BrowserPurchaseFragment }

        val web = shadowOf(webView(MainScreen.top(activity)!!))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("android-buy"))
        // The page must expose a PurchaseVO under the JavaScript name AndroidListener.
        assertTrue(web.getJavascriptInterface("AndroidListener") is PurchaseVO)
    }
}
