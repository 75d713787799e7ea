package com.solranex.view.fragment

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Spinner
import androidx.core.view.GravityCompat
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import app.databinding.CatalogSearchBinding
import app.databinding.SearchFilterBinding
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.view.activity.MainActivity
import com.solranex.view.browser.BrowserFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The catalog, its filters, the search input and the top lists, reached by taps from the signed-in main screen. */
@RunWith(RobolectricTestRunner::class)
class CatalogBrowsingTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** A genre picked in the home menu opens the catalog of that genre's books from the server. */
    @Test
    fun genreOpensCatalogOfItsBooks() {
        val main = MainScreen.signInOnScreens().get()
        pickGenre(main, "Mystery")
        val titles = catalogTitles(main, "A Murder of Inkwells")
        assertFalse(titles.toString(), "The Quiet Orbit" in titles)
        // the sort spinner finds the current sort among the sorts rebuilt since, and its pick settles
        MainScreen.idleUntil { main.findViewById<Spinner>(R.id.spinnerSort)?.adapter != null }
        assertEquals(0, main.findViewById<Spinner>(R.id.spinnerSort).selectedItemPosition)
        // its dropdown lists each sort once (the list's closing repeat of a sort is not shown)
        val sorts = main.findViewById<Spinner>(R.id.spinnerSort).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }
        assertEquals(sorts.distinct(), sorts)
    }

    /** "Finished only" ticked on the filters screen the catalog's button opens, and applied, lists only the genre's finished books. */
    @Test
    fun finishedOnlyFilterListsFinishedBooks() {
        val main = MainScreen.signInOnScreens().get()
        pickGenre(main, "Urban fantasy")
        catalogTitles(main, "Salt and Signal")
        MainScreen.tap(DataBindingUtil.getBinding<CatalogSearchBinding>(MainScreen.top(main)!!.requireView())!!.fab)
        val fragments = main.supportFragmentManager
        until { fragments.findFragmentById(R.id.top_app_container)?.view != null }
        val filters = DataBindingUtil.getBinding<SearchFilterBinding>(fragments.findFragmentById(R.id.top_app_container)!!.requireView())!!
        filters.checkBoxThree.performClick() // a check box toggles itself; the binding hears the change
        MainScreen.tapId(main, R.id.ivApplyFilters)
        until { titles(main).let { "The Lantern Keeper" in it && "Salt and Signal" !in it } }
    }

    /** The toolbar's search icon opens the search input, and a search opens the site's results in the browser screen. */
    @Test
    fun searchOpensResults() {
        val main = MainScreen.signInOnScreens().get()
        MainScreen.tapId(main, R.id.iv_search)
        val input = main.binding.mNavigationContent.searchInput
        until { input.isShown }
        input.setText("orbit")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { MainScreen.top(main) is BrowserFragment }
        val url = Uri.decode(MainScreen.top(main)!!.requireArguments().getString("URL")!!)
        assertTrue(url, "search?q=orbit" in url)
        assertFalse(input.isShown)
    }

    /** The best-sellers row of the home menu's collections opens the site's best-sellers page. */
    @Test
    fun topListsOpenTheirPages() {
        val main = MainScreen.signInOnScreens().get()
        openMenu(main)
        tapInMenu(main, main.getString(R.string.drawer_collections))
        tapInMenu(main, main.getString(R.string.collections_best_seller))
        until { MainScreen.top(main) is BrowserFragment }
        val url = Uri.decode(MainScreen.top(main)!!.requireArguments().getString("URL")!!)
        assertTrue(url, "top/best" in url)
    }

    /** Opens the home menu by its toolbar button, its genres, and the genre, which opens the catalog filtered by it. */
    private fun pickGenre(main: MainActivity, name: String) {
        openMenu(main)
        // the genres section lists the genres the menu has read by then
        until { main.searchVO.genresRoot.orEmpty().any { it.name == name } }
        tapInMenu(main, main.getString(R.string.drawer_genres))
        tapInMenu(main, name)
    }

    /** Taps a row of the open drawer by its words (the main page under it may show the same words, as "Genres"). */
    private fun tapInMenu(main: MainActivity, text: String) {
        var row: View? = null
        until {
            row = main.findViewById<View>(R.id.nav_view).allViews.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            row != null
        }
        MainScreen.tap(row!!)
    }

    /** Taps the toolbar's menu button and lets the drawer slide open (its scroll steps come with drawing, which the host does not do). */
    private fun openMenu(main: MainActivity) {
        MainScreen.tapId(main, R.id.iv_menu)
        until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            main.drawerLayout.computeScroll()
            main.drawerLayout.isDrawerOpen(GravityCompat.START)
        }
    }

    /** The titles the catalog screen lists, once it lists the expected one. */
    private fun catalogTitles(main: MainActivity, expected: String): List<String> {
        var titles = emptyList<String>()
        until {
            titles = titles(main)
            expected in titles
        }
        return titles
    }

    private fun titles(main: MainActivity): List<String> =
        if (MainScreen.top(main) !is CatalogFragment) emptyList()
        else main.searchVO.catalogVO.foundBooks.let { synchronized(it) { it.map { book -> book.title } } }

    private fun until(condition: () -> Boolean) = MainScreen.idleUntil(condition)
}
