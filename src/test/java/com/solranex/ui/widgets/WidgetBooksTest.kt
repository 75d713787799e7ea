package com.solranex.ui.widgets

import android.os.Bundle
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.ui.bookpreview2.BookPreviewDialog
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One widget's books in the main screen. */
@RunWith(RobolectricTestRunner::class)
class WidgetBooksTest {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /**
     * The widget screen lists the widget's books from the server, and a tap on one previews
     * it. Nothing in the app opens this screen (no view or action leads to WidgetsFragment), so the
     * test puts it in the main container itself.
     */
    @Test
    fun widgetListsItsBooksAndPreviewsOne() {
        val main = MainScreen.open(signedIn = true).get()
        val widgets = WidgetsFragment().apply {
            arguments = Bundle().apply {
                putString("arg-widget-type", "popular")
                putString("arg-book-id", "1")
            }
        }
        main.supportFragmentManager.beginTransaction().replace(R.id.main_container, widgets).commit()
        var titles = emptyList<String>()
        MainScreen.idleUntil { titles = MainScreen.texts(widgets.view); "The Quiet Orbit" in titles }
        assertFalse(titles.toString(), "Draft Without a Title" in titles)
        MainScreen.tapText(main, "The Quiet Orbit")
        MainScreen.idleUntil { main.supportFragmentManager.findFragmentByTag("book_preview_dialog_2") is BookPreviewDialog }
    }
}
