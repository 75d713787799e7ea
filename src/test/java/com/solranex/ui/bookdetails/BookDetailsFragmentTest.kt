package com.solranex.ui.bookdetails

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookDetailsFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun openingABookShowsItsDetailsFromTheServer() {
        val activity = MainScreen.open(signedIn = false).get()
        val bus = ReflectionHelpers.getField<ActionRelay>(activity, "bus")
        bus.post(ActionRelay.Action(1, -16))
        MainScreen.idleUntil { MainScreen.top(activity) is BookDetailsFragment }
        val details = MainScreen.top(activity)!!
        MainScreen.idleUntil { "The Lantern Keeper" in MainScreen.texts(details.view) }
        // author, co-author, the price from the server and the book's ranking in its genre
        val shown = MainScreen.texts(details.view)
        assertTrue(shown.toString(), shown.containsAll(listOf("Elena Voss, Ada Lind", "among 120 books")))
        assertTrue(shown.toString(), shown.any { "2.99" in it } && shown.any { it.startsWith("#3") })
    }
}
