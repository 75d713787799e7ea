package com.solranex.ui.home.menu

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.home.menu.about.AboutFragment
import com.solranex.ui.home.menu.collections.CollectionsFragment
import com.solranex.view.activity.MainActivity
import com.solranex.view.browser.BrowserFragment
import com.solranex.view.fragment.AboutAppFragment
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The home menu in the main screen's drawer and its sub-screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // the whole menu fits above its sub-screens
class HomeMenuDrawerTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private var drawer: DrawerLayout? = null

    /**
     * Job 18: the menu button opens the drawer and closes it again; the menu's about section opens
     * the about screen, and its collections open a top list, closing the drawer.
     */
    @Test
    fun drawerOpensMenuAndItsSections() {
        val main = MainScreen.signInOnScreens().get()
        drawer = main.drawerLayout
        MainScreen.tapId(main, R.id.iv_menu)
        until { main.drawerLayout.isDrawerOpen(GravityCompat.START) }
        Thread.sleep(600) // the relay drops a repeat of the same action within 500 ms
        main.drawerVO.onOpenMenuClick()
        until { !main.drawerLayout.isDrawerOpen(GravityCompat.START) }

        main.drawerVO.onOpenMenuClick()
        menuModel(main).onDownloadsClicked()
        until { section(main) is AboutFragment }
        (section(main)!!.requireView() as ViewGroup).getChildAt(1).performClick()
        until { MainScreen.top(main) is AboutAppFragment }

        main.drawerVO.onOpenMenuClick()
        menuModel(main).onFriendsClicked()
        until { section(main) is CollectionsFragment }
        var row: View? = null
        until { row = find(section(main)!!.requireView(), main.getString(R.string.collections_best_seller)); row != null }
        row!!.performClick()
        until { MainScreen.top(main) is BrowserFragment }
        val url = Uri.decode(MainScreen.top(main)!!.requireArguments().getString("URL"))
        assertTrue(url, "top/best" in url)
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    /**
     * Job 29: a language picked in the menu's language section asks first, and the answer switches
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

    private fun menu(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("home_menu") as HomeMenuFragment

    private fun menuModel(main: MainActivity) =
        menu(main).let { ViewModelProvider(it, it.viewModelFactory).get(HomeMenuViewModel::class.java) }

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
