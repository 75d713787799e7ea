package com.solranex.ui.bookauthorthanks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.DialogBookDetailsOptionsBinding
import com.google.gson.JsonObject
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.ui.bookdetails.BookDetailsFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookAuthorThanksTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** The stand-in sells nothing; only a test records a purchase, straight into its data. */
    private fun recordPurchase(userId: Int, bookId: Int) {
        val api = ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api")
        val row = JsonObject().apply { addProperty("user_id", userId); addProperty("book_id", bookId); addProperty("kind", "text") }
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField<Any>(api, "data"), "insert",
            ClassParameter.from(String::class.java, "purchases"), ClassParameter.from(JsonObject::class.java, row))
    }

    @Test
    fun aBookBoughtWhileItsDetailsAreOpenIsAnsweredWithTheAuthorsThanks() {
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(1, -16))
        MainScreen.idleUntil { MainScreen.top(activity) is BookDetailsFragment }
        val details = MainScreen.top(activity) as BookDetailsFragment
        MainScreen.idleUntil { MainScreen.texts(details.view).any { it.startsWith("BUY FOR") } }
        // The reload of the screen's resume runs on: it is let finish (it listens again once its
        // fetch is in), so the purchase is not fetched by two reloads at once.
        val model = ReflectionHelpers.getField<Any>(details, "model")
        val listening = ReflectionHelpers.getField<Any>(model, "bookDetailsJob")
        val settle = System.currentTimeMillis() + 3000
        MainScreen.idleUntil { ReflectionHelpers.getField<Any>(model, "bookDetailsJob") !== listening || System.currentTimeMillis() > settle }
        var thanks: BookAuthorThanksDialog? = null
        details.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is BookAuthorThanksDialog) thanks = f
            }
        }, false)

        // Bought on the website; the screen's options menu reloads the book.
        recordPurchase(1, 1)
        details.onOptionsRequested()
        MainScreen.idleUntil { details.childFragmentManager.findFragmentByTag("dialog_book_details_options")?.view != null }
        val options = details.childFragmentManager.findFragmentByTag("dialog_book_details_options")!!
        ReflectionHelpers.getField<DialogBookDetailsOptionsBinding>(options, "binding").firstLayout.performClick()

        MainScreen.idleUntil { thanks != null }
        // It shows the author's portrait.
        MainScreen.idleUntil { ReflectionHelpers.getField<BookAuthorThanksViewModel>(thanks, "model").portraitUrl.value?.endsWith("avatar/10.png") == true }
    }
}
