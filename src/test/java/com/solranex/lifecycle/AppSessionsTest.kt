package com.solranex.lifecycle

import android.content.Intent
import android.os.Looper
import com.solranex.MainScreen
import com.solranex.StartApp
import com.solranex.ui.activity.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The app's foreground time is tracked as sessions (AppLifecycleListener ->
 * SessionTracker); when the app comes back more than 10 s after it went to the background, the
 * closed session is sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
class AppSessionsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** The rows the stand-in keeps of the statistics packets it received. */
    private fun serverSessions(): List<com.google.gson.JsonObject> {
        val api = ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api")
        val data = ReflectionHelpers.getField<Any>(api, "data")
        return ReflectionHelpers.callInstanceMethod(data, "table",
            ReflectionHelpers.ClassParameter.from(String::class.java, "reading_sessions"))
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()

    @Test
    fun aSessionIsClosedInTheBackgroundAndSentWhenTheAppReturns() {
        StartApp.connectWifi()
        // What Android does before the app starts and Robolectric leaves out: run the manifest's
        // start-up provider, which hooks ProcessLifecycleOwner to the activities.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val started = System.currentTimeMillis() / 1000
        val first = launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!AppLifecycleListener.inBackground)

        first.pause().stop()
        // The process counts as stopped a moment after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppLifecycleListener.inBackground)
        assertEquals(emptyList<Any>(), serverSessions())

        // Back within 10 s the session goes on; later a new one starts and the closed one is sent.
        Thread.sleep(10_500)
        launch()
        MainScreen.idleUntil { serverSessions().isNotEmpty() }
        val sent = serverSessions().single()
        assertEquals(1, sent.get("type").asInt)
        assertTrue(sent.toString(), sent.get("start").asLong >= started && sent.get("end").asLong >= sent.get("start").asLong)
    }
}
