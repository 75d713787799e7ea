package com.solranex.ui.onlinebooks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.DialogOnlineBooksBinding
import com.google.gson.JsonObject
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.library.LibraryFragment2
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnlineBooksDialogTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** Gives the stand-in a book in Russian on the first user's shelf (a copy of book 3 under id 7). */
    private fun shelveRussianBook() {
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api"), "data")
        fun insert(table: String, row: JsonObject) = ReflectionHelpers.callInstanceMethod<Any>(data, "insert",
            ClassParameter.from(String::class.java, table), ClassParameter.from(JsonObject::class.java, row))
        val book = ReflectionHelpers.callInstanceMethod<JsonObject>(data, "first", ClassParameter.from(String::class.java, "books"),
            ClassParameter.from(Array<Any>::class.java, arrayOf<Any>("id", 3))).deepCopy()
        book.addProperty("id", 7); book.addProperty("lang", "ru"); book.addProperty("title", "Tikhaya orbita")
        insert("books", book)
        insert("library", JsonObject().apply {
            addProperty("user_id", 1); addProperty("book_id", 7); addProperty("type", 0)
            addProperty("add_date", 1796000000L); addProperty("last_chr_count", 0); addProperty("save_time", 1796000000L)
        })
    }

    private fun <T : View> find(view: View, test: (View) -> Boolean): View? = if (test(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find<T>(group.getChildAt(it), test) } }

    @Test
    fun tappingABookInRussianOffersToReadItOnlineInsteadOfOpeningIt() {
        shelveRussianBook()
        val activity = MainScreen.open(signedIn = true).get()
        val bus = ReflectionHelpers.getField<ActionRelay>(activity, "bus")
        bus.post(ActionRelay.Action(-24))
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val pager = MainScreen.top(activity)!!.requireView().findViewById<ViewPager2>(R.id.pager)
        MainScreen.idleUntil { find<View>(pager) { it is SwipeRefreshLayout } != null }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(find<View>(pager) { it is SwipeRefreshLayout }, "mListener").onRefresh()
        // The shelf lists it after the first user's other book.
        val books = find<View>(pager) { it is RecyclerView && it.id == R.id.recycler_view } as RecyclerView
        MainScreen.idleUntil { books.adapter!!.itemCount == 2 }
        books.scrollToPosition(1)
        MainScreen.idleUntil { "Tikhaya orbita" in MainScreen.texts(pager) }

        var row = find<View>(pager) { it is TextView && it.text.toString() == "Tikhaya orbita" }!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()

        val library = MainScreen.top(activity)!!
        fun shelf() = library.childFragmentManager.fragments.firstOrNull { it.childFragmentManager.findFragmentByTag("dialog_online_books")?.view != null }
        MainScreen.idleUntil { shelf() != null }
        val shelf = shelf()!!
        assertNull("the book is not opened", activity.supportFragmentManager.findFragmentByTag("book_preview_dialog_2"))
        val dialog = shelf.childFragmentManager.findFragmentByTag("dialog_online_books")!!
        DataBindingUtil.getBinding<DialogOnlineBooksBinding>(dialog.requireView())!!.actionButton.performClick()
        MainScreen.idleUntil { shelf.childFragmentManager.findFragmentByTag("dialog_online_books") == null }
    }
}
