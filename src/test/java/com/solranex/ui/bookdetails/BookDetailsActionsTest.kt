/*
 * Drives a signed-in reader through a book's details and checks each action against the server by
 * coming back to it. The library button is checked against a freshly pulled library shelf, and the
 * follow and the reply edit against a reopened details page. libraryShelf goes to the library and
 * forces a refresh. backToMainPage presses back until the main page is on top. header finds the
 * header row again on each call, so every poll sees the current binding.
 */
package com.solranex.ui.bookdetails

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BookDetailsUserBinding
import app.databinding.HeaderItemBinding
import app.databinding.ReplyBaseBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.library.LibraryFragment2
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.MainPageFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** What a signed-in reader does from a book's details: shelve it, follow its author, share it, edit and remove a reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookDetailsActionsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private fun header(details: BookDetailsFragment) = BookDetailsScreen.row<HeaderItemBinding>(details)!!

    /** Pulls the library's first shelf from the server and gives the titles it then shows. */
    private fun libraryShelf(activity: MainActivity): () -> List<String> {
        // After this post, the test waits for the library fragment to be on top and for its
        // read-now tab text before it touches the pager.
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(-24))
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity)!!
        MainScreen.idleUntil { library.getString(R.string.tab_read_now) in MainScreen.texts(library.view) }
        val pager = library.requireView().findViewById<ViewPager2>(R.id.pager)
        // Searches depth-first for the first SwipeRefreshLayout in the pager. The search is polled
        // until the page holding the layout has been laid out.
        fun refresher(view: View): SwipeRefreshLayout? = view as? SwipeRefreshLayout
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { refresher(group.getChildAt(it)) } }
        MainScreen.idleUntil { refresher(pager) != null }
        // Calls the layout's own listener directly, which is the code a pull gesture reaches, so
        // the shelf reloads from the server rather than from what the screen already held.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresher(pager), "mListener").onRefresh()
        // Returns a function instead of a list, so each poll reads the titles shown at that
        // moment.
        return { MainScreen.texts(pager) }
    }

    private fun backToMainPage(activity: MainActivity) {
        MainScreen.idleUntil {
            // Presses back once per poll while any other fragment is on top, so a deeper stack
            // unwinds over several polls.
            if (MainScreen.top(activity) !is MainPageFragment) activity.onBackPressed()
            MainScreen.top(activity) is MainPageFragment
        }
    }

    @Test
    fun addingABookFromItsDetailsKeepsItOnTheServersShelfAndRemovingTakesItOff() {
        val activity = BookDetailsScreen.signIn()
        var details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        assertFalse(header(details).libraryButton.isSelected)

        MainScreen.tap(header(details).libraryButton)
        MainScreen.idleUntil { header(details).libraryButton.isSelected }
        // A later load of the library from the server lists the book.
        var shelf = libraryShelf(activity)
        MainScreen.idleUntil { "The Lantern Keeper" in shelf() }

        backToMainPage(activity)
        details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        // The page was reopened from the main page, so a selected button here means the added
        // state came from the server.
        MainScreen.idleUntil { header(details).libraryButton.isSelected }
        MainScreen.tap(header(details).libraryButton)
        MainScreen.idleUntil { !header(details).libraryButton.isSelected }
        shelf = libraryShelf(activity)
        // The Quiet Orbit being listed shows that the shelf has loaded. Without it, the absence of
        // The Lantern Keeper could simply mean an empty list.
        MainScreen.idleUntil { "The Quiet Orbit" in shelf() && "The Lantern Keeper" !in shelf() }
    }

    @Test
    fun followingTheAuthorSharingTheLinkAndEditingThenRemovingOnesReply() {
        val activity = BookDetailsScreen.signIn()
        var details = BookDetailsScreen.open(activity, "The Quiet Orbit")
        val author = BookDetailsScreen.row<BookDetailsUserBinding>(details) { it.user?.name == "Jonah Park" }!!
        // Holds the button text from before the tap. Any change to it is taken as the follow
        // having gone through.
        val follow = author.button.text.toString()
        MainScreen.tap(author.button)
        MainScreen.idleUntil { BookDetailsScreen.row<BookDetailsUserBinding>(details) { it.user?.name == "Jonah Park" }!!.button.text.toString() != follow }

        MainScreen.tap(header(details).shareButton)
        MainScreen.tapText(activity, activity.getString(R.string.fragment_share_copy_link))
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-share") == null }
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // If the copied text doesn't end with the book's path, the failure message shows that
        // text.
        assertTrue(clip.getItemAt(0).text.toString(), clip.getItemAt(0).text.endsWith("book/3"))

        // Only a row with a visible delete button counts as the reader's own reply. It is looked
        // up afresh on each call because the page gets reopened.
        fun ownReply(details: BookDetailsFragment) = BookDetailsScreen.row<ReplyBaseBinding>(details) { it.deleteButton.isShown }
        MainScreen.idleUntil { ownReply(details) != null }
        MainScreen.tap(ownReply(details)!!.editButton)
        BookDetailsScreen.sendReply(activity, details, "Ninety-one minutes, and the maths holds.")

        // The server keeps the follow and the edited reply: the book opened again shows both.
        details = BookDetailsScreen.reopen(activity, "The Quiet Orbit")
        // Reopened details load from the server, so a followed author here means the follow was
        // stored there.
        MainScreen.idleUntil { BookDetailsScreen.row<BookDetailsUserBinding>(details) { it.user?.name == "Jonah Park" }?.user?.followed == true }
        MainScreen.idleUntil { ownReply(details)?.content?.text?.toString() == "Ninety-one minutes, and the maths holds." }

        MainScreen.tap(ownReply(details)!!.deleteButton)
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-remove-reply")?.view != null }
        MainScreen.tapText(activity, activity.getString(R.string.dialog_book_details_remove_reply_confirm))
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-remove-reply") == null }

        details = BookDetailsScreen.reopen(activity, "The Quiet Orbit")
        val deleted = activity.getString(R.string.comment_deleted)
        // A removed reply stays in the list as a row whose text is the deleted placeholder string.
        MainScreen.idleUntil { BookDetailsScreen.row<ReplyBaseBinding>(details) { it.content.text.toString() == deleted } != null }
    }
}
