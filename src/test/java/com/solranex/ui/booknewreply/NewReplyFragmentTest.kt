/*
 * Writes a reply under a book through the details screen's reply dialog, then leaves the details
 * and opens the book again. The reply can only be found if the test server stored it and sent it
 * back.
 */
package com.solranex.ui.booknewreply

import app.databinding.ReplyBaseBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.bookdetails.BookDetailsScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Writing a reply under a book, kept by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NewReplyFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun aReplyWrittenUnderABookIsListedWhenTheBookOpensAgain() {
        val activity = BookDetailsScreen.signIn()
        var details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        // Scrolled down to the replies, the screen offers to write one.
        MainScreen.idleUntil { BookDetailsScreen.row<ReplyBaseBinding>(details) != null }
        MainScreen.tapText(activity, activity.getString(R.string.fragment_book_details_new_reply))

        BookDetailsScreen.sendReply(activity, details, "The forty-first lantern is the best twist this year.")

        // details is replaced by the fragment from the second opening, since reopen waits for the
        // old one to leave the top before opening again.
        details = BookDetailsScreen.reopen(activity, "The Lantern Keeper")
        // The match is on the whole reply text, so a reply shown trimmed or shortened would not
        // satisfy this wait.
        MainScreen.idleUntil {
            BookDetailsScreen.row<ReplyBaseBinding>(details) { it.content.text.toString() == "The forty-first lantern is the best twist this year." } != null
        }
    }
}
