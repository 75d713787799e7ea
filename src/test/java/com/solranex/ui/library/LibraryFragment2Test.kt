package com.solranex.ui.library

import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.tabs.TabLayout
import com.solranex.App
import com.solranex.MainScreen
import com.solranex.R
import com.solranex.service.AudioDownloadService
import com.solranex.ui.audiolibrary.AudioLibraryFragment
import com.solranex.viewmodel.viewObject.LibraryVO
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryFragment2Test {

    companion object {
        @BeforeClass @JvmStatic fun start() = MainScreen.startServer()
        @AfterClass @JvmStatic fun stop() = MainScreen.stopServer()
    }

    /** The toolbar's library icon opens the shelves; each tab shows its own shelf. */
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

    /** With audio: a download begun while a shelf is open adds the audiobooks tab, which shows the audio library. */
    @Test
    fun aDownloadAddsTheAudiobooksTabShowingTheAudioLibrary() {
        val activity = MainScreen.signInOnScreens().get()
        MainScreen.tapId(activity, R.id.library_icon)
        MainScreen.idleUntil { MainScreen.top(activity) is LibraryFragment2 }
        val library = MainScreen.top(activity)!!
        val shown = { library.childFragmentManager.fragments.singleOrNull { it.isResumed } }
        MainScreen.tapText(activity, activity.getString(R.string.tab_want_to_read))
        MainScreen.idleUntil { activity.getString(R.string.library_empty_text) in MainScreen.texts(library.view) }

        // a chapter of The Quiet Orbit (on the reading-now shelf) handed to the download service, as the app does
        val app = activity.application
        val request = DownloadRequest.Builder("3001", Uri.parse(System.getProperty("solranex.server.url") + "audio/3001/master.m3u8"))
            .setData("3".toByteArray()).build()
        shadowOf(app).clearStartedServices()
        DownloadService.sendAddDownload(app, AudioDownloadService::class.java, request, false)
        // the system starts the service with it
        Robolectric.buildService(AudioDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        val tabs = library.requireView().findViewById<TabLayout>(R.id.tab_layout)
        MainScreen.idleUntil { tabs.tabCount == 4 }
        MainScreen.tapText(activity, activity.getString(R.string.fragment_library_tab_audio))
        val audio = MainScreen.waitFor(30_000) { shown() is AudioLibraryFragment }
        assertTrue("the audiobooks tab shows ${shown()}", audio)
    }

    /** A refresh of the reading-now shelf that succeeds takes its spinner away again. */
    @Test
    fun aSuccessfulReadNowRefreshEndsItsProgress() {
        MainScreen.signInOnScreens().get()
        val library = LibraryVO()
        library.refreshReadNow()
        assertTrue(library.isReadNowProgress)
        // set only when the refresh completes
        MainScreen.idleUntil { library.isNeedScrollTopReadNow }
        assertFalse("the reading-now shelf still shows progress after its refresh", library.isReadNowProgress)
    }
}
