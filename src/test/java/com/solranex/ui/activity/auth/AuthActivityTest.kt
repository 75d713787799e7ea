/*
 * Runs the e-mail sign-in screen against the local server through its navigation graph and a real
 * main looper. `openPasswordForm` must run first in each test, because it creates the activity
 * every other helper reads. `destination` tells which graph page is showing. `fields` gives the
 * visible text inputs in view-tree order. `waitUntil` alternates looper time with real sleeps, so
 * network replies from other threads can land on the main thread.
 */
package com.solranex.ui.activity.auth

import android.accounts.AccountManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.StartApp
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.dialog.ComplexErrorDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The sign-in screen against the backend stand-in: signing in with e-mail and password opens the
 * main screen and keeps the account in the system's account manager; a wrong password shows the
 * server's refusal; a forgotten password sends the recovery mail.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    /**
     * One server is started for the whole class and shared by its tests.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MainScreen.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = MainScreen.stopServer()
    }

    /**
     * Set only by `openPasswordForm`; reading it before then throws.
     */
    private lateinit var auth: AuthActivity

    /** Opens the sign-in screen and its e-mail/password form. */
    private fun openPasswordForm() {
        StartApp.connectWifi()
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The button opens the e-mail/password page; idling lets the navigation finish before the
        // destination is checked.
        auth.findViewById<View>(R.id.btn_auth_booknet).performClick()
        idle()
        assertEquals(R.id.loginPasswordFragment, destination())
    }

    private fun destination(): Int {
        val host = auth.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Throws if the graph has no current destination yet.
        return host.navController.currentDestination!!.id
    }

    private fun fields(): List<EditText> =
        auth.window.decorView.touchables.filterIsInstance<EditText>().filter { it.isShown }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the request reach the stand-in and its answer come back. */
    private fun waitUntil(done: () -> Boolean) {
        // At most 200 rounds: up to 10 s of looper time and about 5 s of real sleep. It returns
        // quietly on timeout, so the assertions after it report the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // The real sleep gives the background network thread time to answer before the next
            // looper step.
            Thread.sleep(25)
        }
    }

    @Test
    fun signInOpensMainAndKeepsTheAccount() {
        openPasswordForm()
        fields()[0].setText("mira@example.org")
        fields()[1].setText("lantern-7")
        auth.findViewById<View>(R.id.btn_login_enter).performClick()

        var next: android.content.Intent? = null
        // `nextStartedActivity` removes the intent from the queue, so it is kept in `next` within
        // the same call.
        waitUntil { shadowOf(auth).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, auth.authVO.user.id)
        assertEquals("1", AccountManager.get(auth).accounts.single().name)
    }

    @Test
    fun wrongPasswordShowsTheRefusal() {
        openPasswordForm()
        fields()[0].setText("mira@example.org")
        fields()[1].setText("not-her-password")
        auth.findViewById<View>(R.id.btn_login_enter).performClick()

        // A refused password shows `ComplexErrorDialogFragment` in the notice container, and no
        // activity is started.
        waitUntil { auth.supportFragmentManager.findFragmentById(R.id.dialog_container) != null }
        assertTrue(auth.supportFragmentManager.findFragmentById(R.id.dialog_container) is ComplexErrorDialogFragment)
        assertNull(shadowOf(auth).nextStartedActivity)
        assertNull(auth.authVO.user)
    }

    @Test
    fun recoverySendsTheMail() {
        openPasswordForm()
        auth.findViewById<View>(R.id.btn_recovery_account).performClick()
        idle()
        assertEquals(R.id.recoveryPasswordFragment, destination())
        fields()[0].setText("tomas@example.org")
        auth.findViewById<View>(R.id.btn_send_recovery).performClick()

        // The recovery request ends on the sent-mail page.
        waitUntil { destination() == R.id.sendMailFragment }
        assertEquals(R.id.sendMailFragment, destination())
    }
}
