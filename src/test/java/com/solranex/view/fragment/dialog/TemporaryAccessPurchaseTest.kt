/*
 * Posts code -245 on the main screen's bus as a signed-in user, with a book id and a day text. It
 * waits until the temporary-access offer tagged BUY_TEMPORARY_ACCESS is resumed, then checks that
 * its message shows the day text. Clicking the offer's action button must put the browser purchase
 * fragment on top, with a raw_url ending in the temporary-access path for bookId 1, and must
 * remove the offer.
 */
package com.solranex.view.fragment.dialog

import androidx.databinding.DataBindingUtil
import app.databinding.DialogBookDetailsTemporaryAccessBinding
import com.solranex.ActionRelay
import com.solranex.MainScreen
import com.solranex.view.browser.BrowserPurchaseFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/**
 * The offer of temporary access to a book (code -245) leads to the site's purchase page for
 * it, which sells nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TemporaryAccessPurchaseTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun theOfferOfTemporaryAccessLeadsToThePurchasePage() {
        val activity = MainScreen.open(true).get()
        val bus = ReflectionHelpers.getField<ActionRelay>(activity, "bus")
        // The book id goes in as the string "1", and "14 days" must reach the message unchanged,
        // as the assert below checks.
        bus.post(ActionRelay.Action(null, false, -245, mapOf("arg-book-id" to "1", "arg-days" to "14 days")))
        var offer: BookDetailsBuyTemporaryAccessDialogFragment? = null
        MainScreen.idleUntil {
            // The fragment is captured inside the wait, so the binding read below belongs to the
            // offer that was resumed.
            offer = activity.supportFragmentManager.findFragmentByTag("BUY_TEMPORARY_ACCESS") as? BookDetailsBuyTemporaryAccessDialogFragment
            offer?.isResumed == true
        }
        val binding = DataBindingUtil.getBinding<DialogBookDetailsTemporaryAccessBinding>(offer!!.requireView())!!
        assertEquals("14 days", binding.messageView.text.toString())

        binding.actionButton.performClick()

        MainScreen.idleUntil { MainScreen.top(activity) is BrowserPurchaseFragment }
        val page = MainScreen.top(activity)!!.requireArguments()
        assertTrue(page.getString("raw_url")!!.endsWith("/android-buy/buy-book-tmp-access?bookId=1"))
        // The offer is gone by tag once the purchase page is on top.
        assertNull(activity.supportFragmentManager.findFragmentByTag("BUY_TEMPORARY_ACCESS"))
    }
}
