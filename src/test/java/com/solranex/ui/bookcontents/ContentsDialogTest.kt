/*
 * Opens a book's contents dialog from its details page and checks two things. Picking a chapter
 * starts the reader and closes the dialog. The newest-first sort reorders the chapters and turns
 * on the header's switch. Each test signs in afresh through openContents, which returns only once
 * the dialog's view exists.
 */
package com.solranex.ui.bookcontents

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import app.databinding.ItemContentsHeaderBinding
import app.databinding.ItemBookDetailsButtonsBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.reader.ReaderActivity
import com.solranex.ui.bookdetails.BookDetailsFragment
import com.solranex.ui.bookdetails.BookDetailsScreen
import com.solranex.view.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** Signs in, opens The Lantern Keeper's details and taps Read, which shows its contents. */
    private fun openContents(): Pair<MainActivity, BookDetailsFragment> {
        val activity = BookDetailsScreen.signIn()
        val details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        MainScreen.tap(BookDetailsScreen.row<ItemBookDetailsButtonsBinding>(details)!!.readButton)
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog_contents")?.view != null }
        return activity to details
    }

    @Test
    fun theReadButtonListsTheChaptersAndPickingOneOpensTheReader() {
        val (activity, details) = openContents()
        MainScreen.tapText(activity, "Forty Lanterns")

        // Peeking leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component?.className)
        // The dialog is expected to dismiss itself once it has handed off to the reader.
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog_contents") == null }
    }

    /** "Newest first" lists the last chapter on top and turns the sort switch on; a finished book shows no update info. */
    @Test
    fun newestFirstTurnsTheSortSwitchOn() {
        val (activity, details) = openContents()
        val contents = details.childFragmentManager.findFragmentByTag("dialog_contents")!!.requireView()
        // the list lays out its header row after the dialog's view is made
        MainScreen.idleUntil { contents.allViews.any { it is SwitchCompat } }
        // Exactly one switch must exist, or single throws. findBinding gives the binding of the
        // header row that holds it.
        val header = contents.allViews.filterIsInstance<SwitchCompat>().single().let { DataBindingUtil.findBinding<ItemContentsHeaderBinding>(it)!! }
        // Before any sort choice, the switch is off.
        assertFalse(header.switchView.isChecked)

        MainScreen.tapText(activity, activity.getString(R.string.dialog_contents_sort_new_first))
        // Both titles must be present. A missing Forty Lanterns gives an index of -1, which makes
        // the comparison fail, so a half-drawn list can't pass.
        MainScreen.idleUntil {
            val chapters = MainScreen.texts(contents)
            "Low Tide" in chapters && chapters.indexOf("Low Tide") < chapters.indexOf("Forty Lanterns")
        }
        // Polled rather than read once, because the switch may update after the list reorders.
        assertTrue("the switch shows the order", MainScreen.waitFor { header.switchView.isChecked })
        assertEquals(View.GONE, header.titleView.visibility)
    }
}
