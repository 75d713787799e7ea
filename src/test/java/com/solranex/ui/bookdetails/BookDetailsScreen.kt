package com.solranex.ui.bookdetails

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.view.activity.MainActivity
import org.robolectric.Shadows.shadowOf

/**
 * A book's details reached as a person reaches them: signed in on the screens, a tap on the book's
 * card on the main page and, in the preview that opens, on the button that leads on to the details.
 */
object BookDetailsScreen {

    fun signIn(): MainActivity {
        val activity = MainScreen.signInOnScreens().get()
        MainScreen.idleUntil { "Editors' picks" in MainScreen.texts(activity.window.decorView) }
        return activity
    }

    /** From the main page: the card with this title, then the preview's listen button. */
    fun open(activity: MainActivity, title: String): BookDetailsFragment {
        MainScreen.tapText(activity, title)
        MainScreen.idleUntil { title in MainScreen.texts(activity.supportFragmentManager.findFragmentByTag("book_preview_dialog_2")?.view) }
        MainScreen.tapText(activity, activity.getString(R.string.dialog_book_preview_listen))
        MainScreen.idleUntil { (MainScreen.top(activity) as? BookDetailsFragment)?.view != null }
        val details = MainScreen.top(activity) as BookDetailsFragment
        MainScreen.idleUntil { row<ViewDataBinding>(details) != null && title in texts(details) }
        return details
    }

    /** Back to the main page and into the same book again, to see what the server kept. */
    fun reopen(activity: MainActivity, title: String): BookDetailsFragment {
        activity.onBackPressed()
        MainScreen.idleUntil { MainScreen.top(activity) !is BookDetailsFragment }
        return open(activity, title)
    }

    fun list(details: BookDetailsFragment): RecyclerView = details.requireView().findViewById(R.id.recycler_view)

    /** The row at this position of the list, scrolled into view, or null while it is not there. */
    fun rowAt(details: BookDetailsFragment, position: Int): ViewDataBinding? {
        val list = list(details)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)?.itemView?.let { DataBindingUtil.getBinding(it) }
    }

    /** The first row whose binding is a T (and meets [where]), scrolled into view. */
    inline fun <reified T : ViewDataBinding> row(details: BookDetailsFragment, where: (T) -> Boolean = { true }): T? {
        for (position in 0 until (list(details).adapter?.itemCount ?: 0)) {
            val row = rowAt(details, position)
            if (row is T && where(row)) return row
        }
        return null
    }

    /** Writes [text] in the reply dialog the details open, sends it and waits until the dialog closes. */
    fun sendReply(activity: MainActivity, details: BookDetailsFragment, text: String) {
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-new-book-reply")?.view != null }
        val dialog = details.childFragmentManager.findFragmentByTag("dialog-new-book-reply")!!
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        field(dialog.requireView())!!.setText(text)
        MainScreen.tapText(activity, activity.getString(R.string.fragment_new_book_reply_submit))
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog-new-book-reply") == null }
    }

    /** Every text the rows show, scrolling down through the list. */
    fun texts(details: BookDetailsFragment): List<String> =
        (0 until (list(details).adapter?.itemCount ?: 0)).flatMap { MainScreen.texts(rowAt(details, it)?.root) }
}
