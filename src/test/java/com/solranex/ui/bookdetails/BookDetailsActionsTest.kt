package com.solranex.ui.bookdetails

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.DialogBookDetailsRemoveReplyBinding
import app.databinding.BookDetailsUserBinding
import app.databinding.FragmentBookDetailsBinding
import app.databinding.HeaderItemBinding
import app.databinding.ReplyBaseBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.library.LibraryFragment2
import com.solranex.ui.share.ShareDialogFragment
import com.solranex.view.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** What a signed-in reader does from a book's details: shelve it, follow its author, share it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookDetailsActionsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private fun bus(activity: MainActivity) = ReflectionHelpers.getField<ActionRelay>(activity, "bus")

    private fun openDetails(activity: MainActivity, bookId: Int): BookDetailsFragment {
        bus(activity).post(ActionRelay.Action(bookId, -16))
        MainScreen.idleUntil { (MainScreen.top(activity) as? BookDetailsFragment)?.arguments?.getInt("arg-book-id") == bookId }
        val details = MainScreen.top(activity) as BookDetailsFragment
        MainScreen.idleUntil { row<HeaderItemBinding>(details) != null }
        return details
    }

    /** The binding of the details list's row of the given type, scrolling down to it. */
    private inline fun <reified T : ViewDataBinding> row(details: BookDetailsFragment): T? {
        val list = details.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
            if (binding is T) return binding
        }
        return null
    }

    /** Pulls the library's first shelf from the server and gives the titles it then shows. */
    private fun libraryShelf(activity: MainActivity): () -> List<String> {
        bus(activity).post(ActionRelay.Action(-24))
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity)!!
        MainScreen.idleUntil { "Tab read now" in MainScreen.texts(library.view) }
        val pager = library.requireView().findViewById<ViewPager2>(R.id.pager)
        fun refresher(view: View): SwipeRefreshLayout? = view as? SwipeRefreshLayout
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { refresher(group.getChildAt(it)) } }
        MainScreen.idleUntil { refresher(pager) != null }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresher(pager), "mListener").onRefresh()
        return { MainScreen.texts(pager) }
    }

    @Test
    fun addingABookFromItsDetailsKeepsItOnTheServersShelfAndRemovingTakesItOff() {
        val activity = MainScreen.open(signedIn = true).get()
        var details = openDetails(activity, 1)
        MainScreen.idleUntil { row<HeaderItemBinding>(details)!!.header?.title == "The Lantern Keeper" }
        assertFalse(row<HeaderItemBinding>(details)!!.libraryButton.isSelected)

        row<HeaderItemBinding>(details)!!.libraryButton.performClick()
        MainScreen.idleUntil { row<HeaderItemBinding>(details)!!.libraryButton.isSelected }
        // A later load of the library from the server lists the book.
        var shelf = libraryShelf(activity)
        MainScreen.idleUntil { "The Lantern Keeper" in shelf() }

        details = openDetails(activity, 1)
        MainScreen.idleUntil { row<HeaderItemBinding>(details)!!.libraryButton.isSelected }
        row<HeaderItemBinding>(details)!!.libraryButton.performClick()
        MainScreen.idleUntil { !row<HeaderItemBinding>(details)!!.libraryButton.isSelected }
        shelf = libraryShelf(activity)
        MainScreen.idleUntil { "The Quiet Orbit" in shelf() && "The Lantern Keeper" !in shelf() }
    }

    @Test
    fun followingTheAuthorAndSharingTheBooksLink() {
        val activity = MainScreen.open(signedIn = true).get()
        var details = openDetails(activity, 1)
        MainScreen.idleUntil { row<BookDetailsUserBinding>(details)?.user?.name == "Elena Voss" }
        val author = row<BookDetailsUserBinding>(details)!!
        val subscribe = author.button.text.toString()
        author.button.performClick()
        MainScreen.idleUntil { row<BookDetailsUserBinding>(details)!!.button.text.toString() != subscribe }
        // The server keeps the follow: the book opened again shows the author followed.
        details = openDetails(activity, 1)
        MainScreen.idleUntil { row<BookDetailsUserBinding>(details)?.user?.followed == true }

        row<HeaderItemBinding>(details)!!.shareButton.performClick()
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-share")?.view != null }
        val share = details.childFragmentManager.findFragmentByTag("dialog-share") as ShareDialogFragment
        ReflectionHelpers.getField<View>(ReflectionHelpers.getField<Any>(share, "binding"), "mShareRoot").performClick()
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-share") == null }
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString(), clip.getItemAt(0).text.endsWith("book/1"))
    }

    @Test
    fun removingOnesOwnReplyAfterConfirmingLeavesItDeleted() {
        val activity = MainScreen.open(signedIn = true).get()
        var details = openDetails(activity, 3)
        MainScreen.idleUntil { row<ReplyBaseBinding>(details)?.content?.text?.startsWith("Ninety-one minutes") == true }
        row<ReplyBaseBinding>(details)!!.deleteButton.performClick()
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-remove-reply")?.view != null }
        val dialog = details.childFragmentManager.findFragmentByTag("dialog-remove-reply")!!
        DataBindingUtil.getBinding<DialogBookDetailsRemoveReplyBinding>(dialog.requireView())!!.confirmButton.performClick()
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-remove-reply") == null }

        details = openDetails(activity, 3)
        val deleted = RuntimeEnvironment.getApplication().getString(R.string.comment_deleted)
        MainScreen.idleUntil { row<ReplyBaseBinding>(details)?.content?.text?.toString() == deleted }
    }
}
