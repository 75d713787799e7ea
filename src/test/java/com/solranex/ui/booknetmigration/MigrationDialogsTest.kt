/*
 * Brings up the main screen's notices by posting actions straight onto the activity's relay, and
 * checks what each notice's button does. Confirming the first notice is expected to start a view
 * intent for a store page. The second notice's remain button is expected to close it. Both run in
 * one test on one activity, and the second action is posted only after the first notice's intent
 * has been checked.
 */
package com.solranex.ui.booknetmigration

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.MigrationDialogBindingBase
import app.databinding.RussianLanguageNotAvailableDialogBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The notices for content this app no longer serves, on the main screen: a Russian-language book
 * offers the Solranex app's store page; content moved to Booknet offers Booknet, and remaining
 * closes the notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MigrationDialogsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun noticesOfferTheOtherAppOrRemain() {
        val main = MainScreen.open(signedIn = false).get()
        // The relay is a private field of the activity, so it is read by reflection; renaming that
        // field breaks the test here.
        val bus = ReflectionHelpers.getField<ActionRelay>(main, "bus")
        val fm = main.supportFragmentManager

        bus.post(ActionRelay.Action(-510))
        MainScreen.idleUntil { fm.findFragmentByTag(RussianLanguageNotAvailableDialogFragment.TAG)?.view != null }
        val russian = fm.findFragmentByTag(RussianLanguageNotAvailableDialogFragment.TAG)!!
        DataBindingUtil.getBinding<RussianLanguageNotAvailableDialogBinding>(russian.requireView())!!.confirmButton.performClick()
        // Robolectric records started activities instead of launching them; this takes the first
        // recorded intent, which is expected to come from the confirm click.
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.solranex", store.dataString)

        bus.post(ActionRelay.Action(-509))
        MainScreen.idleUntil { fm.findFragmentByTag(BooknetMigrationDialogFragment.TAG)?.view != null }
        val booknet = fm.findFragmentByTag(BooknetMigrationDialogFragment.TAG) as DialogFragment
        DataBindingUtil.getBinding<MigrationDialogBindingBase>(booknet.requireView())!!.remainButton.performClick()
        // Closing is seen as the tag disappearing from the fragment manager, not just the view
        // going away.
        MainScreen.idleUntil { fm.findFragmentByTag(BooknetMigrationDialogFragment.TAG) == null }
    }
}
