/*
 * Opens a book's details and taps the caption of its rating row. It checks that the rankings
 * dialog, shown as a child of the details fragment, lists the book's rankings while the details
 * stay the top screen.
 */
package com.solranex.ui.bookrankings

import app.databinding.ItemBookDetailsRatingBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.ui.bookdetails.BookDetailsScreen
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookRankingsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun tappingTheBooksRankingInItsDetailsListsEveryRankingItHolds() {
        val activity = BookDetailsScreen.signIn()
        val details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        MainScreen.tap(BookDetailsScreen.row<ItemBookDetailsRatingBinding>(details)!!.captionText)

        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-ratings")?.view != null }
        val rankings = details.childFragmentManager.findFragmentByTag("dialog-ratings")!!
        // A Fantasy entry shows the list has loaded; the check below then needs an Urban fantasy
        // entry as well.
        MainScreen.idleUntil { MainScreen.texts(rankings.view).any { "Fantasy" in it } }
        val shown = MainScreen.texts(rankings.view)
        assertTrue(shown.toString(), shown.any { "Urban fantasy" in it })
        // Identity comparison: the same fragment instance must still be on top, not a newly
        // created details screen.
        assertTrue("the details stay open", MainScreen.top(activity) === details)
    }
}
