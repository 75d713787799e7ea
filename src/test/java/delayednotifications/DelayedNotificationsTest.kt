/*
 * Runs the delayed-notification use cases against an in-memory Room database, built for each test
 * and closed after it. The use cases run on the Unconfined dispatcher inside the caller's
 * runBlocking. The store helper creates one notification per call from a title, with a body
 * derived from it and an optional book id. The tests check that the list keeps insertion order,
 * that the single getter returns the oldest entry, that marking it read removes only that row,
 * that an unknown id removes nothing, and that an empty table gives Result.Error.
 */
package delayednotifications

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.state.Result
import app.state.getDataOrNull
import com.solranex.data.database.Database
import com.solranex.data.delayednotifications.DelayedNotificationsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pushes that arrive at night are kept in notification_delayed and shown the next morning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DelayedNotificationsTest {

    /**
     * allowMainThreadQueries lets the DAO run on the test thread, because Unconfined starts work
     * in the calling thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = DelayedNotificationsRepositoryImpl(db.delayedNotificationsDao)
    private val io = Dispatchers.Unconfined

    @After
    fun close() = db.close()

    /**
     * The body is "body of " plus the title, so "second" is stored with the body "body of second".
     */
    private fun store(title: String, bookId: Int?) = runBlocking {
        CreateDelayedNotificationUseCase(repository, io)(
            CreateDelayedNotificationParameters(title, "body of $title", "open", null, "label", "en", bookId)
        )
    }

    @Test
    fun nightPushesAreKeptInOrderUntilTheMorningClearsThem() = runBlocking {
        store("first", 5)
        store("second", null)

        val stored = GetDelayedNotificationsUseCase(repository, io)(Unit).getDataOrNull()!!
        assertEquals(listOf("first", "second"), stored.map { it.title })
        assertEquals(5, stored[0].bookId)
        assertEquals("body of second", stored[1].body)

        ClearDelayedNotificationsUseCase(repository, io)(Unit)
        assertEquals(emptyList<Any>(), GetDelayedNotificationsUseCase(repository, io)(Unit).getDataOrNull())
    }

    @Test
    fun readingTheOldestRemovesOnlyIt() = runBlocking {
        store("first", 1)
        store("second", 2)
        // With "first" and "second" stored, the oldest entry is "first".
        val oldest = GetDelayedNotificationUseCase(repository, io)(Unit).getDataOrNull()!!
        assertEquals("first", oldest.title)

        MarkDelayedNotificationReadUseCase(repository, io)(oldest.id)

        assertEquals("second", GetDelayedNotificationUseCase(repository, io)(Unit).getDataOrNull()!!.title)
        // -1 matches no stored id, so one row remains.
        MarkDelayedNotificationReadUseCase(repository, io)(-1)
        assertEquals(1, GetDelayedNotificationsUseCase(repository, io)(Unit).getDataOrNull()!!.size)
    }

    @Test
    fun withNothingStoredTheOldestIsAnError() = runBlocking {
        assertTrue(GetDelayedNotificationUseCase(repository, io)(Unit) is Result.Error)
    }
}
