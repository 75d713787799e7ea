package com.solranex.ui.hiderentalbookswidget

import androidx.databinding.DataBindingUtil
import app.databinding.DialogHideRentalBooksWidgetBinding
import app.databinding.LibraryBinding
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.data.prefs.AppPreferences2
import com.solranex.ui.library.LibraryFragment2
import com.solranex.ui.library.LibraryViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HideRentalBooksWidgetTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    @Test
    fun theRentalWidgetsButtonAsksAndHidingRecordsTheChoice() {
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(-24))
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity) as LibraryFragment2
        MainScreen.idleUntil { "Tab read now" in MainScreen.texts(library.view) }
        val before = System.currentTimeMillis() / 1000

        ReflectionHelpers.getField<LibraryBinding>(library, "binding").toolbar.actionButton.performClick()
        MainScreen.idleUntil { library.childFragmentManager.findFragmentByTag("dialog_hide_rental_books")?.view != null }
        val dialog = library.childFragmentManager.findFragmentByTag("dialog_hide_rental_books") as HideRentalBooksWidgetFragment
        DataBindingUtil.findBinding<DialogHideRentalBooksWidgetBinding>(dialog.requireView())!!.hideButton.performClick()

        MainScreen.idleUntil { library.childFragmentManager.findFragmentByTag("dialog_hide_rental_books") == null }
        assertEquals(false, ReflectionHelpers.getField<LibraryViewModel>(library, "model").hidePromptLiveData.value)
        // The time of hiding is kept, so the widget's prompt stays away for the next 30 days.
        val hiddenAt = AppPreferences2(RuntimeEnvironment.getApplication()).getDownloadTime()
        assertTrue("$hiddenAt", hiddenAt >= before && hiddenAt <= System.currentTimeMillis() / 1000)
    }
}
