/*
 * Seeds the system account manager the way an earlier sign-in would, then launches the splash
 * screen as the launcher does or as a site link does. `signedInEarlier` fetches the user's JSON
 * from the local server and stores it on an account. The splash screen must then start
 * `MainActivity`, either plainly or with a book-details action built from the link. The sync check
 * reads the splash screen's own view model through its factory.
 */
package com.solranex.ui.activity.splash

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.solranex.MainScreen
import com.solranex.StartApp
import com.solranex.ui.bookdetails.BookDetailsFragment
import com.solranex.view.activity.DeepLinkActivity
import com.solranex.view.activity.MainActivity
import com.solranex.viewmodel.viewObject.SyncVO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.net.URL
import java.net.URLEncoder

/**
 * The launch of a user who signed in on an earlier run (the account is in the system's account
 * manager): the splash screen goes straight to the main screen and starts the library sync; a
 * site link opened from outside goes through the splash screen to the book it names.
 */
@RunWith(RobolectricTestRunner::class)
class SplashSignedInTest {

    /**
     * The server runs once for both tests and answers the user lookup as well as the book page.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MainScreen.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = MainScreen.stopServer()
    }

    /** What an earlier sign-in left in the account manager: the user the server answered. */
    private fun signedInEarlier(login: String, password: String) {
        // The base URL comes from a system property; it must end with a slash, because paths are
        // appended straight to it.
        val base = System.getProperty("solranex.server.url")
        // Login and password are URL-encoded so characters like "@" survive in the query;
        // `readText` blocks until the server answers.
        val user = URL(base + "v1/user/find-by-login?login=" + URLEncoder.encode(login, "UTF-8") +
                "&password=" + URLEncoder.encode(password, "UTF-8")).readText()
        val accounts = AccountManager.get(RuntimeEnvironment.getApplication())
        // An account named "1" of the app's account type. No password or extras are stored with
        // it; the user JSON goes into user data under "user_data".
        val account = Account("1", "com.litnetgroup")
        accounts.addAccountExplicitly(account, null, null)
        accounts.setUserData(account, "user_data", user)
    }

    @Test
    fun signedInUserGoesToMainAndSyncs() {
        // The account must exist before the splash activity is built, since the launch decides
        // where to go from it.
        signedInEarlier("mira@example.org", "lantern-7")
        StartApp.connectWifi()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

        val main = SplashActivityTest.nextStarted(splash)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Passing the splash activity as owner returns the view model instance that activity
        // already holds, not a new one.
        val viewModel = ViewModelProvider(splash, splash.viewModelFactory).get(SplashViewModel::class.java)
        val sync: SyncVO = ReflectionHelpers.getField(viewModel, "synchronizationViewModel")
        // Accepts either a running sync or a finished one with a timestamp above zero, since the
        // sync may already be done when this runs.
        assertTrue("no sync started", sync.isInProgress || sync.lastCompletedSync > 0)
    }

    @Test
    fun siteLinkOpensTheBookOnTheMainScreen() {
        signedInEarlier("mira@example.org", "lantern-7")
        StartApp.connectWifi()
        MainScreen.bindMediaService("com.solranex.service.AudioPlayerService")
        MainScreen.bindMediaService("com.solranex.service.ReadAloudService")
        val link = Uri.parse(System.getProperty("solranex.server.url") + "en/book/salt-and-signal-b2")
        // `DeepLinkActivity` only hands the link on; its started intent is what the splash screen
        // is built with.
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val toSplash = shadowOf(deepLink).nextStartedActivity
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()

        val toMain = SplashActivityTest.nextStarted(splash)
        // From the link ".../en/book/salt-and-signal-b2" the test expects the book-details action
        // with id "2", and "en" as the content language.
        assertEquals(SplashViewModel.BOOK_DETAILS, toMain.action)
        assertEquals("2", toMain.getStringExtra("book_id"))
        assertEquals("en", splash.settingsVO.userContentLanguage.code)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // Waits first for the book page, then for its title, because the title arrives only after
        // the page has loaded its data.
        MainScreen.idleUntil { MainScreen.top(main) is BookDetailsFragment }
        MainScreen.idleUntil { "Salt and Signal" in MainScreen.texts(MainScreen.top(main)!!.view) }
    }
}
