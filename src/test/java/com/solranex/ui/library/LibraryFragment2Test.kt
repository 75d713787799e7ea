package com.solranex.ui.library

import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solranex.ActionRelay
import com.solranex.App
import com.solranex.MainScreen
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryFragment2Test {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    private fun refreshers(view: View, into: MutableList<SwipeRefreshLayout>) {
        if (view is SwipeRefreshLayout && view.isShown) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) refreshers(view.getChildAt(i), into)
    }

    @Test
    fun theLibraryShowsItsTabsAndPullingTheShelfBringsTheUsersBooksFromTheServer() {
        val activity = MainScreen.open(signedIn = true).get()
        ReflectionHelpers.getField<ActionRelay>(activity, "bus").post(ActionRelay.Action(-24))
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity)!!
        MainScreen.idleUntil { "Tab read now" in MainScreen.texts(library.view) }
        assertTrue(MainScreen.texts(library.view).containsAll(listOf("Tab want to read", "Tab archive")))

        val shelves = mutableListOf<SwipeRefreshLayout>()
        refreshers(library.requireView(), shelves)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(shelves.first(), "mListener").onRefresh()
        MainScreen.idleUntil { "The Quiet Orbit" in MainScreen.texts(library.view) }
    }
}
