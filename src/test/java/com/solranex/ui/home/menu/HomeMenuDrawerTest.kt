package com.solranex.ui.home.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.databinding.FragmentHomeMenuBinding
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.home.menu.about.AboutFragment
import com.solranex.ui.library.LibraryFragment2
import com.solranex.view.activity.MainActivity
import com.solranex.view.fragment.AgreementFragment
import com.solranex.view.fragment.FeedBackFragment
import com.solranex.view.fragment.NoticeFragment
import com.solranex.view.fragment.SettingsFragment
import com.solranex.view.fragment.dialog.ShouldUpdateLanguageDialogFragment
import com.solranex.viewmodel.viewObject.SettingsVO
import language.LanguageFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The home menu in the main screen's drawer and its sub-screens. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuDrawerTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private var drawer: DrawerLayout? = null

    /**
     * The toolbar's menu button opens the drawer, and the home menu's rows open what they
     * say: the languages section, the library, the settings, the feedback form, the account
     * section's notifications, and the about section, whose user agreement row closes the menu and
     * opens the agreement. The menu then opens at its top level, and its cross closes it and leaves
     * the page under it.
     */
    @Test
    fun drawerOpensMenuAndItsSections() {
        val main = MainScreen.signInOnScreens().get()
        drawer = main.drawerLayout
        openDrawer(main)
        MainScreen.tapText(main, main.getString(R.string.menu_languages))
        until { menu(main).requireView().findViewById<View>(R.id.languages_action).isShown }
        for ((row, screen) in listOf(R.string.menu_library to LibraryFragment2::class.java,
                R.string.menu_settings to SettingsFragment::class.java, R.string.menu_feedback to FeedBackFragment::class.java,
                R.string.menu_notifications to NoticeFragment::class.java)) {
            MainScreen.tapText(main, main.getString(row))
            until { screen.isInstance(MainScreen.top(main)) && !main.drawerLayout.isDrawerOpen(GravityCompat.START) }
            openDrawer(main)
        }
        MainScreen.tapText(main, main.getString(R.string.drawer_about_app))
        until { section(main) is AboutFragment }
        MainScreen.tap(find(section(main)!!.requireView(), main.getString(R.string.menu_user_agreement))!!)
        until { MainScreen.top(main) is AgreementFragment && !main.drawerLayout.isDrawerOpen(GravityCompat.START) }
        // the menu opens again at its top level; its cross closes it over the page, and it is there the next time
        openDrawer(main)
        val header = DataBindingUtil.getBinding<FragmentHomeMenuBinding>(menu(main).requireView())!!
        assertEquals(main.getString(R.string.home_menu_title), (header.titleSwitcher.currentView as TextView).text.toString())
        MainScreen.tap(header.backButton)
        until { !main.drawerLayout.isDrawerOpen(GravityCompat.START) }
        assertTrue(MainScreen.top(main) is AgreementFragment)
        Thread.sleep(600) // the relay drops the same action posted again within half a second
        openDrawer(main)
        until { (main.supportFragmentManager.findFragmentByTag("home_menu") as? HomeMenuFragment)?.view?.isShown == true }
    }

    /**
     * A language picked in the menu's language section asks first, and the answer switches
     * the content language and starts the main screen again.
     */
    @Test
    fun languagePickedInMenuSwitchesContentLanguage() {
        val main = MainScreen.open(signedIn = true).get()
        drawer = main.drawerLayout
        val settings = ReflectionHelpers.getField<SettingsVO>(main, "settings")
        assertEquals("en", settings.userContentLanguage.code)
        main.drawerVO.onOpenMenuClick()
        ReflectionHelpers.callInstanceMethod<Unit>(menu(main), "openLanguageChange")
        var row: View? = null
        until { section(main) is LanguageFragment && find(section(main)!!.requireView(), "español").also { row = it } != null }
        row!!.performClick()
        until { main.supportFragmentManager.findFragmentById(R.id.dialog_container) is ShouldUpdateLanguageDialogFragment }
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START))
        val dialog = main.supportFragmentManager.findFragmentById(R.id.dialog_container)!!.requireView()
        first(dialog)!!.performClick()
        until { shadowOf(main).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals("es", settings.userContentLanguage.code)
    }

    /**
     * Lets the drawer's slide run while waiting: the looper's clock moves on and the drawer gets
     * the scroll steps its drawing would give it.
     */
    private fun until(condition: () -> Boolean) = MainScreen.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        drawer?.computeScroll()
        condition()
    }

    private fun openDrawer(main: MainActivity) {
        MainScreen.tapId(main, R.id.iv_menu)
        until { main.drawerLayout.isDrawerOpen(GravityCompat.START) }
    }

    private fun menu(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("home_menu") as HomeMenuFragment

    private fun section(main: MainActivity) = menu(main).childFragmentManager.findFragmentById(R.id.fragment_container)

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString().equals(text, ignoreCase = true)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun first(view: View): Button? {
        if (view is Button) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i))?.let { return it }
        return null
    }
}
