package com.solranex.view.fragment.dialog

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Rewarded ads on their no-ad path (ads never fill here): the main screen shows the ad-loading dialog
 * (-301), then the loading-failed dialog in its place (-302), and says that no reward came (-303).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdvDialogsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun anAdThatDoesNotLoadEndsInTheFailedDialogAndNoReward() {
        val main = MainScreen.open(signedIn = false).get()
        val bus = ReflectionHelpers.getField<ActionRelay>(main, "bus")
        // The system tells a network callback at once that the (Wi-Fi) network is there.
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.dialog_container)

        bus.post(ActionRelay.Action(-301))
        MainScreen.idleUntil { shown() is AdvLoadingDialogFragment && shown()!!.view != null }
        bus.post(ActionRelay.Action(-302))
        MainScreen.idleUntil { shown() is AdvLoadingFailedDialogFragment && shown()!!.view != null }
        bus.post(ActionRelay.Action(-303))
        MainScreen.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.ad_video_no_reward), ShadowToast.getTextOfLatestToast())
    }
}
