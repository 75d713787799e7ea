package com.solranex.domain.libraryrecords

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.model.LibraryRecord
import com.solranex.ui.library.LibraryFragment2
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Moving and removing a book in the library, from its row on the shelf, through the library records use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryRecordsTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** The stand-in's library row of the first user and the book, or null. */
    private fun record(bookId: Int): JsonObject? {
        val data = ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(Class.forName("server.BackendServer"), "api"), "data")
        return ReflectionHelpers.callInstanceMethod<JsonObject?>(data, "first", ClassParameter.from(String::class.java, "library"),
            ClassParameter.from(Array<Any>::class.java, arrayOf<Any>("user_id", 1, "book_id", bookId)))
    }

    /** Picks an item of the menu the last tap opened, as a tap on it does. */
    private fun pick(itemId: Int) {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
    }

    /** A book's menu on the shelf moves it to the archive and removes it from the library, on the server too. */
    @Test
    fun aBooksMenuMovesItToTheArchiveAndRemovesItFromTheLibrary() {
        val activity = MainScreen.signInOnScreens().get()
        MainScreen.tapId(activity, R.id.library_icon)
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity)!!
        MainScreen.idleUntil { "The Quiet Orbit" in MainScreen.texts(library.view) }

        MainScreen.tapId(activity, R.id.more_item_menu)
        pick(R.id.action_move_to_archive)
        MainScreen.idleUntil { record(3)?.get("type")?.asInt == LibraryRecord.Type.ARCHIVE.dataKey }
        val tabs = library.requireView().findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.tab_archive) }.view.performClick()
        MainScreen.idleUntil { "The Quiet Orbit" in MainScreen.texts(library.view) }

        MainScreen.tapId(activity, R.id.more_item_menu)
        pick(R.id.action_delete_from_library)
        MainScreen.idleUntil { record(3) == null }
        MainScreen.idleUntil { "The Quiet Orbit" !in MainScreen.texts(library.view) }
    }
}
