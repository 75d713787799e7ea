/*
 * Posts an action onto the main activity's private bus and expects it to start
 * WalletFreeRechargeActivity. The test builds that activity from the started intent and waits for
 * its fragment's recharge button to become enabled. Tapping the button should produce a toast
 * saying that no offers loaded.
 */
package com.solranex.ui.walletfreerecharge

import androidx.databinding.DataBindingUtil
import app.databinding.WalletFreeRechargeFragmentBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The wallet's free-recharge link (code -400) opens the free-recharge screen; asked for
 * offers, the offer wall (a stand-in that never fills) has none and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WalletFreeRechargeActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun withNoOffersTheRechargeScreenSaysNoneLoaded() {
        val main = MainScreen.open(signedIn = true).get()
        // The action is posted straight onto the activity's private bus, so the wallet screen
        // itself is never opened.
        ReflectionHelpers.getField<ActionRelay>(main, "bus").post(ActionRelay.Action(-400))
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is saved in next to
        // build the recharge screen.
        MainScreen.idleUntil { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(WalletFreeRechargeActivity::class.java.name, next!!.component!!.className)

        // Robolectric does not start activities from intents on its own, so the test builds one
        // from the captured intent.
        val recharge = Robolectric.buildActivity(WalletFreeRechargeActivity::class.java, next).setup().get()
        MainScreen.idleUntil { recharge.supportFragmentManager.fragments.any { it is WalletFreeRechargeFragment && it.view != null } }
        val fragment = recharge.supportFragmentManager.fragments.first { it is WalletFreeRechargeFragment }
        val button = DataBindingUtil.getBinding<WalletFreeRechargeFragmentBinding>(fragment.requireView())!!.rechargeButton
        // The button is enabled once the offer wall knows the user.
        MainScreen.idleUntil { button.isEnabled }
        // Old toasts are cleared so the toast awaited next can only come from this click.
        ShadowToast.reset()
        button.performClick()
        MainScreen.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(recharge.getString(R.string.wallet_free_recharge_with_tapjoy_not_loaded), ShadowToast.getTextOfLatestToast())
    }
}
