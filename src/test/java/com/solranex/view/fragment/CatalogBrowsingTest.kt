package com.solranex.view.fragment

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import app.databinding.SearchFilterBinding
import com.solranex.ActionRelay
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
import org.robolectric.util.ReflectionHelpers

/** The catalog, its filters, the search input and the top lists, from the signed-in main screen. */
@RunWith(RobolectricTestRunner::class)
class CatalogBrowsingTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** Job 19: a genre picked in the menu opens the catalog of that genre's books from the server. */
    @Test
    fun genreOpensCatalogOfItsBooks() {
        val main = MainScreen.open(signedIn = true).get()
        pickGenre(main, "Mystery")
        val titles = catalogTitles(main, "A Murder of Inkwells")
        assertFalse(titles.toString(), "The Quiet Orbit" in titles)
        // the sort spinner finds the current sort among the sorts rebuilt since, and its pick settles
        MainScreen.idleUntil { main.findViewById<Spinner>(R.id.spinnerSort)?.adapter != null }
        assertEquals(0, main.findViewById<Spinner>(R.id.spinnerSort).selectedItemPosition)
    }

    /** Job 20: "finished only" picked on the filters screen and applied lists only the server's finished books. */
    @Test
    fun finishedOnlyFilterListsFinishedBooks() {
        val main = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(main, "bus").post(ActionRelay.Action(-23))
        val fragments = main.supportFragmentManager
        until { fragments.findFragmentById(R.id.top_app_container) is FiltersFragment }
        val filters = DataBindingUtil.getBinding<SearchFilterBinding>(fragments.findFragmentById(R.id.top_app_container)!!.requireView())!!
        filters.checkBoxThree.performClick()
        main.findViewById<View>(R.id.ivApplyFilters).performClick()
        val titles = catalogTitles(main, "The Quiet Orbit")
        assertTrue(titles.toString(), "The Lantern Keeper" in titles && "A Murder of Inkwells" in titles)
        assertFalse(titles.toString(), "Salt and Signal" in titles || "Letters to the Lighthouse" in titles)
    }

    /** Job 21: the toolbar's search input opens, and a search opens the site's results in the browser screen. */
    @Test
    fun searchOpensResults() {
        val main = MainScreen.open(signedIn = true).get()
        main.searchVO.openSearchDialog(null)
        val input = main.binding.mNavigationContent.searchInput
        until { main.searchVO.isSearchInputVisible && input.isShown }
        input.setText("orbit")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { MainScreen.top(main) is BrowserFragment }
        val url = Uri.decode(MainScreen.top(main)!!.requireArguments().getString("URL")!!)
        assertTrue(url, "search?q=orbit" in url)
        assertFalse(main.searchVO.isSearchInputVisible)
    }

    /** Job 22: the best-sellers list (-1002) opens the site's best-sellers page, the top list (-1001) the top page. */
    @Test
    fun topListsOpenTheirPages() {
        val main = MainScreen.open(signedIn = true).get()
        val bus = ReflectionHelpers.getField<ActionRelay>(main, "bus")
        bus.post(ActionRelay.Action(-1002))
        until { MainScreen.top(main) is BrowserFragment }
        val url = Uri.decode(MainScreen.top(main)!!.requireArguments().getString("URL")!!)
        assertTrue(url, "top/best" in url)
        bus.post(ActionRelay.Action(-1001))
        until { Uri.decode(MainScreen.top(main)!!.requireArguments().getString("URL")).contains("top/all") }
    }

    /**
     * Picks a genre of the menu, which opens the catalog filtered by it. The menu's genres are the
     * ones the sign-in's sync stores; opening the menu reads them again.
     */
    private fun pickGenre(main: MainActivity, name: String) {
        until {
            SQLiteDatabase.openDatabase(main.getDatabasePath("catalog.db").path, null, SQLiteDatabase.OPEN_READONLY)
                .use { DatabaseUtils.queryNumEntries(it, "table_genres") > 0 }
        }
        val before = main.searchVO.genres
        main.drawerVO.onOpenMenuClick()
        // the menu's genres are in once the reload it started has replaced the list
        until { main.searchVO.genres !== before && main.searchVO.genresRoot.orEmpty().any { it.name == name } }
        main.drawerVO.onFilterByGenreClick(main.searchVO.genresRoot.first { it.name == name })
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
