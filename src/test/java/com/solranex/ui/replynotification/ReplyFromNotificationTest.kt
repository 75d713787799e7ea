/*
 * Posts an action carrying a reply id onto the main activity's private bus field. It then waits
 * for book details to come up with the book and reply ids that the server holds for that reply,
 * and for the reply-notification dialog to be gone.
 */
package com.solranex.ui.replynotification

import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.ui.bookdetails.BookDetailsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** A reply named by a notification is loaded from the server and opens its book's details at that thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReplyFromNotificationTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun aReplyOpensItsBooksDetails() {
        // The main screen is opened already signed in, so loading the reply from the server can
        // succeed.
        val activity = MainScreen.open(signedIn = true).get()
        // Reply 2 of the stand-in answers in thread 1 under book 1.
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(Integer.valueOf(2), false, -36))
        MainScreen.idleUntil { MainScreen.top(activity) is BookDetailsFragment }
        val details = MainScreen.top(activity)!!
        // Each argument is read through toString and toInt, so the check holds whether it was
        // stored as a number or as text.
        assertEquals(1, details.requireArguments().get("arg-book-id").toString().toInt())
        assertEquals(1, details.requireArguments().get("arg-reply-id").toString().toInt())
        // The last wait requires the reply-notification dialog to be removed, not only covered by
        // the details.
        MainScreen.idleUntil { activity.supportFragmentManager.findFragmentByTag("dialog-reply-notification") == null }
    }
}
