/*
 * Follows the preview dialog that a book card opens on the main page. It waits for the book and
 * its preview button, adds the book to the library, then checks that the read button starts the
 * reader activity for that book.
 */
package com.solranex.ui.bookpreview2

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBookPreviewBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.reader.ReaderActivity
import com.solranex.ui.bookdetails.BookDetailsScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookPreviewDialogTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun thePreviewShowsTheBookTakesItIntoTheLibraryAndOpensItInTheReader() {
        val activity = BookDetailsScreen.signIn()
        MainScreen.tapText(activity, "The Lantern Keeper")
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("book_preview_dialog_2")?.view != null }
        val preview = activity.supportFragmentManager.findFragmentByTag("book_preview_dialog_2")!!
        val binding = DataBindingUtil.getBinding<DialogBookPreviewBinding>(preview.requireView())!!
        // Both conditions are needed: the title shows the book data has arrived, and the shown
        // preview button is the state the next step changes.
        MainScreen.idleUntil { "The Lantern Keeper" in MainScreen.texts(preview.view) && binding.previewButton.isShown }

        MainScreen.tapText(activity, activity.getString(R.string.action_add_to_library_capitalized))
        // Adding to the library is seen only through the preview button leaving the visible state,
        // whether it becomes invisible or gone.
        MainScreen.idleUntil { binding.previewButton.visibility != View.VISIBLE }

        MainScreen.tap(binding.readButton)
        MainScreen.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component?.className)
        // The book id travels as an int extra; 0 is the default here, so a missing extra fails
        // against the expected 1.
        assertEquals(1, reader.getIntExtra("BOOK_ID", 0))
    }
}
