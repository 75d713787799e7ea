/*
 * Checks that buying a book from its details page ends with the author's thanks dialog and the
 * author's portrait. The purchase is written straight into the server's data by reflection, after
 * the details page has left for checkout and before the back press. The reload on return therefore
 * sees the purchase. A fragment lifecycle callback, registered beforehand, catches the dialog
 * whenever its view is made.
 */
package com.solranex.ui.bookauthorthanks

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.ItemBookDetailsButtonsBinding
import com.google.gson.JsonObject
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.bookdetails.BookDetailsFragment
import com.solranex.ui.bookdetails.BookDetailsScreen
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
        // The test passes 1 and 1 and relies on them being the signed-in user and the opened book,
        // since the dialog is awaited on that page.
        val row = JsonObject().apply { addProperty("user_id", userId); addProperty("book_id", bookId); addProperty("kind", "text") }
        ReflectionHelpers.callInstanceMethod<Any>(ReflectionHelpers.getField<Any>(api, "data"), "insert",
            ClassParameter.from(String::class.java, "purchases"), ClassParameter.from(JsonObject::class.java, row))
    }

    @Test
    fun aBookBoughtFromItsDetailsIsAnsweredWithTheAuthorsThanks() {
        val activity = BookDetailsScreen.signIn()
        val details = BookDetailsScreen.open(activity, "The Lantern Keeper")
        var thanks: BookAuthorThanksDialog? = null
        // Registered before the purchase, so the dialog can't appear unnoticed before the test
        // starts looking. The false argument limits the callback to the details' own child
        // fragments.
        details.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is BookAuthorThanksDialog) thanks = f
            }
        }, false)

        // The purchase button leads to the website's checkout; the book is bought there.
        val buttons = BookDetailsScreen.row<ItemBookDetailsButtonsBinding>(details)!!
        MainScreen.tap(buttons.purchaseButton.findViewById<TextView>(R.id.text))
        // The purchase is recorded only once the details page has left the top, matching a book
        // bought away at checkout.
        MainScreen.idleUntil { MainScreen.top(activity) !is BookDetailsFragment }
        recordPurchase(1, 1)
        // Back from the checkout, the details load the book again.
        activity.onBackPressed()

        MainScreen.idleUntil { thanks != null }
        // It shows the author's portrait.
        MainScreen.idleUntil { ReflectionHelpers.getField<BookAuthorThanksViewModel>(thanks, "model").portraitUrl.value?.endsWith("avatar/10.png") == true }
    }
}
