/*
 * Builds the announcement flow from real parts: Remote Config defaults feed the repository behind
 * `LoadAnnouncementUseCase`, and one in-memory Room database backs the stats. The load and hide
 * use cases share that stats repository, so a hide the view model records is seen by the next
 * load. `Dispatchers.Unconfined` runs the use cases' work on the calling thread, and idling the
 * main looper delivers LiveData results.
 */
package com.solranex.ui.announcement

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsHelper2
import announcements.AnnouncementRepositoryImpl
import announcements.FirebaseAnnouncementRemoteDataSource
import announcements.HideAnnouncementUseCase
import announcements.LoadAnnouncementUseCase
import app.announcement.stats.AnnouncementStatsLocalDataSourceImpl
import app.announcement.stats.AnnouncementStatsRepositoryImpl
import app.clock.DelegatingClock
import app.mapper.AnnouncementMapper
import app.mapper.ItemMapper
import app.state.getDataOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.analytics.AnnouncementAnalytics
import com.solranex.analytics.FirebaseAnalyticsHelper
import com.solranex.data.database.Database
import com.solranex.model.Announcement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The showcase banner comes from Remote Config; hiding it keeps it hidden from then on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh, empty database.
     * Main-thread queries are allowed because Unconfined runs database work on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()
    private val stats = AnnouncementStatsRepositoryImpl(AnnouncementStatsLocalDataSourceImpl(db.announcementStatsDao, ItemMapper()))
    private val mapper = AnnouncementMapper()
    private val load: LoadAnnouncementUseCase
    /**
     * Calls for AnnouncementAnalytics go to the Firebase helper; `logSessionEvent`, the one member
     * overridden here, does nothing.
     */
    private val analytics = object : AnalyticsHelper2, AnnouncementAnalytics by FirebaseAnalyticsHelper(context) {
        override fun logSessionEvent(minutes: Int) = Unit
    }

    init {
        // The defaults are set before the repository is built, and the looper idle later gives
        // them time to apply.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "announcement_showcase" to """{"id": 31, "title": "Summer reading", "details_url": "https://example.org/d",
                "cancelable": true}"""
        ))
        val announcements = AnnouncementRepositoryImpl(FirebaseAnnouncementRemoteDataSource(FirebaseRemoteConfig.getInstance()))
        load = LoadAnnouncementUseCase(announcements, stats, mapper, Dispatchers.Unconfined)
    }

    @After
    fun close() = db.close()

    @Test
    fun theShowcaseBannerShowsUntilItIsHidden() {
        val viewModel = AnnouncementViewModel(load, HideAnnouncementUseCase(stats, Dispatchers.Unconfined), mapper, analytics, DelegatingClock)
        // Observing keeps both LiveData active; an inactive transformed LiveData would not compute
        // a value.
        viewModel.announcement.observeForever { }
        viewModel.hideViewEvent.observeForever { }

        viewModel.setLocationKey("showcase")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(31, viewModel.announcement.value!!.id)
        // The JSON above carries a details_url, which `hasDetails` reflects.
        assertEquals(true, viewModel.hasDetails())

        viewModel.onHideClicked()
        shadowOf(Looper.getMainLooper()).idle()
        // `getContentIfNotHandled` gives the content only on its first read, so the hide event
        // must not have been consumed before.
        assertNotNull(viewModel.hideViewEvent.value!!.getContentIfNotHandled())
        // Loading again straight from the use case returns no data, which shows the hide was
        // stored in the stats database and not only in the view model.
        assertNull(runBlocking { load(Announcement.Location.SHOW_CASE) }.getDataOrNull())
    }
}
