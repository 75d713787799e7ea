/*
 * Tests that the suggestion dialog for a book marks it as shown.
 * AudioPlayerLibrarySuggestionViewModel writes through AudioLibrarySuggestionShowUseCase, and
 * AudioLibrarySuggestionUseCase reads the mark back. Both use cases share one repository over an
 * in-memory Room database, so a write from one is visible to the other.
 */
package com.solranex.domain.audio.audiolibrary

import analytics.AnalyticsHelper2
import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.audiolibrary.AudioLibrarySuggestionDaoDataSource
import app.audiolibrary.AudioLibrarySuggestionRepositoryImpl
import app.auth.ArtistMapper
import app.state.Result
import com.solranex.data.database.Database
import com.solranex.ui.audioplayerlibrarysuggestion.AudioPlayerLibrarySuggestionViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The suggestion to add a book that is listened to into the library is shown once per book:
 * once its dialog has been shown for a book, it is known as shown on the device.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AudioLibrarySuggestionTest {

    /**
     * The database lives only in memory and allows queries on the main thread, so DAO calls made
     * directly from the test thread do not fail.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
        .allowMainThreadQueries().build()

    /**
     * Closing the database after each test releases it, because every test instance builds its
     * own.
     */
    @After
    fun tearDown() = database.close()

    @Test
    fun theSuggestionIsShownOncePerBook() = runBlocking {
        val repository = AudioLibrarySuggestionRepositoryImpl(
            AudioLibrarySuggestionDaoDataSource(database.audioLibrarySuggestionsDao, ArtistMapper())
        )
        // wasShown reads through the same repository the dialog writes to, so it sees the dialog's
        // mark.
        val wasShown = AudioLibrarySuggestionUseCase(repository, Dispatchers.Unconfined)
        // The handler returns null for every analytics call.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsHelper2::class.java)) { _, _, _ -> null } as AnalyticsHelper2
        val dialog = AudioPlayerLibrarySuggestionViewModel(analytics, AudioLibrarySuggestionShowUseCase(repository, Dispatchers.Unconfined))

        // Before the dialog runs, book 5 is not marked.
        assertEquals(Result.Success(false), wasShown(AudioLibrarySuggestionParameters(5)))
        dialog.setBookId(5)
        // Runs the view model's queued main-looper work, which records the show.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Result.Success(true), wasShown(AudioLibrarySuggestionParameters(5)))
        // Book 6 stays unmarked, so the mark is kept per book id.
        assertEquals(Result.Success(false), wasShown(AudioLibrarySuggestionParameters(6)))
    }
}
