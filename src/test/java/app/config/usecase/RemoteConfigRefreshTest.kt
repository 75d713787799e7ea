package app.config.usecase

import android.content.Intent
import com.solranex.MainScreen
import com.solranex.StartApp
import com.solranex.ui.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The launcher screen refreshes the remote config (the fetch fails here, no service is
 * reachable) and hands the settings the app's defaults: the content languages it offers.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRefreshTest {

    @Test
    fun theSplashScreenHandsTheSettingsTheConfiguredLanguages() {
        StartApp.connectWifi()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val settings = splash.settingsVO
        MainScreen.idleUntil { settings.isLanguageChangesAllowed }
        assertEquals("en", settings.userContentLanguage.code)
        assertEquals(listOf(true, true, false), listOf("es", "ru", "de").map { settings.isLanguageWithCodeAvailable(it) })
    }
}
