package com.solranex.viewmodel.viewObject

import android.accounts.AccountManager
import android.content.Intent
import android.os.Looper
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.StartApp
import com.solranex.model.DataManager
import com.solranex.model.db.OfflineSQL
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.ui.activity.splash.SplashActivity
import com.solranex.ui.activity.splash.SplashActivityTest
import com.solranex.view.activity.MainActivity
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
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * Log out from the drawer of the main screen while a feedback letter still waits to be sent: the
 * app asks first, and the dialog's "Log out" drops the signed-in user, the stored session and the
 * system account and opens the sign-in screen in a fresh task.
 */
@RunWith(RobolectricTestRunner::class)
class LogOutTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = MainScreen.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = MainScreen.stopServer()
    }

    @Test
    fun drawerLogOutAsksThenDropsTheSessionAndOpensSignIn() {
        StartApp.connectWifi()
        StartApp.bindMediaService("com.solranex.service.AudioPlayerService")
        StartApp.bindMediaService("com.solranex.service.ReadAloudService")
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get().authVO
        auth.signIn("tomas@example.org", "harbour-3", AuthVO.SOLRANEX)
        repeat(200) {
            if (auth.user != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        assertEquals(2, auth.user.id)

        // a signed-in user's launch goes from the splash screen straight to the main screen
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val toMain = SplashActivityTest.nextStarted(splash)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // what the app keeps to send later, as a feedback letter written without a connection
        val dataManager = ReflectionHelpers.getField<DataManager>(auth, "dataManager")
        ReflectionHelpers.getField<OfflineSQL>(dataManager, "offlineSQL")
            .saveFeedBack("App", "Bookmarks vanish", "tomas@example.org", 1, "", "", "en")
        shadowOf(main).clearNextStartedActivities()
        main.drawerVO.onLogOutClick()
        MainScreen.tapId(main, R.id.log_out_dialog_force_log_out)

        val next: Intent = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(auth.user)
        assertEquals(0, AccountManager.get(main).accounts.size)
    }
}
