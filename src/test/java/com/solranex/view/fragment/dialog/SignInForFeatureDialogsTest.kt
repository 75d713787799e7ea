/*
 * Checks the two sign-in notices of the signed-out main screen. Code -219 on the screen's bus
 * shows the signed-only dialog, whose sign-in button closes it and starts AuthActivity with SCREEN
 * set to SIGN_IN. Code -235 shows the anonymous-unavailable dialog, whose sign-up button closes it
 * and starts AuthActivity with SCREEN set to SIGN_UP. Each step waits first for the dialog type
 * with its view built, then for the container to be empty, before it reads the started activity.
 */
package com.solranex.view.fragment.dialog

import android.view.View
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.activity.auth.AuthActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * A feature for signed-in readers asks a signed-out one to sign in or sign up, and one closed to
 * anonymous readers asks to sign up; each choice closes the notice and opens that screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SignInForFeatureDialogsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun noticesLeadToSignInAndSignUp() {
        val main = MainScreen.open(signedIn = false).get()
        val bus = ReflectionHelpers.getField<ActionRelay>(main, "bus")
        // Reads the container again on each call, since the dialog in it changes between the two
        // steps.
        val dialogs = { main.supportFragmentManager.findFragmentById(R.id.dialog_container) }

        bus.post(ActionRelay.Action(-219))
        MainScreen.idleUntil { dialogs() is OnlyForSignedDialogFragment && dialogs()!!.view != null }
        dialogs()!!.requireView().findViewById<View>(R.id.btnSignInDialog).performClick()
        MainScreen.idleUntil { dialogs() == null }
        // nextStartedActivity takes the intent off the queue, so the later read sees only the
        // sign-up intent.
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signIn.component!!.className)
        assertEquals("SIGN_IN", signIn.getStringExtra("SCREEN"))

        bus.post(ActionRelay.Action(-235))
        MainScreen.idleUntil { dialogs() is UnavailableAnonDialogFragment && dialogs()!!.view != null }
        dialogs()!!.requireView().findViewById<View>(R.id.btnSignUpDialog).performClick()
        MainScreen.idleUntil { dialogs() == null }
        val signUp = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signUp.component!!.className)
        assertEquals("SIGN_UP", signUp.getStringExtra("SCREEN"))
    }
}
