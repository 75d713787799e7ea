/*
 * Opens the complaint screen by posting a two-argument action on the activity's private relay. It
 * picks a reason and writes a comment through the screen's data binding, then confirms and waits
 * for the acknowledgement banner to appear among the screen's child fragments.
 */
package com.solranex.ui.booknewcomplaint

import app.databinding.NewComplaintBinding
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
class NewBookComplaintTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun aComplaintWithReasonAndCommentIsSentAndAcknowledged() {
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(4, -511))
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("new_complaint")?.view != null }
        val complaint = activity.supportFragmentManager.findFragmentByTag("new_complaint") as NewBookComplaintFragment
        // The binding is private to the fragment and is read by reflection, so the test can reach
        // the dropdown and the fields directly.
        val binding = ReflectionHelpers.getField<NewComplaintBinding>(complaint, "binding")
        // The reasons are offered once the book is loaded.
        MainScreen.idleUntil { binding.reasonDropdown.adapter != null }

        // Calls the dropdown's item listener directly with position 3 and a null parent view,
        // skipping the popup. The adapter must already be set, as waited for above.
        binding.reasonDropdown.onItemClickListener!!.onItemClick(null, binding.reasonDropdown, 3, 3L)
        binding.commentInput.setText("The last chapter repeats the first one word for word.")
        binding.confirmButton.performClick()

        MainScreen.idleUntil { complaint.childFragmentManager.fragments.any { it is NewComplaintSentBannerFragment } }
    }
}
