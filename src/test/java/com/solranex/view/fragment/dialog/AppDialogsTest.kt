package com.solranex.view.fragment.dialog

import android.content.Intent
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import androidx.fragment.app.Fragment
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.FeedBackFragment
import com.solranex.viewmodel.viewObject.SettingsVO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers

/** The rate-us, update and error/status dialogs the main screen shows on the router's codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppDialogsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private lateinit var activity: MainActivity

    private fun post(action: ActionRelay.Action) {
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(action)
        MainScreen.idleUntil { true }
    }

    private fun dialog(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.dialog_container)

    private fun shown(code: Int): Fragment {
        post(ActionRelay.Action(code))
        MainScreen.idleUntil { dialog()?.view != null }
        return dialog()!!
    }

    private fun storeOpened(): Boolean {
        val next = shadowOf(activity).nextStartedActivity
        return next?.action == Intent.ACTION_VIEW && next.data.toString().contains("play.google.com/store")
    }

    /** A high rating sends the user to the store, a low one to the feedback form about the app. */
    @Test
    fun rateUsSendsHighRatingsToTheStoreAndLowOnesToFeedback() {
        activity = MainScreen.open(signedIn = false).get()
        val settings = ReflectionHelpers.getField<SettingsVO>(activity, "settings")

        val rate = shown(-233)
        assertTrue(rate is RateUsDialogFragment)
        settings.setAppRating(5)
        rate.requireView().findViewById<android.view.View>(R.id.btnRateFeedBack).performClick()
        MainScreen.idleUntil { storeOpened() }
        assertFalse(settings.isAppWasNotRated)

        val again = shown(-233)
        settings.setAppRating(2)
        again.requireView().findViewById<android.view.View>(R.id.btnRateFeedBack).performClick()
        MainScreen.idleUntil { MainScreen.top(activity) is FeedBackFragment }
    }

    /**
     * A link for the browser shows the redirect dialog, which opens the link once after its
     * delay, also when the screen is turned meanwhile (the dialog's view is made again).
     */
    @Test
    fun theRedirectDialogOpensItsLinkOnceWhenTheScreenTurns() {
        val screen = MainScreen.open(signedIn = false)
        activity = screen.get()
        post(ActionRelay.Action(-228, "https://example.org/help"))
        MainScreen.idleUntil { dialog() is RedirectDialogFragment && dialog()?.view != null }
        screen.recreate()
        activity = screen.get()
        MainScreen.idleUntil { dialog() is RedirectDialogFragment && dialog()?.view != null }

        val app = shadowOf(App.getInstance())
        var opened = 0
        val count = { generateSequence { app.nextStartedActivity }.forEach { if (it.dataString?.contains("example.org/help") == true) opened++ } }
        MainScreen.waitFor(30_000) { count(); opened > 0 }
        // a second timer would fire within moments of the first
        MainScreen.waitFor(4_000) { count(); false }
        assertEquals(1, opened)
    }

    /** The update dialog's button opens the app's store page. */
    @Test
    fun updateOpensTheStore() {
        activity = MainScreen.open(signedIn = false).get()
        val update = shown(-204)
        assertTrue(update is UpdateDialogFragment)
        update.requireView().findViewById<android.view.View>(R.id.btnUpdate).performClick()
        MainScreen.idleUntil { storeOpened() }
    }

    /**
     * Each error/status code shows its dialog; leaving offline mode dismisses the offline
     * one. On the sign-in screen (a sign-in tried in offline mode) the offline dialog's "Read
     * offline" turns offline mode on, the online dialog's "Go online" turns it off.
     */
    @Test
    fun errorAndStatusCodesShowTheirDialogs() {
        MainScreen.connectWifi()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // the system reports the Wi-Fi network to the callback the screen registers, as a device does
        val connectivity = auth.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val offline = { PreferenceManager.getDefaultSharedPreferences(auth).getBoolean("isOfflineMode", false) }
        auth.authRepository.post(ActionRelay.Action(-212))
        MainScreen.tapId(auth, R.id.btnGoOffline)
        MainScreen.idleUntil { auth.supportFragmentManager.findFragmentById(R.id.dialog_container) == null }
        assertTrue(offline())
        auth.authRepository.post(ActionRelay.Action(-214))
        MainScreen.tapId(auth, R.id.btnGoOnline)
        MainScreen.idleUntil { auth.supportFragmentManager.findFragmentById(R.id.dialog_container) == null }
        assertFalse(offline())

        activity = MainScreen.open(signedIn = false).get()
        post(ActionRelay.Action(-212))
        MainScreen.idleUntil { dialog() is OfflineDialogFragment }
        post(ActionRelay.Action(-213))
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag(OfflineDialogFragment.getFragmentTag()) == null }

        val expected = listOf(-202 to InternetDialogFragment::class.java, -214 to OnlineDialogFragment::class.java,
            -206 to ServerUnavailableDialogFragment::class.java, -208 to BookBlockedDialogFragment::class.java,
            -234 to UnavailableDialogFragment::class.java, -227 to FullDiskDialogFragment::class.java,
            -203 to AdultDialogFragment::class.java, -220 to ChildDialogFragment::class.java,
            -238 to CommentLangErrorDialogFragment::class.java, -58 to PublishingDialogFragment::class.java)
        for ((code, type) in expected) {
            post(ActionRelay.Action(code))
            MainScreen.idleUntil { type.isInstance(dialog()) }
        }
        val notFound = ActionRelay.Action(-205)
        notFound.error = RuntimeException("HTTP 404")
        notFound.url = "https://reader.example/book/404"
        post(notFound)
        MainScreen.idleUntil { dialog() is NotFoundDialogFragment }
        // the same error again, after another event (the relay drops a code repeated straight
        // after itself), leaves the not-found dialog as it is
        post(ActionRelay.Action(-48))
        post(notFound)
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog().toString(), dialog() is NotFoundDialogFragment)
    }
}
