package com.solranex.ui.booknewreply

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BookNewReplyBindingBase
import app.databinding.FragmentBookDetailsBinding
import app.databinding.ReplyBaseBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.ui.bookdetails.BookDetailsFragment
import com.solranex.view.activity.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Writing a reply under a book and editing one's own, kept by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NewReplyFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private fun openDetails(activity: MainActivity, bookId: Int): BookDetailsFragment {
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(bookId, -16))
        MainScreen.idleUntil { (MainScreen.top(activity) as? BookDetailsFragment)?.arguments?.getInt("arg-book-id") == bookId }
        return MainScreen.top(activity) as BookDetailsFragment
    }

    /** The replies the details list shows, scrolling through it. */
    private fun replies(details: BookDetailsFragment): List<ReplyBaseBinding> {
        val list = DataBindingUtil.getBinding<FragmentBookDetailsBinding>(details.requireView())!!.recyclerView
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView) as? ReplyBaseBinding }
        }
    }

    private fun write(details: BookDetailsFragment, text: String) {
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-new-book-reply")?.view != null }
        val dialog = details.childFragmentManager.findFragmentByTag("dialog-new-book-reply")!!
        val binding = ReflectionHelpers.getField<BookNewReplyBindingBase>(dialog, "binding")
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        field(dialog.requireView())!!.setText(text)
        binding.submitButton.performClick()
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-new-book-reply") == null }
    }

    @Test
    fun aReplyWrittenUnderABookIsListedWhenTheBookOpensAgain() {
        val activity = MainScreen.open(signedIn = true).get()
        var details = openDetails(activity, 1)
        MainScreen.idleUntil { replies(details).isNotEmpty() }
        DataBindingUtil.getBinding<FragmentBookDetailsBinding>(details.requireView())!!.newReplyButton.performClick()
        write(details, "The forty-first lantern is the best twist this year.")

        details = openDetails(activity, 1)
        MainScreen.idleUntil { replies(details).any { it.content.text.toString() == "The forty-first lantern is the best twist this year." } }
    }

    @Test
    fun editingOnesOwnReplyChangesItsTextOnTheServer() {
        val activity = MainScreen.open(signedIn = true).get()
        var details = openDetails(activity, 3)
        MainScreen.idleUntil { replies(details).any { it.content.text.startsWith("Ninety-one minutes") } }
        replies(details).first { it.content.text.startsWith("Ninety-one minutes") }.editButton.performClick()
        write(details, "Ninety-one minutes, and the maths holds.")

        details = openDetails(activity, 3)
        MainScreen.idleUntil { replies(details).any { it.content.text.toString() == "Ninety-one minutes, and the maths holds." } }
    }
}
