/*
 * Adds a Russian-language book directly into the server's in-memory data and puts it on the first
 * user's shelf, then signs in so the sync brings it into the library. Tapping the book is expected
 * to show the online-books dialog inside the shelf fragment instead of the book preview. Tapping
 * the dialog's action button then closes it.
 */
package com.solranex.ui.onlinebooks

import androidx.databinding.DataBindingUtil
import app.databinding.DialogOnlineBooksBinding
import com.google.gson.JsonObject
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
        // Reaches into the server by reflection: its static api field, that object's data field,
        // and then insert and first called by name; a rename of any of these fails only at run
        // time.
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api"), "data")
        fun insert(table: String, row: JsonObject) = ReflectionHelpers.callInstanceMethod<Any>(data, "insert",
            ClassParameter.from(String::class.java, table), ClassParameter.from(JsonObject::class.java, row))
        // first returns the books row with id 3, and Gson's deepCopy keeps the edits below off
        // that stored row.
        val book = ReflectionHelpers.callInstanceMethod<JsonObject>(data, "first", ClassParameter.from(String::class.java, "books"),
            ClassParameter.from(Array<Any>::class.java, arrayOf<Any>("id", 3))).deepCopy()
        // The copy gets id 7, lang ru and a new title, so it is a separate book whose language is
        // the only thing the test depends on.
        book.addProperty("id", 7); book.addProperty("lang", "ru"); book.addProperty("title", "Tikhaya orbita")
        insert("books", book)
        // The library row links user 1 to book 7; the type and the time values are passed through
        // as given.
        insert("library", JsonObject().apply {
            addProperty("user_id", 1); addProperty("book_id", 7); addProperty("type", 0)
            addProperty("add_date", 1796000000L); addProperty("last_chr_count", 0); addProperty("save_time", 1796000000L)
        })
    }

    /** A book in Russian tapped on the library's shelf offers to read it online instead of opening it. */
    @Test
    fun tappingABookInRussianOffersToReadItOnlineInsteadOfOpeningIt() {
        // The rows have to exist before sign-in, because the sign-in's sync is what brings the
        // book onto the shelf.
        shelveRussianBook()
        val activity = MainScreen.signInOnScreens().get()
        MainScreen.tapId(activity, R.id.library_icon)
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        // The sign-in's sync put it on the reading-now shelf, after the first user's other book.
        MainScreen.tapText(activity, "Tikhaya orbita")

        val library = MainScreen.top(activity)!!
        // The dialog is shown from a shelf fragment, not from the activity, so this looks for the
        // library child whose own child manager holds the dialog with a view.
        fun shelf() = library.childFragmentManager.fragments.firstOrNull { it.childFragmentManager.findFragmentByTag("dialog_online_books")?.view != null }
        MainScreen.idleUntil { shelf() != null }
        val shelf = shelf()!!
        // No preview dialog under that tag may be open, which shows that the tap did not open the
        // book.
        assertNull("the book is not opened", activity.supportFragmentManager.findFragmentByTag("book_preview_dialog_2"))
        val dialog = shelf.childFragmentManager.findFragmentByTag("dialog_online_books")!!
        MainScreen.tap(DataBindingUtil.getBinding<DialogOnlineBooksBinding>(dialog.requireView())!!.actionButton)
        // The dialog counts as closed once the shelf's manager no longer holds it under its tag.
        MainScreen.idleUntil { shelf.childFragmentManager.findFragmentByTag("dialog_online_books") == null }
    }
}
