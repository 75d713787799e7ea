/*
 * Signs in, sets the content language to Spanish, opens the library and waits for the rental-books
 * widget in its toolbar. The widget's action button opens a confirmation dialog among the
 * library's child fragments. The dialog's hide button closes both the dialog and the widget, and
 * the stored time is then read back from the app's preferences.
 */
package com.solranex.ui.hiderentalbookswidget

import androidx.databinding.DataBindingUtil
import app.databinding.DialogHideRentalBooksWidgetBinding
import app.databinding.LibraryBinding
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.data.prefs.AppPreferencesImpl
import com.solranex.model.dto.Language
import com.solranex.ui.library.LibraryFragment2
import com.solranex.viewmodel.viewObject.SettingsVO
import org.junit.AfterClass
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

    /** The rental-books widget's close button asks, and hiding takes the widget away for 30 days. */
    @Test
    fun theRentalWidgetsCloseButtonAsksAndHidingTakesTheWidgetAway() {
        val activity = MainScreen.signInOnScreens().get()
        // The widget is offered to readers of books in Spanish (or Russian).
        ReflectionHelpers.getField<SettingsVO>(activity, "settings").setUserContentLanguageSilently(Language.forLanguageCode("es"))
        MainScreen.tapId(activity, R.id.library_icon)
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity) as LibraryFragment2
        // The widget is the toolbar binding inside the library's private binding, read by
        // reflection.
        val widget = ReflectionHelpers.getField<LibraryBinding>(library, "binding").toolbar
        MainScreen.idleUntil { widget.root.isShown }
        // Taken in seconds before the tap, to bound the stored time from below.
        val before = System.currentTimeMillis() / 1000

        MainScreen.tap(widget.actionButton)
        MainScreen.idleUntil { library.childFragmentManager.findFragmentByTag("dialog_hide_rental_books")?.view != null }
        val dialog = library.childFragmentManager.findFragmentByTag("dialog_hide_rental_books")!!
        MainScreen.tap(DataBindingUtil.findBinding<DialogHideRentalBooksWidgetBinding>(dialog.requireView())!!.hideButton)

        // Both must hold at once: the dialog is gone from the child fragment manager and the
        // widget is no longer shown.
        MainScreen.idleUntil { library.childFragmentManager.findFragmentByTag("dialog_hide_rental_books") == null && !widget.root.isShown }
        // The time of hiding is kept, so the widget stays away for the next 30 days.
        val hiddenAt = AppPreferencesImpl(RuntimeEnvironment.getApplication()).getDownloadTime()
        // The stored time must lie between the two clock readings. For example, with before at
        // 1000 and the second reading at 1002, any stored value from 1000 to 1002 passes, while a
        // value in milliseconds would fail.
        assertTrue("$hiddenAt", hiddenAt >= before && hiddenAt <= System.currentTimeMillis() / 1000)
    }
}
