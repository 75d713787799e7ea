package com.solranex.ui.bookcontents

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.reader.ReaderActivity
import com.solranex.ui.bookdetails.BookDetailsFragment
import com.solranex.widget.ReadButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContentsDialogTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    private fun withText(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { withText(group.getChildAt(it), text) } }

    @Test
    fun theReadButtonListsTheChaptersAndPickingOneOpensTheReader() {
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(1, -16))
        MainScreen.idleUntil { MainScreen.top(activity) is BookDetailsFragment }
        val details = MainScreen.top(activity) as BookDetailsFragment
        MainScreen.idleUntil { find(details.requireView(), ReadButton::class.java) != null }
        find(details.requireView(), ReadButton::class.java)!!.performClick()

        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog_contents")?.view != null }
        val contents = details.childFragmentManager.findFragmentByTag("dialog_contents") as ContentsDialogFragment
        MainScreen.idleUntil { "Forty Lanterns" in MainScreen.texts(contents.view) }
        var row = withText(contents.requireView(), "Forty Lanterns")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()

        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component?.className)
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog_contents") == null }
    }
}
