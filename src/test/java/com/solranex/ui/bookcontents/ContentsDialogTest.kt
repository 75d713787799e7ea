package com.solranex.ui.bookcontents

import app.databinding.ItemBookDetailsButtonsBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.reader.ReaderActivity
import com.solranex.ui.bookdetails.BookDetailsScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContentsDialogTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun theReadButtonListsTheChaptersAndPickingOneOpensTheReader() {
        val activity = BookDetailsScreen.signIn()
        val details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        MainScreen.tap(BookDetailsScreen.row<ItemBookDetailsButtonsBinding>(details)!!.readButton)

        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog_contents")?.view != null }
        MainScreen.tapText(activity, "Forty Lanterns")

        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component?.className)
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog_contents") == null }
    }
}
