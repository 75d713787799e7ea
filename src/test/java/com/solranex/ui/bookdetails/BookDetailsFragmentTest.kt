/*
 * Signs in through the screens, opens one book's details from its main-page card and checks the
 * texts the details list shows. A test server is started before the class and stopped after it.
 */
package com.solranex.ui.bookdetails

import com.solranex.App
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookDetailsFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun openingABookShowsItsDetailsFromTheServer() {
        val activity = BookDetailsScreen.signIn()
        val details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        // author, co-author, the price from the server and the book's ranking in its genre
        val shown = BookDetailsScreen.texts(details)
        // The collected texts double as the failure message, so a failed check prints everything
        // the rows showed.
        assertTrue(shown.toString(), shown.containsAll(listOf("Elena Voss, Ada Lind", "among 120 books")))
        assertTrue(shown.toString(), shown.any { "2.99" in it } && shown.any { it.startsWith("#3") })
    }
}
