package com.solranex.ui.loyaltydiscountnotice

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogLoyaltyDiscountNoticeBinding
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A reader whose loyalty discount waits is told of it over the main page right after signing in. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDiscountNoticeTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun theReaderIsToldOfTheLoyaltyDiscount() {
        val main = MainScreen.signInOnScreens().get()
        var message: View? = null
        MainScreen.idleUntil {
            val notice = main.supportFragmentManager.fragments.filterIsInstance<LoyaltyDiscountNoticeDialogFragment>().firstOrNull()?.view
            message = notice?.let { DataBindingUtil.getBinding<DialogLoyaltyDiscountNoticeBinding>(it)?.messageView }
            // the notice's book is The Lantern Keeper, by Elena Voss
            MainScreen.texts(message).any { it.startsWith("Elena Voss gives you a personal discount of 15%") }
        }
        // the first button leads to the page of the author (id 10) on the site
        MainScreen.tapText(main, "To the author's books")
        var started: Intent? = null
        MainScreen.idleUntil { started = shadowOf(main).nextStartedActivity; started != null }
        assertTrue("${started?.data}", started?.data.toString().endsWith("-u10"))
    }
}
