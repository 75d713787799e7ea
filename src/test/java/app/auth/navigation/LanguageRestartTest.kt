/*
 * Opens the main screen against the test server MainScreen starts, opens the drawer and its
 * content language picker, selects a language, and checks that the activity finishes, starts
 * MainActivity again and keeps the chosen code in its settings.
 */
package app.auth.navigation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.model.dto.Language
import com.solranex.view.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Picking another content language in the drawer saves it and starts the main screen anew in its
 * place, so every screen reloads in that language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LanguageRestartTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * Collects every AppCompatSpinner in the view tree, depth first, so the picker can be found
     * without knowing its id.
     */
    private fun spinners(view: View): List<AppCompatSpinner> = when (view) {
        is AppCompatSpinner -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { spinners(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anotherContentLanguageRestartsTheMainScreen() {
        val main = MainScreen.open(signedIn = false).get()
        // Tapping the menu icon starts the drawer opening.
        MainScreen.tapId(main, com.solranex.R.id.iv_menu)
        // The drawer slides open with the looper's clock and its scroll steps.
        MainScreen.idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            main.drawerLayout.computeScroll()
            main.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)
        }
        MainScreen.tapText(main, main.getString(com.solranex.R.string.menu_content_language))
        // The picker is the visible spinner whose first item is a Language; any other spinner is
        // skipped.
        val spinner = spinners(main.window.decorView).first { it.isShown && it.adapter?.count ?: 0 > 0 && it.adapter.getItem(0) is Language }
        val languages = (0 until spinner.adapter.count).map { (spinner.adapter.getItem(it) as Language).code }
        // each entry reads the language's name
        assertEquals(listOf("English", "español", "русский"), (0 until spinner.adapter.count).map { (spinner.adapter.getDropDownView(it, null, spinner) as TextView).text.toString() }.take(3))
        // Skipping en and uk makes the chosen entry another language; with no such entry
        // indexOfFirst would give -1.
        val other = languages.indexOfFirst { it != "en" && it != "uk" }
        spinner.setSelection(other)
        // Selecting the language finishes the old activity; the test waits for that before
        // checking what it started.
        MainScreen.idleUntil { main.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The saved choice is read from the activity's private settings field by reflection.
        assertEquals(languages[other], ReflectionHelpers.getField<com.solranex.viewmodel.viewObject.SettingsVO>(main, "settings").userContentLanguage.code)
    }
}
