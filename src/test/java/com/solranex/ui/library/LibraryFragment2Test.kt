package com.solranex.ui.library

import com.google.android.material.tabs.TabLayout
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryFragment2Test {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** Job 43: the toolbar's library icon opens the shelves; each tab shows its own shelf. */
    @Test
    fun theLibraryIconOpensTheShelvesAndEachTabShowsItsShelf() {
        val activity = MainScreen.signInOnScreens().get()
        MainScreen.tapId(activity, R.id.library_icon)
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity)!!
        // The reading-now shelf lists the book the sign-in's sync brought from the server.
        MainScreen.idleUntil { "The Quiet Orbit" in MainScreen.texts(library.view) }

        val tabs = library.requireView().findViewById<TabLayout>(R.id.tab_layout)
        val archive = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(R.string.tab_archive) }
        archive.view.performClick()
        MainScreen.idleUntil { activity.getString(R.string.library_empty_text) in MainScreen.texts(library.view) }
    }
}
