package com.solranex.ui.activity.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.solranex.StartApp
import com.solranex.ui.activity.auth.AuthActivity
import com.solranex.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Launch and route: a first launch shows the onboarding and waits for it; once it is done the
 * splash screen goes on to sign-in in a fresh task.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstLaunchShowsOnboardingThenSignIn() {
        StartApp.connectWifi()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

        val onboarding = nextStarted(splash)
        assertEquals(OnboardingActivity::class.java.name, onboarding.component!!.className)
        assertTrue(!splash.isFinishing)

        shadowOf(splash).receiveResult(onboarding, Activity.RESULT_OK, Intent())
        val auth = nextStarted(splash)
        assertEquals(AuthActivity::class.java.name, auth.component!!.className)
        assertTrue(auth.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(splash.isFinishing)
    }

    companion object {
        /**
         * Lets the screen work until it starts another activity; its clock keeps pace with the
         * background work (remote config, database), as on a device.
         */
        fun nextStarted(activity: Activity): Intent {
            repeat(600) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(25)
            }
            return assertNotNull("no activity started", null) as Nothing
        }
    }
}
