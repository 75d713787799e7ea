/*
 * Posts an action on the activity's private relay without signing in. It then waits until the
 * rewarders dialog has a view and shows a reader name served by the test server.
 */
package com.solranex.ui.bookrewarders

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookRewardersTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun theReadersWhoRewardedABookAreListed() {
        val activity = MainScreen.open(signedIn = false).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(1, -520))
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("book_rewarders")?.view != null }
        val rewarders = activity.supportFragmentManager.findFragmentByTag("book_rewarders")!!
        // The test has no assertion of its own; it passes once this wait sees the name.
        MainScreen.idleUntil { "Tomas Reyes" in MainScreen.texts(rewarders.view) }
    }
}
