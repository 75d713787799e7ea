package com.solranex.ui.bookrankings

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.ui.bookdetails.BookDetailsFragment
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
class BookRankingsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun tappingTheBooksRankingInItsDetailsListsEveryRankingItHolds() {
        val activity = MainScreen.open(signedIn = false).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(1, -16))
        MainScreen.idleUntil { MainScreen.top(activity) is BookDetailsFragment }
        val details = MainScreen.top(activity) as BookDetailsFragment
        MainScreen.idleUntil { "among 120 books" in MainScreen.texts(details.view) }
        val rating = app.databinding.RatingItemBinding::class.java
        fun ratingRow() = details.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.solranex.R.id.recycler_view).let { list ->
            (0 until list.childCount).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) }
                .first { rating.isInstance(it) }.root
        }
        ratingRow().performClick()

        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-ratings")?.view != null }
        val rankings = details.childFragmentManager.findFragmentByTag("dialog-ratings")!!
        MainScreen.idleUntil { MainScreen.texts(rankings.view).any { "Fantasy" in it } }
        val shown = MainScreen.texts(rankings.view)
        assertTrue(shown.toString(), shown.any { "Urban fantasy" in it })
        assertTrue("the details stay open", MainScreen.top(activity) === details)
    }
}
