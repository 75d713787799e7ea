/*
 * Checks that a signed-in reader of book 1 gets the add-to-library dialog, and that its add button
 * makes the test server store a library row for user 1 and book 1. The test opens the main screen
 * signed in and starts the reader activity on that book. It waits until the book's description has
 * a library cell, then forces the suggestion flag and sends a touch. The shelved helper reads the
 * server's own data store by reflection, so the check is made on the server side rather than in
 * the app's state.
 */
package com.solranex.view.fragment.dialog

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.DialogAddToLibraryBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.reader.ReaderActivity
import com.solranex.viewmodel.viewObject.BookDescriptionReader
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AddToLibrarySuggestionTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private fun shelved(userId: Int, bookId: Int): Boolean {
        // Reaches the static api object of server.BackendServer, then its data field, by
        // reflection, because the server class is loaded by name.
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api"), "data")
        // A row exists when first on the library table returns non-null. The array alternates
        // column names and values: user_id then book_id.
        return ReflectionHelpers.callInstanceMethod<Any>(data, "first", ClassParameter.from(String::class.java, "library"),
            ClassParameter.from(Array<Any>::class.java, arrayOf<Any>("user_id", userId, "book_id", bookId))) != null
    }

    @Test
    fun aReaderOfABookNotInTheLibraryIsOfferedToAddItAndAddingKeepsItOnTheServer() {
        MainScreen.open(signedIn = true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReaderActivity::class.java).putExtra("BOOK_ID", 1)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        val description = ReflectionHelpers.getField<BookDescriptionReader>(reader.bookReader, "bookDescriptionReader")
        // The touch is sent only after the description has loaded its library cell.
        MainScreen.idleUntil { description.libraryCell != null }

        // Once the book has been read a while (its timer), a touch on the page brings the offer.
        ReflectionHelpers.setField(reader.bookReader, "needShowSuggestion", true)
        reader.bookReader.touchEvent()
        val name = AddToLibrarySuggestionDialogFragment.getFragmentName()
        MainScreen.idleUntil { reader.supportFragmentManager.findFragmentByTag(name)?.view != null }
        val dialog = reader.supportFragmentManager.findFragmentByTag(name)!!
        // The row is checked as absent before the click, so the wait below shows that the add
        // button stored it.
        assertFalse("not yet on the server", shelved(1, 1))

        DataBindingUtil.getBinding<DialogAddToLibraryBinding>(dialog.requireView())!!.addButton.performClick()
        MainScreen.idleUntil { shelved(1, 1) }
    }
}
