/*
 * Signs a reader in through the auth screen and waits for the library sync to finish. It then
 * opens the reader on a rented book's chapter and waits for the rent notice on the resumed page.
 * Its button opens FinishRentDialogFragment, whose confirm button is expected to close the reader
 * and start a new library sync. The sync is tracked by recording every value of the
 * Synchronization's refreshing LiveData.
 */
package com.solranex.ui.rent

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding.DialogFinishRentBinding
import app.databinding.ReaderFragmentBindingBase
import com.solranex.MainScreen
import com.solranex.MainScreen.waitFor
import com.solranex.model.Synchronization
import com.solranex.reader.ReaderActivity
import com.solranex.reader.fragment.ReaderPageFragment
import com.solranex.service.AudioPlayerService
import com.solranex.service.ReadAloudService
import com.solranex.ui.activity.auth.AuthActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Ending the rent of a book from the reader (the rent block on its last chapter,
 * BookReaderVO.showFinishRentDialog, code -505), for a reader signed in to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FinishRentDialogTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * openReader sets this, and the test uses it again to watch the second sync, so openReader
     * must run before it is read.
     */
    private lateinit var synchronization: Synchronization

    /** The reader at [chapterId] of [bookId] for the user [email], once the sign-in's sync has brought the rentals. */
    private fun openReader(email: String, password: String, bookId: Int, chapterId: Int): ReaderActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MainScreen.connectWifi()
        MainScreen.bindMediaService(AudioPlayerService::class.java.name)
        MainScreen.bindMediaService(ReadAloudService::class.java.name)
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The Synchronization taken from the sign-in screen is the one whose refresh flag is
        // watched here and again after the rent ends.
        synchronization = auth.synchronization
        val refreshing = mutableListOf<Boolean>()
        // Every flag value is recorded in order from before sign-in, so the wait can tell a
        // refresh that ran and ended (some true, last false) from one that never began.
        synchronization.isLibraryRefreshing().observeForever { refreshing += it }
        auth.authVO.signIn(email, password, "email")
        // left stays true once the sign-in screen has started any activity. This is needed because
        // nextStartedActivity removes the intent it returns and gives null on later polls.
        var left = false
        assertTrue("signed in and synchronized", waitFor(30_000) {
            left = left || shadowOf(auth).nextStartedActivity != null
            left && refreshing.contains(true) && refreshing.last() == false
        })
        val intent = Intent(app, ReaderActivity::class.java).putExtra("BOOK_ID", bookId).putExtra("CHAPTER_ID", chapterId)
        return Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
    }

    /**
     * The page fragment that is resumed, or null while none is.
     */
    private fun page(reader: ReaderActivity) =
        reader.supportFragmentManager.fragments.filterIsInstance<ReaderPageFragment>().firstOrNull { it.isResumed }

    /**
     * reified lets the dialog type be used in filterIsInstance; the result is the first such
     * dialog, or null.
     */
    private inline fun <reified T : DialogFragment> dialog(reader: ReaderActivity) =
        reader.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** On the last chapter of a rented book the reader ends the rent; the reader closes. */
    @Test
    fun theReaderEndsTheRentOfABook() {
        val reader = openReader("elena@example.org", "quill-10", 3, chapterId = 303)
        var rent: View? = null
        // Polls until the resumed page's binding has a rent layout that is shown; isShown needs
        // the view and every ancestor to be visible.
        waitFor { rent = page(reader)?.view?.let { DataBindingUtil.getBinding<ReaderFragmentBindingBase>(it) }?.rentLayout; rent?.isShown == true }
        assertTrue("the rent notice shows", rent?.isShown == true)

        // the rent block's button
        (rent as ViewGroup).allViews.filterIsInstance<Button>().single().performClick()
        assertTrue("the dialog asks", waitFor { dialog<FinishRentDialogFragment>(reader)?.isResumed == true })
        // A new recorder is attached only now, so the values from the sign-in's sync can't satisfy
        // the final check.
        val refreshing = mutableListOf<Boolean>()
        synchronization.isLibraryRefreshing().observeForever { refreshing += it }
        DataBindingUtil.getBinding<DialogFinishRentBinding>(dialog<FinishRentDialogFragment>(reader)!!.requireView())!!.confirmButton.performClick()

        // Finishing the reader is checked first; the sync check after it allows the longer 30 s.
        assertTrue("the reader closes", waitFor { reader.isFinishing })
        // and the library is synchronized again
        assertTrue(waitFor(30_000) { refreshing.contains(true) && refreshing.last() == false })
    }
}
