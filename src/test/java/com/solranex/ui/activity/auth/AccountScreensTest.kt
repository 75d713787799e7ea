package com.solranex.ui.activity.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solranex.ActionRelay
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.StartApp
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.SignUpFragment
import com.solranex.view.fragment.dialog.CongratulationFragment
import com.solranex.view.fragment.dialog.UserBlockedDialogFragment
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

/**
 * The account screens around sign-in: sign-up from the main screen's drawer with a social network
 * whose sign-in fails, the "registration done" notice, the blocked-account notice.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private fun top(auth: AuthActivity) = auth.supportFragmentManager.findFragmentById(R.id.top_app_container)
    private fun dialog(auth: AuthActivity) = auth.supportFragmentManager.findFragmentById(R.id.dialog_container)

    @Test
    fun signUpFromTheDrawerOffersNetworksAndAFailedGoogleSignInKeepsTheForm() {
        val screen = MainScreen.open(signedIn = false)
        val main = screen.get()
        main.drawerVO.onSignUpClick()
        MainScreen.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val toAuth = shadowOf(main).nextStartedActivity
        screen.pause().stop()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, toAuth).setup().get()
        MainScreen.idleUntil { top(auth) is SignUpFragment && top(auth)!!.view != null }
        val root = top(auth)!!.requireView() as ViewGroup
        val networks = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        MainScreen.idleUntil { networks.findViewHolderForAdapterPosition(1) != null }

        (networks.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0).performClick() // Google's card
        MainScreen.idleUntil { shadowOf(auth).peekNextStartedActivityForResult() != null }
        val google = shadowOf(auth).nextStartedActivityForResult
        assertEquals(100, google.requestCode)
        shadowOf(auth).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(auth.authVO.user)
        assertTrue(top(auth) is SignUpFragment)
        assertTrue(!auth.isFinishing)
    }

    @Test
    fun registrationDoneLeadsToTheMainScreen() {
        StartApp.connectWifi()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        auth.authRepository.post(ActionRelay.Action(-226))
        MainScreen.idleUntil { dialog(auth) is CongratulationFragment && dialog(auth)!!.view != null }
        dialog(auth)!!.requireView().findViewById<View>(R.id.congratulation_ok).performClick()
        MainScreen.idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }

    @Test
    fun blockedAccountIsToldWhy() {
        StartApp.connectWifi()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("ERROR", "Your account is blocked until 1 May")
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        MainScreen.idleUntil { dialog(auth) is UserBlockedDialogFragment && dialog(auth)!!.view != null }
        val shown = MainScreen.texts(dialog(auth)!!.view)
        assertTrue(shown.toString(), shown.any { "Your account is blocked until 1 May" in it })
        assertNull(auth.authVO.user)
    }
}
